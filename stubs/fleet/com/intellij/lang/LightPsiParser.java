// Stand-in for the host editor.
package fleet.com.intellij.lang;

import fleet.com.intellij.psi.tree.IElementType;

public interface LightPsiParser extends PsiParser {
  void parseLight(IElementType root, PsiBuilder builder);
}
