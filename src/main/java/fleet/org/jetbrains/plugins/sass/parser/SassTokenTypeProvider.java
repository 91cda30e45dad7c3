/*
 * Supplies the Sass token types that shared CSS preprocessor parsing code asks for: the logical
 * keywords and, not, only and or, and the identifier type. It does this through one shared
 * instance.
 */
package fleet.org.jetbrains.plugins.sass.parser;

import fleet.com.intellij.psi.css.impl.parsing.PreprocessorTokenTypeProvider;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.org.jetbrains.plugins.sass.psi.SASSTokenTypes;

public class SassTokenTypeProvider implements PreprocessorTokenTypeProvider {
  private static final SassTokenTypeProvider INSTANCE = new SassTokenTypeProvider();

  public static SassTokenTypeProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public IElementType getAndKeyword() {
    return SASSTokenTypes.AND;
  }

  @Override
  public IElementType getNotKeyword() {
    return SASSTokenTypes.NOT;
  }

  @Override
  public IElementType getOnlyKeyword() {
    // ONLY is a type defined for Sass, while the other four are SCSS types and the identifier is
    // the CSS ident.
    return SASSTokenTypes.ONLY;
  }

  @Override
  public IElementType getOrKeyword() {
    return SASSTokenTypes.OR;
  }

  @Override
  public IElementType getIdentifier() {
    return SASSTokenTypes.IDENTIFIER;
  }
}
