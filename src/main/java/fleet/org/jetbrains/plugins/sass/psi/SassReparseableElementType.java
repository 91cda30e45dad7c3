/*
 * Element type for Sass blocks that are parsed lazily. parse runs a fresh SassLightParser with
 * this type as the root. isParsable returns false for every input, so an edit inside such a block
 * is never reparsed in isolation through this type.
 */
package fleet.org.jetbrains.plugins.sass.psi;

import com.google.common.base.Splitter;

import fleet.com.intellij.lang.PsiBuilder;
import fleet.com.intellij.psi.ITokenSequence;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.com.intellij.psi.tree.IReparseableElementType;
import fleet.org.jetbrains.plugins.sass.SASSLanguage;
import fleet.org.jetbrains.plugins.sass.parser.SassLightParser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SassReparseableElementType extends IReparseableElementType {
  private static final Splitter LINE_SPLITTER = Splitter.on('\n').omitEmptyStrings();

  public SassReparseableElementType(String debugName) {
    super(debugName, SASSLanguage.INSTANCE);
  }

  @Override
  public boolean isParsable(@Nullable IElementType parentType, @NotNull CharSequence newText, @NotNull ITokenSequence tokenSequence, int startOffset, int endOffset) {
    // Rejects every edit, whatever the parent type, the text or the offsets are.
    return false;
  }

  @Override
  public void parse(@NotNull PsiBuilder builder) {
    // A new parser per call, so no parser state carries over between blocks.
    new SassLightParser().parseLight(this, builder);
  }
}
