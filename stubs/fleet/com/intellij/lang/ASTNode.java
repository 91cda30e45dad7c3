// Stand-in for the host editor.
package fleet.com.intellij.lang;

import fleet.com.intellij.psi.tree.IElementType;

import java.util.ArrayList;
import java.util.List;

public class ASTNode {
  final IElementType myType;
  final String myError;
  final String myText;
  final List<ASTNode> myChildren = new ArrayList<>();

  ASTNode(IElementType type, String text, String error) {
    myType = type;
    myText = text;
    myError = error;
  }

  /**
   * Dumps the whole subtree; IntelliJ's own nodes print only their own element.
   */
  @Override
  public String toString() {
    StringBuilder out = new StringBuilder();
    dump(out, "");
    return out.toString();
  }

  private void dump(StringBuilder out, String indent) {
    out.append(indent).append(myError != null ? "PsiErrorElement:" + myError : myType);
    if (myText != null) {
      out.append("('").append(myText.replace("\n", "\\n")).append("')");
    }
    out.append('\n');
    for (ASTNode child : myChildren) {
      child.dump(out, indent + "  ");
    }
  }
}
