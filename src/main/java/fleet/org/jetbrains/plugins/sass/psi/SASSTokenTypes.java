/*
 * Names the token types that the Sass lexer and parser use. Most alias CSS or SCSS token types, so
 * shared CSS code recognizes them. Only a few are new Sass types: the two comment kinds,
 * operation, indent, end of line, underscore and only. The file also groups tokens into sets for
 * comments, keywords, operators, loops, mixin names and whitespace, which the lexer, the parser
 * definition and the parser read.
 */
package fleet.org.jetbrains.plugins.sass.psi;

import fleet.com.intellij.psi.css.impl.CssElementTypes;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.com.intellij.psi.tree.TokenSet;
import fleet.org.jetbrains.plugins.scss.lexer.SCSSTokenTypes;

public interface SASSTokenTypes {
  IElementType INTERPOLATION_PREFIX = SCSSTokenTypes.INTERPOLATION_PREFIX;
  IElementType INTERPOLATION_SUFFIX = SCSSTokenTypes.INTERPOLATION_SUFFIX;

  IElementType HASH_SIGN = SCSSTokenTypes.HASH_SIGN;
  IElementType ELSE = SCSSTokenTypes.ELSE;
  IElementType IF = SCSSTokenTypes.IF;
  IElementType WHILE = SCSSTokenTypes.WHILE;
  IElementType FOR = SCSSTokenTypes.FOR;
  IElementType EACH = SCSSTokenTypes.EACH;
  IElementType WARN = SCSSTokenTypes.WARN;
  IElementType ERROR = SCSSTokenTypes.ERROR;
  IElementType DEBUG = SCSSTokenTypes.DEBUG;
  IElementType USE = SCSSTokenTypes.USE;
  IElementType FORWARD = SCSSTokenTypes.FORWARD;
  
  IElementType FUNCTION_KEYWORD = SCSSTokenTypes.FUNCTION_KEYWORD;
  IElementType RETURN = SCSSTokenTypes.RETURN;
  IElementType FUNCTION_TOKEN = CssElementTypes.CSS_FUNCTION_TOKEN;

  IElementType IDENTIFIER = CssElementTypes.CSS_IDENT;
  IElementType VARIABLE = SCSSTokenTypes.VARIABLE;
  /**
   * Strings are CSS string tokens, which SASSLexer merges when adjacent and SASSParserDefinition
   * reports as string literals.
   */
  IElementType STRING = CssElementTypes.CSS_STRING_TOKEN;
  IElementType CSS_ATKEYWORD = CssElementTypes.CSS_ATKEYWORD;

  //directives
  IElementType EXTEND_TOKEN = SCSSTokenTypes.EXTEND;
  IElementType AT_ROOT_TOKEN = SCSSTokenTypes.AT_ROOT_SYM;

  IElementType INCLUDE = SCSSTokenTypes.INCLUDE;

  /**
   * The flag is false here, marking a single-line comment.
   */
  IElementType SILENT_COMMENT = new SASSCommentElementType("silent comment", false);
  /**
   * The flag is true here, marking a multi-line comment.
   */
  IElementType LOUD_COMMENT = new SASSCommentElementType("loud comment", true);

  IElementType MIXIN = SCSSTokenTypes.MIXIN;
  /**
   * A Sass operation token, included in OPERATORS.
   */
  IElementType OPERATION = new SASSElementType("operation");

  IElementType WHITE_SPACE = CssElementTypes.CSS_WHITE_SPACE;
  /**
   * Indentation has its own type, listed with whitespace, so the builder skips it like other
   * whitespace.
   */
  IElementType INDENT = new SASSElementType("indent");

  /**
   * Line ends are separate tokens and count as whitespace, as listed in WHITESPACE_TOKENS.
   */
  IElementType EOL = new SASSElementType("end of line");

  IElementType COLON = CssElementTypes.CSS_COLON;
  IElementType SEMICOLON = CssElementTypes.CSS_SEMICOLON;

  /**
   * Unrecognized characters are CSS bad-character tokens, and SASSLexer merges adjacent ones into
   * a single token.
   */
  IElementType CHARACTER = CssElementTypes.CSS_BAD_CHARACTER;
  IElementType NUMBER = CssElementTypes.CSS_NUMBER;
  IElementType PLUS = CssElementTypes.CSS_PLUS;
  IElementType MINUS = CssElementTypes.CSS_MINUS;
  IElementType MULTIPLY = CssElementTypes.CSS_ASTERISK;
  IElementType DIVIDE = CssElementTypes.CSS_SLASH;
  IElementType UNDERSCORE = new SASSElementType("underscore");

  /**
   * Tokens that may follow an interpolation or identifier: identifiers, another interpolation
   * prefix, numbers, minus and underscore.
   */
  TokenSet TOKENS_AFTER_INTERPOLATION_OR_IDENT = TokenSet.create(IDENTIFIER, INTERPOLATION_PREFIX, NUMBER, MINUS, UNDERSCORE);

  IElementType EQQ = SCSSTokenTypes.EQQ;
  IElementType NEQ = SCSSTokenTypes.NEQ;
  IElementType AND = SCSSTokenTypes.AND;
  IElementType OR = SCSSTokenTypes.OR;
  IElementType NOT = SCSSTokenTypes.NOT;
  /**
   * The only keyword created for Sass rather than aliased; SassTokenTypeProvider returns it.
   */
  IElementType ONLY = new SASSElementType("only");
  
  IElementType TILDA = CssElementTypes.CSS_TILDA;
  IElementType EQUALS = CssElementTypes.CSS_EQ;
  IElementType IMPORTANT = CssElementTypes.CSS_IMPORTANT;
  IElementType GLOBAL = SCSSTokenTypes.GLOBAL;
  IElementType OPTIONAL = SCSSTokenTypes.OPTIONAL;
  IElementType DYNAMIC = SCSSTokenTypes.DYNAMIC;
  
  IElementType DEFAULT = SCSSTokenTypes.DEFAULT;
  
  IElementType IMPORT = CssElementTypes.CSS_IMPORT_SYM;
   
  IElementType KEYWORD = CssElementTypes.CSS_KEYWORD;   
  
  /**
   * Both Sass comment kinds plus every CSS comment type. SASSLexer merges these, and
   * SASSParserDefinition reports them as comments.
   */
  TokenSet COMMENTS = TokenSet.orSet(TokenSet.create(LOUD_COMMENT, SILENT_COMMENT), CssElementTypes.COMMENTS);

  IElementType CONTENT = SCSSTokenTypes.CONTENT;
  
  /**
   * Besides Sass directives, this set contains the CSS at-keyword, media and keyframes symbols and
   * the generic CSS keyword.
   */
  TokenSet KEYWORDS = TokenSet.create(CSS_ATKEYWORD, AT_ROOT_TOKEN, CONTENT, INCLUDE,
                                      IMPORT, RETURN, FUNCTION_KEYWORD, WARN, ERROR, DEBUG,
                                      USE, FORWARD,
                                      IF, ELSE, WHILE, FOR, EACH, CssElementTypes.CSS_MEDIA_SYM, CssElementTypes.CSS_KEYFRAMES_SYM, KEYWORD);
                                      
  /**
   * The union of the CSS operators with arithmetic, comparison, equality, percent and the Sass
   * operation token.
   */
  TokenSet OPERATORS = TokenSet.orSet(CssElementTypes.OPERATORS, 
    TokenSet.create(MULTIPLY, DIVIDE, PLUS, MINUS, CssElementTypes.CSS_GE, CssElementTypes.CSS_GT, CssElementTypes.CSS_LE, CssElementTypes.CSS_GT, EQQ, NEQ, CssElementTypes.CSS_PERCENT, OPERATION));                                       

  TokenSet LOOPS = TokenSet.create(FOR, EACH, WHILE);

  /**
   * A mixin name is either a plain identifier or a function token.
   */
  TokenSet MIXIN_NAMES = TokenSet.create(IDENTIFIER, FUNCTION_TOKEN);
                                              
  /**
   * Holds the same three types as SASSParserDefinition.getWhitespaceTokens.
   */
  TokenSet WHITESPACE_TOKENS = TokenSet.create(WHITE_SPACE, INDENT, EOL);
      
  //language-specific

  IElementType PROPERTY_NAME = CssElementTypes.CSS_PROPERTY_NAME;
  IElementType PROPERTY_VALUE = CssElementTypes.CSS_PROPERTY_VALUE;
  IElementType UNIT = CssElementTypes.CSS_UNIT;
  IElementType TAG_NAME = CssElementTypes.CSS_TAG_NAME;
  IElementType AMPERSAND = CssElementTypes.CSS_AMPERSAND;
  }
