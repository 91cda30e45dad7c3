// Stand-in for the host editor.
package fleet.com.intellij.lang.css;

import fleet.com.intellij.lang.Language;

public class CSSLanguage extends Language {
  public static final CSSLanguage INSTANCE = new CSSLanguage();

  private CSSLanguage() {
    super(null, "CSS", "text/css");
  }
}
