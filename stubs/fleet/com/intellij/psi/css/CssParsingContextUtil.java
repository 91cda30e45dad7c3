// Stand-in for the host editor.
package fleet.com.intellij.psi.css;

public final class CssParsingContextUtil {
  public static final Object BLOCK_PARSER_FACTORY_KEY = new Object();

  private CssParsingContextUtil() {}
}
