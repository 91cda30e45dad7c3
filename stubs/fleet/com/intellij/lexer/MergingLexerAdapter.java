// Stand-in for the host editor.
package fleet.com.intellij.lexer;

import fleet.com.intellij.psi.tree.IElementType;
import fleet.com.intellij.psi.tree.TokenSet;

public class MergingLexerAdapter implements Lexer {
  private final Lexer myOriginal;
  private final TokenSet myTokensToMerge;
  private IElementType myTokenType;
  private int myTokenStart;
  private int myTokenEnd;

  public MergingLexerAdapter(Lexer original, TokenSet tokensToMerge) {
    myOriginal = original;
    myTokensToMerge = tokensToMerge;
  }

  @Override
  public void start(CharSequence buffer, int startOffset, int endOffset, int initialState) {
    myOriginal.start(buffer, startOffset, endOffset, initialState);
    advance();
  }

  @Override
  public IElementType getTokenType() {
    return myTokenType;
  }

  @Override
  public int getTokenStart() {
    return myTokenStart;
  }

  @Override
  public int getTokenEnd() {
    return myTokenEnd;
  }

  @Override
  public void advance() {
    myTokenType = myOriginal.getTokenType();
    myTokenStart = myOriginal.getTokenStart();
    myTokenEnd = myOriginal.getTokenEnd();
    if (myTokenType == null) {
      return;
    }
    myOriginal.advance();
    while (myTokensToMerge.contains(myTokenType) && myOriginal.getTokenType() == myTokenType) {
      myTokenEnd = myOriginal.getTokenEnd();
      myOriginal.advance();
    }
  }
}
