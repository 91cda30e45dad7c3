/*
 * Holds the lazily parsed stylesheet type for Sass embedded in other content, which
 * SassTokenTypesProvider returns. When that content is expanded, it is lexed by a SASSLexer and
 * parsed by a new SassLightParser with this type as the root.
 */
package fleet.org.jetbrains.plugins.sass.psi;

import fleet.com.intellij.lang.PsiBuilder;
import fleet.com.intellij.lexer.Lexer;
import fleet.com.intellij.psi.css.impl.util.CssStylesheetLazyElementType;
import fleet.org.jetbrains.plugins.sass.SASSLanguage;
import fleet.org.jetbrains.plugins.sass.lexer.SASSLexer;
import fleet.org.jetbrains.plugins.sass.parser.SassLightParser;

import org.jetbrains.annotations.NotNull;

/**
 * Lazily parsed stylesheet element type for Sass content embedded in HTML files.
 */
public final class SassAdvancedElementTypes {
  /**
   * Only a holder for the constant.
   */
  private SassAdvancedElementTypes() {}

  /**
   * An anonymous subclass that plugs the Sass lexer and parser into the CSS lazy stylesheet type.
   */
  public static final CssStylesheetLazyElementType SASS_LAZY_STYLESHEET = new CssStylesheetLazyElementType("SASS_LAZY_STYLESHEET", SASSLanguage.INSTANCE) {
    @Override
    public @NotNull Lexer createInnerLexer() {
      // A new lexer on every call, because the lexer keeps state.
      return new SASSLexer();
    }

    @Override
    public void parse(final @NotNull PsiBuilder builder) {
      // A fresh parser for each parse, with this element type as the root.
      new SassLightParser().parseLight(this, builder);
    }
  };
}
