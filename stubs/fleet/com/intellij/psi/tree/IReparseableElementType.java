// Stand-in for the host editor.
package fleet.com.intellij.psi.tree;

import fleet.com.intellij.lang.Language;
import fleet.com.intellij.psi.ITokenSequence;

public abstract class IReparseableElementType extends ILazyParseableElementType {
  public IReparseableElementType(String debugName, Language language) {
    super(debugName, language);
  }

  public boolean isParsable(IElementType parentType, CharSequence newText, ITokenSequence tokenSequence, int startOffset, int endOffset) {
    return true;
  }
}
