/*
 * Looks up localized Sass messages. The resource bundle is loaded once, when the class
 * initializes, and message fills a key's text with the given arguments through BundleHelper.
 */
package fleet.org.jetbrains.plugins.sass;

import fleet.com.intellij.util.BundleHelper;

import java.util.ResourceBundle;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

public class SASSBundle {
  @NonNls
  private static final String BUNDLE = "messages.fleet.SASSBundle";

  private static final ResourceBundle INSTANCE = ResourceBundle.getBundle(BUNDLE);

  /**
   * No instances; all access is static.
   */
  private SASSBundle() {}

  public static @NotNull @Nls String message(@NotNull String key, Object @NotNull ... args) {
    return BundleHelper.message(INSTANCE, key, args);
  }
}
