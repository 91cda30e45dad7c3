// Stand-in for the host editor.
package fleet.com.intellij.lexer.html;

import fleet.com.intellij.psi.tree.IElementType;

public interface EmbeddedTokenTypesProvider {
  String getName();

  IElementType getElementType();
}
