// Stand-in for the host editor.
package fleet.com.intellij.lexer;

import fleet.com.intellij.psi.tree.IElementType;

import java.io.IOException;
import java.io.UncheckedIOException;

public class FlexAdapter implements Lexer {
  private final FlexLexer myFlex;
  private IElementType myTokenType;

  public FlexAdapter(FlexLexer flex) {
    myFlex = flex;
  }

  @Override
  public void start(CharSequence buffer, int startOffset, int endOffset, int initialState) {
    myFlex.reset(buffer, startOffset, endOffset, initialState);
    // Lexes the first token at once; the platform FlexAdapter defers it until first asked.
    advance();
  }

  @Override
  public IElementType getTokenType() {
    return myTokenType;
  }

  @Override
  public int getTokenStart() {
    return myFlex.getTokenStart();
  }

  @Override
  public int getTokenEnd() {
    return myFlex.getTokenEnd();
  }

  @Override
  public void advance() {
    try {
      myTokenType = myFlex.advance();
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
