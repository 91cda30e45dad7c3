// Stand-in for the host editor.
package fleet.com.intellij.psi.tree;

import fleet.com.intellij.lang.Language;

public abstract class IFileElementType extends ILazyParseableElementType {
  public IFileElementType(String debugName, Language language) {
    super(debugName, language);
  }
}
