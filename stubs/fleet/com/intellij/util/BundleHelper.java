// Stand-in for the host editor.
package fleet.com.intellij.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public final class BundleHelper {
  private BundleHelper() {}

  public static String message(ResourceBundle bundle, String key, Object... args) {
    return MessageFormat.format(bundle.getString(key), args);
  }
}
