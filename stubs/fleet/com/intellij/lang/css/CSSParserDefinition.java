// Stand-in for the host editor.
package fleet.com.intellij.lang.css;

import fleet.com.intellij.lang.ParserDefinition;
import fleet.com.intellij.psi.css.impl.CssElementTypes;
import fleet.com.intellij.psi.tree.TokenSet;

public abstract class CSSParserDefinition implements ParserDefinition {
  @Override
  public TokenSet getWhitespaceTokens() {
    return TokenSet.create(CssElementTypes.CSS_WHITE_SPACE);
  }

  @Override
  public TokenSet getStringLiteralElements() {
    return TokenSet.create(CssElementTypes.CSS_STRING_TOKEN);
  }
}
