/*
 * Wraps the generated _SCSSLexer and joins adjacent tokens of the same type when that type is a
 * CSS string or any comment type.
 */
package fleet.org.jetbrains.plugins.scss.lexer;

import fleet.com.intellij.lexer.FlexAdapter;
import fleet.com.intellij.lexer.MergingLexerAdapter;
import fleet.com.intellij.psi.css.impl.CssElementTypes;
import fleet.com.intellij.psi.tree.TokenSet;

public class SCSSLexer extends MergingLexerAdapter {
  private static final TokenSet TOKENS_TO_MERGE = TokenSet.orSet(
    TokenSet.create(CssElementTypes.CSS_STRING_TOKEN),
    SCSSTokenTypes.COMMENTS);

  public SCSSLexer() {
    // The reader can be null because FlexAdapter supplies the text through reset. For example, two
    // back-to-back SCSS_COMMENT tokens come out as a single token.
    super(new FlexAdapter(new _SCSSLexer(null)), TOKENS_TO_MERGE);
  }
}
