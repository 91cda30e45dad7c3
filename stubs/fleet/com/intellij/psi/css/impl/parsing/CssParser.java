// Stand-in for the host editor.
package fleet.com.intellij.psi.css.impl.parsing;

import fleet.com.intellij.lang.PsiBuilder;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.com.intellij.psi.tree.TokenSet;

public abstract class CssParser {
  protected PsiBuilder myBuilder;

  protected abstract boolean parseMathTerm();

  protected abstract TokenSet[] getMathOperators();

  protected abstract TokenSet getMathUnaryOperators();

  protected abstract IElementType getMathOperationType();

  protected abstract IElementType getMathParenthesisType();
}
