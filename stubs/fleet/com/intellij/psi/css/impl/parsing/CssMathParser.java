// Stand-in for the host editor.
package fleet.com.intellij.psi.css.impl.parsing;

import fleet.com.intellij.lang.PsiBuilder;
import fleet.com.intellij.psi.css.impl.CssElementTypes;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.com.intellij.psi.tree.TokenSet;

public class CssMathParser {
  private final CssParser myParser;

  public CssMathParser(CssParser parser) {
    myParser = parser;
  }

  protected IElementType getTokenType() {
    return myParser.myBuilder.getTokenType();
  }

  public boolean isNewLine() {
    return false;
  }

  public boolean parse() {
    return parseOperation(0, null);
  }

  private boolean parseOperation(int level, IElementType prevOperation) {
    TokenSet[] operators = myParser.getMathOperators();
    if (level == operators.length) {
      return parseUnary(prevOperation);
    }
    PsiBuilder.Marker marker = myParser.myBuilder.mark();
    if (!parseOperation(level + 1, prevOperation)) {
      marker.drop();
      return false;
    }
    while (!isNewLine() && operators[level].contains(getTokenType())) {
      IElementType operation = getTokenType();
      myParser.myBuilder.advanceLexer();
      expectTerm(parseOperation(level + 1, operation));
      marker.done(myParser.getMathOperationType());
      marker = marker.precede();
    }
    marker.drop();
    return true;
  }

  private boolean parseUnary(IElementType prevOperation) {
    PsiBuilder builder = myParser.myBuilder;
    PsiBuilder.Marker marker = builder.mark();
    if (myParser.getMathUnaryOperators().contains(getTokenType())) {
      builder.advanceLexer();
      expectTerm(parseUnary(null));
      marker.done(myParser.getMathOperationType());
      return true;
    }
    if (getTokenType() == CssElementTypes.CSS_LPAREN) {
      builder.advanceLexer();
      while (parse()) {
        if (getTokenType() == CssElementTypes.CSS_COMMA) {
          builder.advanceLexer();
        }
      }
      if (getTokenType() == CssElementTypes.CSS_RPAREN) {
        builder.advanceLexer();
      }
      else {
        builder.error("')' expected");
      }
      marker.done(myParser.getMathParenthesisType());
    }
    else {
      marker.drop();
      if (!parseTerm(prevOperation)) {
        return false;
      }
    }
    afterParsedTerm();
    return true;
  }

  private void expectTerm(boolean parsed) {
    if (!parsed) {
      myParser.myBuilder.error("Term expected");
    }
  }

  protected boolean parseTerm(IElementType prevOperation) {
    return myParser.parseMathTerm();
  }

  protected void afterParsedTerm() {
  }
}
