// Stand-in for the host editor.
package fleet.com.intellij.lang.css;

public interface CssLanguageProperties {
  default String getDeclarationsTerminator() {
    return ";";
  }
}
