/*
 * Parses a Sass tree under a given root. It wraps the incoming builder, registers a factory for
 * parsing nested blocks, and then parses from the root.
 */
package fleet.org.jetbrains.plugins.sass.parser;

import fleet.com.intellij.lang.LightPsiParser;
import fleet.com.intellij.lang.PsiBuilder;
import fleet.com.intellij.psi.css.CssParsingContextUtil;
import fleet.com.intellij.psi.tree.IElementType;

import java.util.function.Function;

public class SassLightParser extends SASSParser implements LightPsiParser {
  @Override
  public void parseLight(IElementType root, PsiBuilder builder) {
    myBuilder = createPsiBuilder(builder);
    // The factory gives a fresh SassLightParser on every call, so a nested block parse never
    // shares parser state with this one.
    builder.putUserData(CssParsingContextUtil.BLOCK_PARSER_FACTORY_KEY,
                        (Function<PsiBuilder, LightPsiParser>) b -> new SassLightParser());
    parseRoot(root);
  }
}
