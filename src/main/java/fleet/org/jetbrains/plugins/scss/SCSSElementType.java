/*
 * Base type for SCSS tree nodes, bound to the SCSS language singleton; the nested ExStub variant
 * also implements the CSS stub element interface.
 */
package fleet.org.jetbrains.plugins.scss;

import fleet.com.intellij.psi.css.impl.stubs.base.ICssStubElementType;
import fleet.com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NonNls;

public class SCSSElementType extends IElementType {
  public static class ExStub extends SCSSElementType  implements ICssStubElementType {
    public ExStub(@NonNls String debugString) {
      super(debugString);
    }

    @Override
    public String toString() {
      // Wraps the base string, so a type created with the label NAME prints as PsiElement(NAME).
      return "PsiElement(" + super.toString() + ")";
    }
  }

  public SCSSElementType(@NonNls String debugString) {
    super(debugString, SCSSLanguage.INSTANCE);
  }
}
