/*
 * Declares the node types the SCSS parser builds. Each one is a separate SCSSElementType instance,
 * created once when the interface initializes. Identity, not the label, tells types apart. For
 * example, SCSS_VARIABLE has the same label as the lexer token VARIABLE, yet the two are distinct
 * objects and never compare equal.
 */
package fleet.org.jetbrains.plugins.scss;

import fleet.com.intellij.psi.tree.IElementType;

public interface SCSSElementTypes {

  /*   constructs  */

  IElementType SCSS_VARIABLE = new SCSSElementType("SCSS_VARIABLE");
  /**
   * Each directive statement gets its own node type, so tree code can tell them apart by type
   * alone.
   */
  IElementType SCSS_IF_STATEMENT = new SCSSElementType("SCSS_IF_STATEMENT");
  IElementType SCSS_WHILE_STATEMENT = new SCSSElementType("SCSS_WHILE_STATEMENT");
  IElementType SCSS_FOR_STATEMENT = new SCSSElementType("SCSS_FOR_STATEMENT");
  IElementType SCSS_EACH_STATEMENT = new SCSSElementType("SCSS_EACH_STATEMENT");
  IElementType SCSS_EXTEND_STATEMENT = new SCSSElementType("SCSS_EXTEND_STATEMENT");
  IElementType SCSS_ERROR_STATEMENT = new SCSSElementType("SCSS_ERROR_STATEMENT");
  IElementType SCSS_WARN_STATEMENT = new SCSSElementType("SCSS_WARN_STATEMENT");
  IElementType SCSS_DEBUG_STATEMENT = new SCSSElementType("SCSS_DEBUG_STATEMENT");
  /**
   * Include, operation and parenthesized-expression nodes share no type with plain CSS nodes,
   * although the language is a CSS dialect.
   */
  IElementType SCSS_INCLUDE = new SCSSElementType("SCSS_INCLUDE");
  IElementType SCSS_OPERATION = new SCSSElementType("SCSS_OPERATION");
  IElementType SCSS_PARENTHESIS_EXPRESSION = new SCSSElementType("SCSS_PARENTHESIS_EXPRESSION");
  IElementType SCSS_PROPERTY_RULESET = new SCSSElementType("SCSS_PROPERTY_RULESET");
  /**
   * Interpolation nodes have their own type, separate from the INTERPOLATION_PREFIX and
   * INTERPOLATION_SUFFIX tokens that bound them.
   */
  IElementType SCSS_INTERPOLATION = new SCSSElementType("SCSS_INTERPOLATION");
  IElementType SCSS_CONTENT_STATEMENT = new SCSSElementType("SCSS_CONTENT_STATEMENT");
  IElementType SCSS_RETURN_STATEMENT = new SCSSElementType("SCSS_RETURN_STATEMENT");
  /**
   * The at-root rule has three levels of node type: the rule itself, its query, and the value
   * inside that query.
   */
  IElementType SCSS_AT_ROOT = new SCSSElementType("SCSS_AT_ROOT");
  IElementType SCSS_AT_ROOT_QUERY = new SCSSElementType("SCSS_AT_ROOT_QUERY");
  IElementType SCSS_AT_ROOT_QUERY_VALUE = new SCSSElementType("SCSS_AT_ROOT_QUERY_VALUE");
  /**
   * These two constants drop the SCSS_ prefix that their labels keep, so search for SCSS_MAP_ENTRY
   * and SCSS_MAP, not for the constant names.
   */
  IElementType MAP_ENTRY = new SCSSElementType("SCSS_MAP_ENTRY");
  IElementType MAP = new SCSSElementType("SCSS_MAP");
  /**
   * Module nodes: the use rule with its as and with clauses, plus the forward rule.
   */
  IElementType SCSS_USE_AT_RULE = new SCSSElementType("SCSS_USE_AT_RULE");
  IElementType SCSS_USE_AS = new SCSSElementType("SCSS_USE_AS");
  IElementType SCSS_USE_WITH = new SCSSElementType("SCSS_USE_WITH");
  IElementType SCSS_FORWARD_AT_RULE = new SCSSElementType("SCSS_FORWARD_AT_RULE");
  

  IElementType SCSS_MIXIN_DECLARATION = new SCSSElementType("SCSS_MIXIN_DECLARATION");
  IElementType SCSS_STYLESHEET = new SCSSElementType("SCSS_STYLESHEET");
  IElementType SCSS_FUNCTION_DECLARATION = new SCSSElementType("SCSS_FUNCTION_DECLARATION");
  IElementType SCSS_PLACEHOLDER_SELECTOR = new SCSSElementType("SCSS_PLACEHOLDER_SELECTOR");
  IElementType SCSS_VARIABLE_DECLARATION = new SCSSElementType("SCSS_VARIABLE_DECLARATION");
  /**
   * The parameter list is the parent node, and each parameter is a child of it.
   */
  IElementType SCSS_PARAMETER_LIST = new SCSSElementType("SCSS_PARAMETER_LIST");
  IElementType SCSS_PARAMETER = new SCSSElementType("SCSS_PARAMETER");
}
