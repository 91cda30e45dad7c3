package fleet.org.jetbrains.plugins.sass;

import fleet.com.intellij.lexer.html.EmbeddedTokenTypesProvider;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.org.jetbrains.plugins.sass.psi.SassAdvancedElementTypes;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the Sass element type for Sass content embedded in HTML files.
 */
public class SassTokenTypesProvider implements EmbeddedTokenTypesProvider {
  @Override
  public @NotNull String getName() {
    return "sass";
  }

  @Override
  public @NotNull IElementType getElementType() {
    // Embedded Sass becomes one lazily parsed stylesheet node, lexed and parsed by the Sass lexer
    // and parser.
    return SassAdvancedElementTypes.SASS_LAZY_STYLESHEET;
  }
}
