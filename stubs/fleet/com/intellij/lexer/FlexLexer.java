// Stand-in for the host editor.
package fleet.com.intellij.lexer;

import fleet.com.intellij.psi.tree.IElementType;

import java.io.IOException;

public interface FlexLexer {
  void reset(CharSequence buffer, int start, int end, int initialState);

  IElementType advance() throws IOException;

  int getTokenStart();

  int getTokenEnd();
}
