// Stand-in for the host editor.
package fleet.com.intellij.psi.tree;

import fleet.com.intellij.lang.Language;
import fleet.com.intellij.lang.PsiBuilder;

public abstract class ILazyParseableElementType extends IElementType {
  public ILazyParseableElementType(String debugName, Language language) {
    super(debugName, language);
  }

  public abstract void parse(PsiBuilder builder);
}
