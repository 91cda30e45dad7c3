/*
 * Registers SCSS as an embeddable token type under the name scss. The name maps to the lazy
 * stylesheet element type, so an embedded SCSS block becomes one lazy node.
 */
package fleet.org.jetbrains.plugins.scss;

import fleet.com.intellij.lexer.html.EmbeddedTokenTypesProvider;
import fleet.com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

public class ScssTokenTypesProvider implements EmbeddedTokenTypesProvider {

  @NotNull
  @Override
  public String getName() {
    return "scss";
  }

  @NotNull
  @Override
  public IElementType getElementType() {
    return SCSSAdvancedElementTypes.SCSS_LAZY_STYLESHEET;
  }
}
