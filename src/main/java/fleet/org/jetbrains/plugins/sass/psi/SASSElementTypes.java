/*
 * Names the tree node types that the Sass parser builds. Most entries only alias existing CSS or
 * SCSS types, so Sass trees contain the same node types as SCSS trees, and code written against
 * those types also handles Sass. The exceptions are the stylesheet and mixin declaration types,
 * which are plain Sass types, and the declaration block and function body, which are lazily
 * reparseable types. Because these are interface fields, each one is created once and shared.
 */
package fleet.org.jetbrains.plugins.sass.psi;

import fleet.com.intellij.psi.css.impl.CssElementTypes;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.com.intellij.psi.tree.ILazyParseableElementType;
import fleet.org.jetbrains.plugins.scss.SCSSElementTypes;

public interface SASSElementTypes {
  /**
   * Rulesets, declarations and term lists use the CSS types themselves.
   */
  IElementType RULESET = CssElementTypes.CSS_RULESET;
  IElementType PROPERTY_RULESET = SCSSElementTypes.SCSS_PROPERTY_RULESET;
  IElementType VARIABLE_DECLARATION = SCSSElementTypes.SCSS_VARIABLE_DECLARATION;
  IElementType DECLARATION = CssElementTypes.CSS_DECLARATION;
  IElementType TERM_LIST = CssElementTypes.CSS_TERM_LIST;
  /**
   * Expressions reuse the SCSS operation node.
   */
  IElementType EXPRESSION = SCSSElementTypes.SCSS_OPERATION ;
  IElementType EXTEND = SCSSElementTypes.SCSS_EXTEND_STATEMENT;
  IElementType AT_ROOT = SCSSElementTypes.SCSS_AT_ROOT;
  IElementType AT_ROOT_QUERY = SCSSElementTypes.SCSS_AT_ROOT_QUERY;
  IElementType AT_ROOT_QUERY_VALUE = SCSSElementTypes.SCSS_AT_ROOT_QUERY_VALUE;
  IElementType INCLUDE = SCSSElementTypes.SCSS_INCLUDE;
  /**
   * A new SassReparseableElementType, not an alias. Its contents are parsed by a fresh
   * SassLightParser when the builder asks for them.
   */
  ILazyParseableElementType DECLARATION_BLOCK = new SassReparseableElementType("DECLARATION_BLOCK"); 
  IElementType FUNCTION_DECLARATION = SCSSElementTypes.SCSS_FUNCTION_DECLARATION;
  IElementType RETURN_STATEMENT = SCSSElementTypes.SCSS_RETURN_STATEMENT;
  /**
   * Built the same way as DECLARATION_BLOCK, so function bodies are parsed lazily too.
   */
  ILazyParseableElementType FUNCTION_BODY = new SassReparseableElementType("SASS_FUNCTION_BODY");
  IElementType ERROR_STATEMENT = SCSSElementTypes.SCSS_ERROR_STATEMENT;
  IElementType WARN_STATEMENT = SCSSElementTypes.SCSS_WARN_STATEMENT;
  IElementType DEBUG_STATEMENT = SCSSElementTypes.SCSS_DEBUG_STATEMENT;
  IElementType IF_STATEMENT = SCSSElementTypes.SCSS_IF_STATEMENT; 
  IElementType FOR_STATEMENT = SCSSElementTypes.SCSS_FOR_STATEMENT;
  IElementType EACH_STATEMENT = SCSSElementTypes.SCSS_EACH_STATEMENT;
  IElementType WHILE_STATEMENT = SCSSElementTypes.SCSS_WHILE_STATEMENT;
  IElementType INTERPOLATION = SCSSElementTypes.SCSS_INTERPOLATION;
  IElementType VARIABLE = SCSSElementTypes.SCSS_VARIABLE;
  IElementType CONTENT_STATEMENT = SCSSElementTypes.SCSS_CONTENT_STATEMENT;
  IElementType PLACEHOLDER_SELECTOR = SCSSElementTypes.SCSS_PLACEHOLDER_SELECTOR;
  
  IElementType MAP = SCSSElementTypes.MAP;
  IElementType MAP_ENTRY = SCSSElementTypes.MAP_ENTRY;

  IElementType PARAMETER = SCSSElementTypes.SCSS_PARAMETER;
  IElementType PARAMETER_LIST = SCSSElementTypes.SCSS_PARAMETER_LIST;
  
  /**
   * Not an alias; the Sass file itself uses SassScssFileElementType.SASS_FILE, given by
   * SASSParserDefinition.
   */
  IElementType SASS_STYLESHEET = new SASSElementType("SASS_STYLESHEET");
  /**
   * Sass has its own mixin declaration type, while include statements use the SCSS type.
   */
  IElementType SASS_MIXIN_DECLARATION = new SASSElementType("SASS_MIXIN_DECLARATION");

  // use rule
  IElementType SASS_USE_AT_RULE = SCSSElementTypes.SCSS_USE_AT_RULE;
  IElementType SASS_USE_AS = SCSSElementTypes.SCSS_USE_AS;
  IElementType SASS_USE_WITH = SCSSElementTypes.SCSS_USE_WITH;

  // forward rule
  IElementType SASS_FORWARD_AT_RULE = SCSSElementTypes.SCSS_FORWARD_AT_RULE;


}
