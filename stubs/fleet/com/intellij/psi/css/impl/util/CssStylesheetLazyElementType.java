// Stand-in for the host editor.
package fleet.com.intellij.psi.css.impl.util;

import fleet.com.intellij.lang.Language;
import fleet.com.intellij.lexer.Lexer;
import fleet.com.intellij.psi.tree.ILazyParseableElementType;

public abstract class CssStylesheetLazyElementType extends ILazyParseableElementType {
  public CssStylesheetLazyElementType(String debugName, Language language) {
    super(debugName, language);
  }

  public abstract Lexer createInnerLexer();
}
