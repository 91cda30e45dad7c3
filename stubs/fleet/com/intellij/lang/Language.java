// Stand-in for the host editor.
package fleet.com.intellij.lang;

public class Language {
  private final String myId;

  protected Language(Language baseLanguage, String id, String... mimeTypes) {
    myId = id;
  }

  public String getDisplayName() {
    return myId;
  }
}
