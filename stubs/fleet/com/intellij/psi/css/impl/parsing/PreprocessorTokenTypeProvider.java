// Stand-in for the host editor.
package fleet.com.intellij.psi.css.impl.parsing;

import fleet.com.intellij.psi.tree.IElementType;

public interface PreprocessorTokenTypeProvider {
  IElementType getAndKeyword();

  IElementType getNotKeyword();

  IElementType getOnlyKeyword();

  IElementType getOrKeyword();

  IElementType getIdentifier();
}
