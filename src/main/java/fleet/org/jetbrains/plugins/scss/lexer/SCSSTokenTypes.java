/*
 * Declares the SCSS lexer token types and the token sets built from them. All the constants are
 * created once when the interface initializes. The COMMENTS set also feeds the merging in
 * SCSSLexer, so changing it changes which runs of tokens are joined.
 */
package fleet.org.jetbrains.plugins.scss.lexer;

import fleet.com.intellij.psi.css.impl.CssElementTypes;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.com.intellij.psi.tree.TokenSet;
import fleet.org.jetbrains.plugins.scss.SCSSCommentTokenType;
import fleet.org.jetbrains.plugins.scss.SCSSTokenType;

public interface SCSSTokenTypes {

  /**
   * Each keyword token is a separate instance, so it is matched by identity; its label only names
   * it.
   */
  IElementType FUNCTION_KEYWORD = new SCSSTokenType("SCSS_FUNCTION_KEYWORD");
  IElementType RETURN = new SCSSTokenType("SCSS_RETURN");
  IElementType VARIABLE = new SCSSTokenType("SCSS_VARIABLE");
  IElementType INCLUDE = new SCSSTokenType("SCSS_INCLUDE");
  IElementType MIXIN = new SCSSTokenType("SCSS_MIXIN");
  IElementType IF = new SCSSTokenType("SCSS_IF");
  IElementType ELSE = new SCSSTokenType("SCSS_ELSE");
  IElementType WHILE = new SCSSTokenType("SCSS_WHILE");
  IElementType FOR = new SCSSTokenType("SCSS_FOR");
  IElementType EACH = new SCSSTokenType("SCSS_EACH");
  IElementType EXTEND = new SCSSTokenType("SCSS_EXTEND");
  IElementType WARN = new SCSSTokenType("SCSS_WARN");
  IElementType ERROR = new SCSSTokenType("SCSS_ERROR");
  IElementType DEBUG = new SCSSTokenType("SCSS_DEBUG");
  IElementType USE = new SCSSTokenType("SCSS_USE");
  IElementType FORWARD = new SCSSTokenType("SCSS_FORWARD");
  IElementType KEYWORD = new SCSSTokenType("SCSS_KEYWORD");
  IElementType DEFAULT = new SCSSTokenType("SCSS_DEFAULT");
  /**
   * The label SCSS_AT_ROOT is the same as the SCSS_AT_ROOT element type's label, but the two are
   * different objects.
   */
  IElementType AT_ROOT_SYM = new SCSSTokenType("SCSS_AT_ROOT");

  /**
   * Flag tokens for the global, optional and dynamic markers; none of them is in KEYWORDS.
   */
  IElementType GLOBAL = new SCSSTokenType("SCSS_GLOBAL_FLAG");
  IElementType OPTIONAL = new SCSSTokenType("SCSS_OPTIONAL_FLAG");
  IElementType DYNAMIC = new SCSSTokenType("SCSS_DYNAMIC_FLAG");

  /**
   * Holds 14 tokens. INCLUDE, MIXIN, EXTEND, DEFAULT, CONTENT and VARIABLE are left out, so a test
   * against this set is false for them.
   */
  TokenSet KEYWORDS = TokenSet.create(
    IF, ELSE, WHILE, FOR, WARN, ERROR, DEBUG, USE, FORWARD, EACH, RETURN, AT_ROOT_SYM, FUNCTION_KEYWORD, KEYWORD
  );

  /**
   * The only token here built as SCSSCommentTokenType, so an instanceof check picks it out.
   */
  IElementType COMMENT = new SCSSCommentTokenType("SCSS_COMMENT");

  IElementType EQQ = new SCSSTokenType("SCSS_EQQ");
  IElementType NEQ = new SCSSTokenType("SCSS_NEQ");
  IElementType AND = new SCSSTokenType("SCSS_AND");
  IElementType OR = new SCSSTokenType("SCSS_OR");
  IElementType NOT = new SCSSTokenType("SCSS_NOT");

  IElementType CONTENT = new SCSSTokenType("SCSS_CONTENT");
  /**
   * These two labels lack the SCSS_ prefix that the other tokens in this interface use.
   */
  IElementType HASH_SIGN = new SCSSTokenType("HASH_SIGN");
  IElementType UNDERSCORE = new SCSSTokenType("UNDERSCORE");
  IElementType INTERPOLATION_PREFIX = new SCSSTokenType("SCSS_INTERPOLATION_PREFIX");
  IElementType INTERPOLATION_SUFFIX = new SCSSTokenType("SCSS_INTERPOLATION_SUFFIX");

  /**
   * Plain CSS identifiers, the and, or and not operators, underscore, ampersand and the
   * interpolation prefix, seven types in all; a membership test accepts any of them.
   */
  TokenSet IDENT_AND_INTERPOLATION = TokenSet.create(CssElementTypes.CSS_IDENT, OR, AND, INTERPOLATION_PREFIX, UNDERSCORE, NOT, CssElementTypes.CSS_AMPERSAND);
  /**
   * Only numbers and minus signs are in this set.
   */
  TokenSet ELEMENTS_AFTER_INTERPOLATION = TokenSet.create(CssElementTypes.CSS_NUMBER, CssElementTypes.CSS_MINUS);

  /**
   * The union of the CSS comment types and COMMENT. SCSSLexer merges runs of any of these, so
   * adding a type here also makes its adjacent tokens join.
   */
  TokenSet COMMENTS = TokenSet.orSet(CssElementTypes.COMMENTS, TokenSet.create(COMMENT));
}
