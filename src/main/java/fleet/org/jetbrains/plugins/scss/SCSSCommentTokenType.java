/*
 * Marks SCSS comment tokens with their own subclass, so an instanceof check sets them apart from
 * other SCSS tokens.
 */
package fleet.org.jetbrains.plugins.scss;

import org.jetbrains.annotations.NotNull;

public class SCSSCommentTokenType extends SCSSTokenType {

  public SCSSCommentTokenType(@NotNull String debugName) {
    super(debugName);
  }

}
