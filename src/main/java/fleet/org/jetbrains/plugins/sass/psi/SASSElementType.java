/*
 * Base element type that binds each Sass node or token type to SASSLanguage. The nested ExStub is
 * also marked as a CSS stub element type and prints its debug name wrapped as PsiElement(...).
 */
package fleet.org.jetbrains.plugins.sass.psi;

import fleet.com.intellij.psi.css.impl.stubs.base.ICssStubElementType;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.org.jetbrains.plugins.sass.SASSLanguage;

import org.jetbrains.annotations.NonNls;

public class SASSElementType extends IElementType {

  public SASSElementType(@NonNls String debugName) {
    super(debugName, SASSLanguage.INSTANCE);
  }

  public static class ExStub extends SASSElementType implements ICssStubElementType {
    public ExStub(@NonNls String debugName) {
      super(debugName);
    }

    @Override
    public String toString() {
      // The debug name is wrapped, so a type named X prints as PsiElement(X).
      return "PsiElement(" + super.toString() + ")";
    }
  }
}
