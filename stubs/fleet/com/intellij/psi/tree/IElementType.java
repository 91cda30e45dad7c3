// Stand-in for the host editor.
package fleet.com.intellij.psi.tree;

import fleet.com.intellij.lang.Language;

public class IElementType {
  private final String myDebugName;

  /**
   * The language argument is ignored here, whereas IntelliJ's IElementType keeps it and returns it
   * from getLanguage.
   */
  public IElementType(String debugName, Language language) {
    myDebugName = debugName;
  }

  @Override
  public String toString() {
    return myDebugName;
  }
}
