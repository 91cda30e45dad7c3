/*
 * Defines SCSS as a singleton dialect whose base language is CSS, with the id SCSS and the MIME
 * type text/scss.
 */
package fleet.org.jetbrains.plugins.scss;

import fleet.com.intellij.lang.Language;
import fleet.com.intellij.lang.css.CSSLanguage;
import fleet.com.intellij.lang.css.CssLanguageProperties;

public final class SCSSLanguage extends Language implements CssLanguageProperties {
  public static final SCSSLanguage INSTANCE = new SCSSLanguage();

  private SCSSLanguage() {
    super(CSSLanguage.INSTANCE, "SCSS", "text/scss");
  }
}
