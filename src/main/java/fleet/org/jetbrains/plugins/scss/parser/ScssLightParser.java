/*
 * Runs the SCSS parser over a PsiBuilder. Before parsing, it stores on the builder a factory that
 * makes further SCSS parsers.
 */
package fleet.org.jetbrains.plugins.scss.parser;

import fleet.com.intellij.lang.LightPsiParser;
import fleet.com.intellij.lang.PsiBuilder;
import fleet.com.intellij.psi.css.CssParsingContextUtil;
import fleet.com.intellij.psi.tree.IElementType;

import java.util.function.Function;

public class ScssLightParser extends SCSSParser implements LightPsiParser {
  @Override
  public void parseLight(final IElementType root, final PsiBuilder builder) {
    // Assigned before parse(root), which works against this builder.
    myBuilder = builder;
    // The factory ignores its argument and returns a new, unbound ScssLightParser each time.
    builder.putUserData(CssParsingContextUtil.BLOCK_PARSER_FACTORY_KEY,
                        (Function<PsiBuilder, LightPsiParser>) b -> new ScssLightParser());
    parse(root);
  }
}
