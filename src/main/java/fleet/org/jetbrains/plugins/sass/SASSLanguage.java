/*
 * Registers Sass as a dialect of CSS, with the id SASS and the MIME type text/sass, and shows it
 * to users as Sass. It also tells shared CSS code how Sass declarations end and that its blocks
 * follow indentation.
 */
package fleet.org.jetbrains.plugins.sass;

import fleet.com.intellij.lang.Language;
import fleet.com.intellij.lang.css.CSSLanguage;
import fleet.com.intellij.lang.css.CssLanguageProperties;

import org.jetbrains.annotations.NotNull;

public final class SASSLanguage extends Language implements CssLanguageProperties {
  /**
   * The only instance, because the constructor is private.
   */
  public static final SASSLanguage INSTANCE = new SASSLanguage();

  private static final String EMPTY_STRING = "";

  private SASSLanguage() {
    super(CSSLanguage.INSTANCE, "SASS", "text/sass");
  }

  @Override
  @NotNull
  public String getDisplayName() {
    return "Sass";
  }

  @Override
  @NotNull
  public String getDeclarationsTerminator() {
    // An empty terminator instead of a semicolon, in line with isIndentBased returning true.
    return EMPTY_STRING;
  }

  public boolean isIndentBased() {
    return true;
  }
}
