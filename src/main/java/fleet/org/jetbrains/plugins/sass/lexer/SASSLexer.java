/*
 * Tokenizes Sass by wrapping the generated flex lexer in a merging adapter. Runs of adjacent
 * tokens of the same type are joined into one token, but only for bad characters, CSS string
 * tokens and every comment type in SASSTokenTypes.COMMENTS. Each reset of the inner lexer clears
 * its leftover state and, at the file start, enters LINE_START.
 */
package fleet.org.jetbrains.plugins.sass.lexer;

import fleet.com.intellij.lexer.FlexAdapter;
import fleet.com.intellij.lexer.MergingLexerAdapter;
import fleet.com.intellij.psi.css.impl.CssElementTypes;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.com.intellij.psi.tree.TokenSet;
import fleet.org.jetbrains.plugins.sass.psi.SASSTokenTypes;

public final class SASSLexer extends MergingLexerAdapter {
  private final static TokenSet TOKENS_TO_MERGE = TokenSet.orSet(
    TokenSet.create(SASSTokenTypes.CHARACTER, CssElementTypes.CSS_STRING_TOKEN),
    SASSTokenTypes.COMMENTS);

  public SASSLexer() {
    super(new FlexAdapter(new InnerLexer()), TOKENS_TO_MERGE);
  }

  private static class InnerLexer extends _SASSLexer {
    InnerLexer() {
      // No reader is passed here; the input arrives later through reset.
      super(null);
    }

    @Override
    public void reset(final CharSequence buffer, final int start, final int end, final int initialState) {
      super.reset(buffer, start, end, initialState);
      // Runs after super.reset so that anything left over from a previous buffer is dropped before
      // lexing resumes.
      clearOnReset();
      if (start == 0) { // lexing from the beginning of the file starts in the initial state
        // A restart from a nonzero offset keeps the initialState it was given and pushes nothing.
        pushStateAndBegin(LINE_START);
      }
    }
  }
}
