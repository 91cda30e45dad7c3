/*
 * Recursive-descent parser over myBuilder: parse loops over statements, parseStatementOrSkip makes
 * each pass move on, and parseStatement picks a sub-parser by the first token. Values go through
 * parseValue and parseValueItem into a new math parser per expression, which calls back
 * parseMathTerm and the operator tables. The protected hooks for line ends, block starts,
 * statement level, blocks and mixin type assume braces and semicolons here. They are overridden
 * for the indented syntax, so both syntaxes share the sub-parsers.
 */
package fleet.org.jetbrains.plugins.scss.parser;

import fleet.com.intellij.lang.PsiBuilder;
import fleet.com.intellij.psi.css.impl.CssElementTypes;
import fleet.com.intellij.psi.css.impl.parsing.CssMathParser;
import fleet.com.intellij.psi.css.impl.parsing.CssParser;
import fleet.com.intellij.psi.css.impl.parsing.PreprocessorTokenTypeProvider;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.com.intellij.psi.tree.TokenSet;
import fleet.org.jetbrains.plugins.sass.SASSBundle;
import fleet.org.jetbrains.plugins.sass.parser.SassTokenTypeProvider;
import fleet.org.jetbrains.plugins.sass.psi.SASSTokenTypes;
import fleet.org.jetbrains.plugins.scss.SCSSAdvancedElementTypes;
import fleet.org.jetbrains.plugins.scss.lexer.SCSSTokenTypes;

import java.util.Map;

import static fleet.com.intellij.psi.css.impl.CssElementTypes.*;
import static fleet.org.jetbrains.plugins.scss.SCSSElementTypes.*;

public class SCSSParser extends CssParser {
  /**
   * Binary levels from loosest to tightest: in 1 + 2 * 3 == 7 or -$b the tests expect or outermost
   * and * innermost.
   */
  private static final TokenSet[] OPERATORS = {
    TokenSet.create(SCSSTokenTypes.OR),
    TokenSet.create(SCSSTokenTypes.AND),
    TokenSet.create(SCSSTokenTypes.EQQ, SCSSTokenTypes.NEQ),
    TokenSet.create(CSS_LT, CSS_GT, CSS_LE, CSS_GE),
    TokenSet.create(CSS_PLUS, CSS_MINUS),
    TokenSet.create(CSS_ASTERISK, CSS_SLASH, CSS_PERCENT)};
  private static final TokenSet UNARY_OPERATORS = TokenSet.create(CSS_PLUS, CSS_MINUS, SCSSTokenTypes.NOT);
  private static final TokenSet TERMS = TokenSet.create(CSS_IDENT, CSS_NUMBER, CSS_HASH, CSS_URI, CSS_IMPORTANT, CSS_AMPERSAND);
  private static final TokenSet VALUE_END = TokenSet.create(CSS_SEMICOLON, CSS_LBRACE, CSS_RBRACE, CSS_RPAREN);
  private static final TokenSet SELECTOR_END = TokenSet.create(CSS_LBRACE, CSS_RBRACE, CSS_SEMICOLON, CSS_COMMA, SCSSTokenTypes.OPTIONAL);
  private static final TokenSet LOOP_WORDS = TokenSet.create(SCSSTokenTypes.KEYWORD, CSS_KEYWORD, CSS_COMMA);
  private static final Map<IElementType, IElementType> STATEMENTS = Map.of(
    SCSSTokenTypes.RETURN, SCSS_RETURN_STATEMENT,
    SCSSTokenTypes.ERROR, SCSS_ERROR_STATEMENT,
    SCSSTokenTypes.WARN, SCSS_WARN_STATEMENT,
    SCSSTokenTypes.DEBUG, SCSS_DEBUG_STATEMENT,
    SCSSTokenTypes.CONTENT, SCSS_CONTENT_STATEMENT,
    SCSSTokenTypes.FORWARD, SCSS_FORWARD_AT_RULE,
    CSS_IMPORT_SYM, CSS_IMPORT);
  private static final Map<IElementType, IElementType> CONTROLS = Map.of(
    SCSSTokenTypes.IF, SCSS_IF_STATEMENT,
    SCSSTokenTypes.FOR, SCSS_FOR_STATEMENT,
    SCSSTokenTypes.EACH, SCSS_EACH_STATEMENT,
    SCSSTokenTypes.WHILE, SCSS_WHILE_STATEMENT);

  /**
   * A declaration-block root holds one collapsed block: its first token is stepped over unchecked
   * and declarations are allowed up to '}'. Any other root is a stylesheet read with topLevel set,
   * where a line like a: b is taken as a selector.
   */
  public void parse(IElementType root) {
    PsiBuilder.Marker rootMarker = mark();
    if (root instanceof CssElementTypes.CssDeclarationBlockElementType) {
      advance();
      while (!myBuilder.eof() && getTokenType() != CSS_RBRACE) {
        parseStatementOrSkip(false);
      }
      expect(CSS_RBRACE, "parsing.expected.rbrace");
    }
    else {
      PsiBuilder.Marker stylesheet = mark();
      while (!myBuilder.eof()) {
        parseStatementOrSkip(true);
      }
      stylesheet.done(SCSS_STYLESHEET);
    }
    rootMarker.done(root);
  }

  protected IElementType getTokenType() {
    return myBuilder.getTokenType();
  }

  protected void advance() {
    myBuilder.advanceLexer();
  }

  protected PsiBuilder.Marker mark() {
    return myBuilder.mark();
  }

  protected void error(String key) {
    myBuilder.error(SASSBundle.message(key));
  }

  private boolean consume(IElementType type) {
    boolean found = getTokenType() == type;
    if (found) {
      advance();
    }
    return found;
  }

  private boolean consume(TokenSet types) {
    return types.contains(getTokenType()) && consume(getTokenType());
  }

  private void expect(IElementType type, String key) {
    if (!consume(type)) {
      error(key);
    }
  }

  /**
   * as, with and if are plain identifiers here, so they are matched by text.
   */
  private boolean isWord(String text) {
    return getTokenType() == CSS_IDENT && text.equals(myBuilder.getTokenText());
  }

  /**
   * Only the raw token right before the current one counts; this tells a: b from a:b and ends
   * glued pieces at a space.
   */
  private boolean spaceBefore() {
    return SASSTokenTypes.WHITESPACE_TOKENS.contains(myBuilder.rawLookup(-1));
  }

  protected CssMathParser createMathParser() {
    return new ScssMathParser(this);
  }

  /**
   * Always false in this syntax, so the line-break checks in atValueEnd, parseSelectorList,
   * parseName and parseMathTerm never fire here.
   */
  public boolean isNewLine() {
    return false;
  }

  protected boolean isBlockStart() {
    return getTokenType() == CSS_LBRACE;
  }

  protected boolean atStatementEnd() {
    IElementType type = getTokenType();
    return type == null || type == CSS_SEMICOLON || type == CSS_RBRACE;
  }

  private boolean atValueEnd() {
    return getTokenType() == null || VALUE_END.contains(getTokenType()) || isNewLine();
  }

  protected boolean isAtStatementLevel() {
    return true;
  }

  protected IElementType getMixinType() {
    return SCSS_MIXIN_DECLARATION;
  }

  /**
   * The content is not parsed here. Braces are counted, e.g. { a { b } } goes 1, 2, 1, 0 and stops
   * after the last }, or at end of input, and collapse turns all of it into one leaf. A missing {
   * is reported and no token is taken.
   */
  protected void parseBlock(boolean function) {
    if (!isBlockStart()) {
      error("parsing.expected.lbrace");
      return;
    }
    PsiBuilder.Marker block = mark();
    int depth = 0;
    do {
      if (getTokenType() == CSS_LBRACE) {
        depth++;
      }
      else if (getTokenType() == CSS_RBRACE) {
        depth--;
      }
      advance();
    }
    while (depth > 0 && !myBuilder.eof());
    block.collapse(function ? SCSSAdvancedElementTypes.SCSS_FUNCTION_BODY : CSS_DECLARATION_BLOCK);
  }

  /**
   * All tokens left before the statement end become one Unexpected token error; the ';' is
   * optional, which suits the indented syntax, where the end is a line break.
   */
  protected void expectStatementEnd() {
    if (!atStatementEnd()) {
      PsiBuilder.Marker skipped = mark();
      while (!atStatementEnd()) {
        advance();
      }
      skipped.error(SASSBundle.message("parsing.unexpected.token"));
    }
    consume(CSS_SEMICOLON);
  }

  protected void parseStatementOrSkip(boolean topLevel) {
    // If parseStatement took no token, one is wrapped as an error so the callers' loops move on; a
    // stray } at top level is such a case, as the ruleset path only reports a missing selector and
    // brace.
    int start = myBuilder.rawTokenTypeStart(0);
    parseStatement(topLevel);
    if (start == myBuilder.rawTokenTypeStart(0)) {
      PsiBuilder.Marker skipped = mark();
      advance();
      skipped.error(SASSBundle.message("parsing.unexpected.token"));
    }
  }

  private void parseStatement(boolean topLevel) {
    IElementType type = getTokenType();
    if (type == SCSSTokenTypes.VARIABLE) {
      parseVariableDeclaration();
    }
    else if (STATEMENTS.containsKey(type)) {
      PsiBuilder.Marker statement = mark();
      advance();
      parseValue();
      expectStatementEnd();
      statement.done(STATEMENTS.get(type));
    }
    else if (CONTROLS.containsKey(type)) {
      parseControl(CONTROLS.get(type));
    }
    else if (type == SCSSTokenTypes.INCLUDE) {
      parseInclude();
    }
    else if (type == SCSSTokenTypes.MIXIN || type == SCSSTokenTypes.FUNCTION_KEYWORD) {
      parseCallableDeclaration(type == SCSSTokenTypes.FUNCTION_KEYWORD);
    }
    else if (type == SCSSTokenTypes.EXTEND) {
      PsiBuilder.Marker extend = mark();
      advance();
      parseSelectorList();
      consume(SCSSTokenTypes.OPTIONAL);
      expectStatementEnd();
      extend.done(SCSS_EXTEND_STATEMENT);
    }
    else if (type == SCSSTokenTypes.AT_ROOT_SYM) {
      parseAtRoot();
    }
    else if (type == SCSSTokenTypes.USE) {
      parseUse();
    }
    else if (type == CSS_MEDIA_SYM) {
      parseMedia();
    }
    else if (type == CSS_ATKEYWORD || type == CSS_KEYFRAMES_SYM || type == SCSSTokenTypes.ELSE) {
      PsiBuilder.Marker rule = mark();
      advance();
      while (!atStatementEnd() && !isBlockStart()) {
        advance();
      }
      parseBlockOrStatementEnd();
      rule.done(CSS_AT_RULE);
    }
    else if (type == CSS_SEMICOLON) {
      advance();
    }
    else if (!topLevel && isDeclarationStart()) {
      parseDeclaration();
    }
    else {
      parseRuleset();
    }
  }

  private void parseRuleset() {
    PsiBuilder.Marker ruleset = mark();
    parseSelectorList();
    parseBlock(false);
    ruleset.done(CSS_RULESET);
  }

  /**
   * A missing colon or value is reported, yet flags and the statement end are still read; !default
   * and !global may follow in any number and order.
   */
  private void parseVariableDeclaration() {
    PsiBuilder.Marker declaration = mark();
    advance();
    if (!consume(CSS_COLON)) {
      error("parsing.expected.colon");
    }
    else if (!parseValue()) {
      error("parsing.expected.value");
    }
    while (consume(SCSSTokenTypes.DEFAULT) || consume(SCSSTokenTypes.GLOBAL)) {
    }
    expectStatementEnd();
    declaration.done(SCSS_VARIABLE_DECLARATION);
  }

  private boolean isDeclarationStart() {
    // Lookahead, always rolled back. After name and colon, a space or a block start means a
    // declaration; otherwise the scan decides: a:hover { ... } reaches a block, so it is a
    // selector, while color:red; reaches the end, so it is a declaration.
    PsiBuilder.Marker start = mark();
    parsePropertyName();
    boolean result = false;
    if (consume(CSS_COLON)) {
      result = spaceBefore() || isBlockStart();
      if (!result) {
        while (!atStatementEnd() && !isBlockStart()) {
          advance();
        }
        result = !isBlockStart();
      }
    }
    start.rollbackTo();
    return result;
  }

  private void parsePropertyName() {
    if (!parseInterpolation()) {
      consume(CSS_IDENT);
    }
    parseInterpolationAfterIdent();
  }

  private void parseDeclaration() {
    PsiBuilder.Marker declaration = mark();
    parsePropertyName();
    // The lookahead saw the colon right after the name, so it is skipped unchecked. A block after
    // the value makes a property set such as font: 12px { family: serif }, whose value may be
    // absent.
    advance();
    boolean hasValue = parseValue();
    if (isBlockStart()) {
      parseBlock(false);
      declaration.done(SCSS_PROPERTY_RULESET);
      return;
    }
    if (!hasValue) {
      error("parsing.expected.value");
    }
    expectStatementEnd();
    declaration.done(CSS_DECLARATION);
  }

  private void parseSelectorList() {
    PsiBuilder.Marker list = mark();
    do {
      PsiBuilder.Marker selector = mark();
      boolean any = false;
      // any stops a line start from ending a selector before its first token, which itself begins
      // a line in the indented syntax; so a list may go on to the next line after a comma.
      while (getTokenType() != null && !SELECTOR_END.contains(getTokenType()) && !(any && isNewLine())) {
        any = true;
        if (getTokenType() == CSS_PERCENT) {
          PsiBuilder.Marker placeholder = mark();
          advance();
          parsePropertyName();
          placeholder.done(SCSS_PLACEHOLDER_SELECTOR);
        }
        else if (!parseInterpolation()) {
          advance();
        }
      }
      if (!any) {
        error("parsing.expected.selector");
      }
      selector.done(CSS_SELECTOR);
    }
    while (consume(CSS_COMMA));
    list.done(CSS_SELECTOR_LIST);
  }

  private void parseControl(IElementType nodeType) {
    // The header runs to the value end, '{' here or the line end in the indented syntax; an empty
    // one gives Expression expected. An @else at statement level joins an @if, and @else if
    // recurses, so a chain nests, each inner if starting at the word if.
    PsiBuilder.Marker statement = mark();
    advance();
    boolean any = false;
    while (!atValueEnd() && (consume(LOOP_WORDS) || parseValueItem())) {
      any = true;
    }
    if (!any) {
      error("parsing.expected.expression");
    }
    parseBlock(false);
    if (nodeType == SCSS_IF_STATEMENT && isAtStatementLevel() && consume(SCSSTokenTypes.ELSE)) {
      if (isWord("if")) {
        parseControl(SCSS_IF_STATEMENT);
      }
      else {
        parseBlock(false);
      }
    }
    statement.done(nodeType);
  }

  private boolean parseNamespace() {
    // The period must be the very next raw token: t.$b and math.div( qualify, t .$b does not.
    boolean found = getTokenType() == CSS_IDENT && myBuilder.rawLookup(1) == CSS_PERIOD;
    if (found) {
      advance();
      advance();
    }
    return found;
  }

  private boolean parseName() {
    // Returns true only for a function token such as m(, whose parenthesis is already taken, so
    // the caller reads arguments or parameters next; a name on a new line is refused.
    parseNamespace();
    IElementType type = getTokenType();
    if (isNewLine() || !consume(CSS_IDENT) && !consume(CSS_FUNCTION_TOKEN)) {
      error("parsing.expected.name");
      return false;
    }
    return type == CSS_FUNCTION_TOKEN;
  }

  private void parseInclude() {
    PsiBuilder.Marker include = mark();
    advance();
    if (parseName()) {
      parseArguments();
    }
    parseBlockOrStatementEnd();
    include.done(SCSS_INCLUDE);
  }

  private void parseBlockOrStatementEnd() {
    if (isBlockStart()) {
      parseBlock(false);
    }
    else {
      expectStatementEnd();
    }
  }

  private void parseCallableDeclaration(boolean function) {
    PsiBuilder.Marker declaration = mark();
    advance();
    if (parseName()) {
      PsiBuilder.Marker list = mark();
      // Each parameter is a variable with an optional default and trailing periods, as in
      // $rest...; a missing comma ends the list, then ')' is required. Without parentheses no list
      // node is made, as for @mixin k.
      while (getTokenType() == SCSSTokenTypes.VARIABLE) {
        PsiBuilder.Marker parameter = mark();
        advance();
        if (consume(CSS_COLON) && !parseValueItem()) {
          error("parsing.expected.value");
        }
        while (consume(CSS_PERIOD)) {
        }
        parameter.done(SCSS_PARAMETER);
        if (!consume(CSS_COMMA)) {
          break;
        }
      }
      expect(CSS_RPAREN, "parsing.expected.rparen");
      list.done(SCSS_PARAMETER_LIST);
    }
    parseBlock(function);
    declaration.done(function ? SCSS_FUNCTION_DECLARATION : getMixinType());
  }

  private void parseArguments() {
    while (!myBuilder.eof() && getTokenType() != CSS_RPAREN) {
      // A keyword argument such as $b: 2 steps over the variable and colon, then reads the value;
      // the loop stops at ')' or at the first token no value item takes.
      if (getTokenType() == SCSSTokenTypes.VARIABLE && myBuilder.rawLookup(1) == CSS_COLON) {
        advance();
        advance();
      }
      if (!parseValueItem()) {
        break;
      }
      while (consume(CSS_PERIOD)) {
      }
      consume(CSS_COMMA);
    }
    expect(CSS_RPAREN, "parsing.expected.rparen");
  }

  private void parseAtRoot() {
    PsiBuilder.Marker atRoot = mark();
    advance();
    // Three forms: a (name: words) query and a block, a bare block, or an inline ruleset as in
    // @at-root .a { b: c }.
    if (getTokenType() == CSS_LPAREN) {
      PsiBuilder.Marker query = mark();
      advance();
      expect(CSS_IDENT, "parsing.expected.name");
      expect(CSS_COLON, "parsing.expected.colon");
      PsiBuilder.Marker value = mark();
      while (consume(CSS_IDENT)) {
      }
      value.done(SCSS_AT_ROOT_QUERY_VALUE);
      expect(CSS_RPAREN, "parsing.expected.rparen");
      query.done(SCSS_AT_ROOT_QUERY);
      parseBlock(false);
    }
    else if (isBlockStart()) {
      parseBlock(false);
    }
    else {
      parseRuleset();
    }
    atRoot.done(SCSS_AT_ROOT);
  }

  private void parseUse() {
    PsiBuilder.Marker use = mark();
    advance();
    if (!parseValueItem()) {
      error("parsing.expected.value");
    }
    if (isWord("as")) {
      PsiBuilder.Marker as = mark();
      advance();
      if (!consume(CSS_IDENT) && !consume(CSS_ASTERISK)) {
        error("parsing.expected.name");
      }
      as.done(SCSS_USE_AS);
    }
    if (isWord("with")) {
      PsiBuilder.Marker with = mark();
      advance();
      if (!parseValueItem()) {
        error("parsing.expected.value");
      }
      with.done(SCSS_USE_WITH);
    }
    expectStatementEnd();
    use.done(SCSS_USE_AT_RULE);
  }

  private void parseMedia() {
    PsiBuilder.Marker media = mark();
    advance();
    PreprocessorTokenTypeProvider keywords = SassTokenTypeProvider.getInstance();
    TokenSet words = TokenSet.create(keywords.getAndKeyword(), keywords.getNotKeyword(), keywords.getOnlyKeyword(),
                                     keywords.getOrKeyword(), keywords.getIdentifier());
    PsiBuilder.Marker list = mark();
    do {
      PsiBuilder.Marker query = mark();
      // Each comma-separated query takes parenthesised features, query words from the Sass token
      // provider and math expressions, up to the first token none of them takes.
      while (!atValueEnd() && getTokenType() != CSS_COMMA) {
        if (getTokenType() == CSS_LPAREN) {
          PsiBuilder.Marker feature = mark();
          advance();
          parseValue();
          if (consume(CSS_COLON) && !parseValue()) {
            error("parsing.expected.value");
          }
          expect(CSS_RPAREN, "parsing.expected.rparen");
          feature.done(CSS_MEDIA_FEATURE);
        }
        else if (!consume(words) && !createMathParser().parse()) {
          break;
        }
      }
      query.done(CSS_MEDIA_QUERY);
    }
    while (consume(CSS_COMMA));
    list.done(CSS_MEDIA_QUERY_LIST);
    parseBlock(false);
    media.done(CSS_MEDIA);
  }

  private boolean parseValue() {
    PsiBuilder.Marker value = mark();
    boolean any = false;
    // Commas between items are taken; an empty list drops its marker, leaving no empty node and
    // the error to the caller.
    while (!atValueEnd() && parseValueItem()) {
      any = true;
      consume(CSS_COMMA);
    }
    if (any) {
      value.done(CSS_TERM_LIST);
    }
    else {
      value.drop();
    }
    return any;
  }

  private boolean parseValueItem() {
    if (getTokenType() != CSS_LPAREN) {
      return createMathParser().parse();
    }
    // After '(' one expression is read and rolled back; a colon after it means a map. (a: 1) is a
    // map; (1 + 2) * 3 has ')' there, so the math parser reads it from the '('.
    PsiBuilder.Marker map = mark();
    advance();
    boolean isMap = createMathParser().parse() && getTokenType() == CSS_COLON;
    map.rollbackTo();
    if (!isMap) {
      return createMathParser().parse();
    }
    map = mark();
    advance();
    do {
      PsiBuilder.Marker entry = mark();
      createMathParser().parse();
      expect(CSS_COLON, "parsing.expected.colon");
      while (!atValueEnd() && getTokenType() != CSS_COMMA && parseValueItem()) {
      }
      entry.done(MAP_ENTRY);
    }
    while (consume(CSS_COMMA) && getTokenType() != CSS_RPAREN);
    expect(CSS_RPAREN, "parsing.expected.rparen");
    map.done(MAP);
    return true;
  }

  @Override
  protected boolean parseMathTerm() {
    // No operand starts a line, so in the indented syntax an expression ends at the line end.
    if (isNewLine()) {
      return false;
    }
    if (parseNamespace() && getTokenType() == SCSSTokenTypes.VARIABLE) {
      parseVariable();
      return true;
    }
    IElementType type = getTokenType();
    if (type == CSS_FUNCTION_TOKEN) {
      PsiBuilder.Marker function = mark();
      advance();
      parseArguments();
      function.done(CSS_FUNCTION);
      return true;
    }
    if (type == CSS_STRING_TOKEN) {
      advance();
      while (!spaceBefore() && parseInterpolation()) {
        consume(CSS_STRING_TOKEN);
      }
      return true;
    }
    return consume(TERMS);
  }

  @Override
  protected TokenSet[] getMathOperators() {
    return OPERATORS;
  }

  @Override
  protected TokenSet getMathUnaryOperators() {
    return UNARY_OPERATORS;
  }

  @Override
  protected IElementType getMathOperationType() {
    return SCSS_OPERATION;
  }

  @Override
  protected IElementType getMathParenthesisType() {
    return SCSS_PARENTHESIS_EXPRESSION;
  }

  public boolean parseInterpolation() {
    if (getTokenType() != SCSSTokenTypes.INTERPOLATION_PREFIX) {
      return false;
    }
    PsiBuilder.Marker interpolation = mark();
    advance();
    createMathParser().parse();
    // The missing } uses the rbrace key, shown as Closing brace expected in the tests.
    expect(SCSSTokenTypes.INTERPOLATION_SUFFIX, "parsing.expected.rbrace");
    interpolation.done(SCSS_INTERPOLATION);
    return true;
  }

  public void parseInterpolationAfterIdent() {
    while (!spaceBefore() && SASSTokenTypes.TOKENS_AFTER_INTERPOLATION_OR_IDENT.contains(getTokenType())) {
      if (!parseInterpolation()) {
        advance();
      }
    }
  }

  public boolean addIdentOrError() {
    if (parseInterpolation()) {
      parseInterpolationAfterIdent();
      return true;
    }
    error("parsing.expected.name");
    return false;
  }

  public void parseVariable() {
    PsiBuilder.Marker variable = mark();
    advance();
    variable.done(SCSS_VARIABLE);
  }
}
