/*
 * A comment token type that records at construction whether the comment is multi-line.
 */
package fleet.org.jetbrains.plugins.sass.psi;

public class SASSCommentElementType extends SASSElementType {
  private final boolean myMultiLine;

  public SASSCommentElementType(final String debugName, final boolean multiLine) {
    super(debugName);
    myMultiLine = multiLine;
  }
}
