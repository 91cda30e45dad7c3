/*
 * Holds two shared SCSS element types that the parser does not build node by node. One is a
 * reparseable declaration-block type for function bodies. The other is a lazy stylesheet type:
 * when expanded, its contents are lexed with SCSSLexer and parsed by ScssLightParser.
 */
package fleet.org.jetbrains.plugins.scss;

import fleet.com.intellij.lang.PsiBuilder;
import fleet.com.intellij.lexer.Lexer;
import fleet.com.intellij.psi.css.impl.CssElementTypes;
import fleet.com.intellij.psi.css.impl.util.CssStylesheetLazyElementType;
import fleet.com.intellij.psi.tree.IReparseableElementType;
import fleet.org.jetbrains.plugins.scss.lexer.SCSSLexer;
import fleet.org.jetbrains.plugins.scss.parser.ScssLightParser;

import org.jetbrains.annotations.NotNull;

public final class SCSSAdvancedElementTypes {

  /**
   * The private constructor means the class only carries its static constants.
   */
  private SCSSAdvancedElementTypes() {
  }

  /**
   * Reuses the CSS declaration block type but binds it to the SCSS language, so a function body is
   * reparseable on its own.
   */
  public static final IReparseableElementType SCSS_FUNCTION_BODY = new CssElementTypes.CssDeclarationBlockElementType("SCSS_FUNCTION_BODY", SCSSLanguage.INSTANCE);

  public static final CssStylesheetLazyElementType SCSS_LAZY_STYLESHEET = new CssStylesheetLazyElementType("SCSS_LAZY_STYLESHEET",
                                                                                                   SCSSLanguage.INSTANCE) {

    @NotNull
    @Override
    public Lexer createInnerLexer() {
      return new SCSSLexer();
    }

    @Override
    public void parse(@NotNull PsiBuilder builder) {
      // Builds a new parser on every call, so no parser state carries over from one expansion to
      // the next.
      new ScssLightParser().parseLight(this, builder);
    }
  };
}
