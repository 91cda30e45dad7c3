/*
 * Base type for SCSS lexer tokens; the constructor binds every token to the SCSS language
 * singleton.
 */
package fleet.org.jetbrains.plugins.scss;

import fleet.com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

public class SCSSTokenType extends IElementType {

  public SCSSTokenType(@NotNull @NonNls String debugName) {
    super(debugName, SCSSLanguage.INSTANCE);
  }

}
