/*
 * Adds Sass terms to the CSS math-expression parser. Interpolations and variables go to the owning
 * SASSParser, and every other term goes to the base class. The same SASSParser is passed to super
 * and kept here, so both sides read one token stream.
 */
package fleet.org.jetbrains.plugins.sass.parser;

import fleet.com.intellij.psi.css.impl.parsing.CssMathParser;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.org.jetbrains.plugins.scss.lexer.SCSSTokenTypes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SassMathParser extends CssMathParser {
  private final @NotNull SASSParser myParser;

  public SassMathParser(@NotNull final SASSParser parser) {
    super(parser);
    myParser = parser;
  }

  @Override
  protected boolean parseTerm(final @Nullable IElementType prevOperation) {
    // Tried first, before the variable and CSS checks; a successful interpolation continues
    // through parseInterpolationAfterIdent within the same term.
    if (myParser.parseInterpolation()) {
      myParser.parseInterpolationAfterIdent();
      return true;
    } else if (getTokenType() == SCSSTokenTypes.VARIABLE) {
      myParser.parseVariable();
      return true;
    } else {
      return super.parseTerm(prevOperation);
    }
  }

  @Override
  protected void afterParsedTerm() {
    if (getTokenType() == SCSSTokenTypes.INTERPOLATION_PREFIX) {
      // When another interpolation prefix follows a term, terms keep being parsed until parseTerm
      // returns false; null means no operation comes before them.
      while (parseTerm(null)) {}
    }
    else {
      super.afterParsedTerm();
    }
  }
  
  /**
   * Delegates to the parser, which owns the token position.
   */
  public boolean isNewLine() {
    return myParser.isNewLine();
  }
}
