// Stand-in for the host editor.
package fleet.com.intellij.lexer;

import fleet.com.intellij.psi.tree.IElementType;

public interface Lexer {
  void start(CharSequence buffer, int startOffset, int endOffset, int initialState);

  IElementType getTokenType();

  int getTokenStart();

  int getTokenEnd();

  void advance();
}
