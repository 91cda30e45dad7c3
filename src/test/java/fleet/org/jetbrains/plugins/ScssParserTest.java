/*
 * Parses SCSS snippets through ShowTree and checks the printed trees. The helpers here are shared
 * with the Sass tests. Each test covers one area: plain CSS, every construct, operator precedence,
 * map detection, @else chains and error recovery.
 */
package fleet.org.jetbrains.plugins;

import fleet.example.ShowTree;
import org.junit.jupiter.api.Test;

import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ScssParserTest {
  static String tree(String language, String text) {
    // Drops whole lines for whitespace, indent and end-of-line leaves, with multiline mode
    // anchoring at each line start, so expected fragments do not depend on spacing.
    return ShowTree.parse(language, text).replaceAll("(?m)^ *(CSS_WHITE_SPACE|indent|end of line)\\(.*\n", "");
  }

  /**
   * Plain substring checks: a fragment with a newline and deeper spaces also pins a parent and its
   * next child at those depths.
   */
  static void assertTree(String tree, String... parts) {
    for (String part : parts) {
      assertTrue(tree.contains(part), () -> part + " missing in\n" + tree);
    }
  }

  /**
   * Also requires that no error node appears anywhere in the tree.
   */
  static void assertParsed(String tree, String... parts) {
    assertTree(tree, parts);
    assertFalse(tree.contains("PsiErrorElement"), tree);
  }

  @Test
  void plainStylesheet() {
    assertParsed(ShowTree.parse("scss", ".a, b > c {\n  color: red;\n  &:hover { margin: 0 auto; }\n}\n" +
                                         "@media screen and (min-width: 10px) { p { x: y } }\n@import \"u\";\n"),
                 "SCSS_STYLESHEET", "CSS_RULESET", "CSS_SELECTOR_LIST", "CSS_DECLARATION_BLOCK",
               "CSS_DECLARATION", "CSS_TERM_LIST", "CSS_MEDIA_QUERY", "CSS_MEDIA_FEATURE", "CSS_IMPORT");
  }

  @Test
  void malformedRulesetGivesBundleMessages() {
    // The value error comes from the declaration inside the unclosed braces and the brace error
    // from the block's missing }; assertTree is used because errors are expected.
    assertTree(ShowTree.parse("scss", ".a {\n  color: ;\n"),
               "PsiErrorElement:Value expected", "PsiErrorElement:Closing brace expected");
  }

  @Test
  void everyConstruct() {
    assertParsed(tree("scss", """
      @use "theme" as t with ($color: red);
      @forward "src/list";
      $map: (key: 1px, key2: 2px) !default !global;
      %ph { color: blue; }
      .icon-#{$name} {
        #{$prop}-top: $a + 2 * t.$b - math.div(1, 2);
        font: 12px { family: serif; }
        @extend %ph !optional;
        @include m(1, $b: 2) { color: red; }
        @include n;
      }
      @mixin m($a, $b: 1, $rest...) { x: ($a); @content; }
      @function f($a) { @return $a * 2; }
      @if $a == 1 and not $b { a: b } @else { c: d }
      @for $i from 1 through 3 { .x { y: $i } }
      @each $key, $value in $map { .y { z: $value } }
      @while $i > 0 { $i: $i - 1; }
      @error "bad #{$x}";
      @warn "w";
      @debug $x;
      @at-root (without: media) { .z { a: b } }
      .p { @at-root .a { b: c } }
      """), "SCSS_USE_AT_RULE", "SCSS_USE_AS", "SCSS_USE_WITH", "SCSS_FORWARD_AT_RULE", "SCSS_VARIABLE_DECLARATION",
               "SCSS_MAP_ENTRY", "SCSS_PLACEHOLDER_SELECTOR", "SCSS_INTERPOLATION", "SCSS_OPERATION", "SCSS_VARIABLE\n",
               "SCSS_PROPERTY_RULESET", "SCSS_EXTEND_STATEMENT", "SCSS_INCLUDE\n", "SCSS_MIXIN_DECLARATION",
               "SCSS_PARAMETER_LIST", "SCSS_PARAMETER\n", "SCSS_PARENTHESIS_EXPRESSION", "SCSS_CONTENT_STATEMENT",
               "SCSS_FUNCTION_DECLARATION", "SCSS_FUNCTION_BODY", "SCSS_RETURN_STATEMENT", "SCSS_IF_STATEMENT",
               "SCSS_FOR_STATEMENT", "SCSS_EACH_STATEMENT", "SCSS_WHILE_STATEMENT", "SCSS_ERROR_STATEMENT",
               "SCSS_WARN_STATEMENT", "SCSS_DEBUG_STATEMENT", "SCSS_AT_ROOT\n", "SCSS_AT_ROOT_QUERY\n",
               "SCSS_AT_ROOT_QUERY_VALUE");
  }

  @Test
  void operatorPrecedence() {
    // The expected indentation shows or outermost, then ==, then +, with * innermost; the unary
    // minus makes its own operation over $b.
    assertTree(tree("scss", "$x: 1 + 2 * 3 == 7 or -$b;"), """
            SCSS_OPERATION
              SCSS_OPERATION
                SCSS_OPERATION
                  CSS_NUMBER('1')
                  CSS_PLUS('+')
                  SCSS_OPERATION
                    CSS_NUMBER('2')
                    CSS_ASTERISK('*')
                    CSS_NUMBER('3')
                SCSS_EQQ('==')
                CSS_NUMBER('7')
              SCSS_OR('or')
              SCSS_OPERATION
                CSS_MINUS('-')
                SCSS_VARIABLE
    """);
  }

  @Test
  void mapAgainstParenthesisedExpression() {
    // The colon after the first entry makes a map; (2, 3) and (1 + 2) have none and stay
    // parenthesis expressions.
    assertTree(tree("scss", "$m: (a: 1, b: (2, 3)); $p: (1 + 2) * 3;"), """
            SCSS_MAP
              CSS_LPAREN('(')
              SCSS_MAP_ENTRY
                CSS_IDENT('a')
                CSS_COLON(':')
                CSS_NUMBER('1')
              CSS_COMMA(',')
              SCSS_MAP_ENTRY
                CSS_IDENT('b')
                CSS_COLON(':')
                SCSS_PARENTHESIS_EXPRESSION
    """, """
            SCSS_OPERATION
              SCSS_PARENTHESIS_EXPRESSION
                CSS_LPAREN('(')
                SCSS_OPERATION
    """);
  }

  @Test
  void elseChain() {
    String tree = tree("scss", "@if $a { x: y } @else if $b { x: z } @else { x: w }");
    // The filter keeps if, else and if-word lines: the else-if becomes an if statement nested in
    // the first, starting at the word if, and the last @else belongs to the nested one.
    assertEquals("    SCSS_IF_STATEMENT\n      SCSS_ELSE('@else')\n      SCSS_IF_STATEMENT\n        CSS_IDENT('if')\n" +
                 "        SCSS_ELSE('@else')",
                 tree.lines().filter(line -> line.matches(".*(IF_STATEMENT|ELSE|'if').*")).collect(Collectors.joining("\n")));
  }

  @Test
  void recoveryAfterErrors() {
    // Each broken statement reports its error and parsing goes on, so the later color and c
    // identifiers must still appear; Name expected and the unclosed interpolation's error each sit
    // right before a ';'.
    String tree = tree("scss", "@include ;\n$a: ;\n@if { }\n.a { width: #{$x; color: red; }\n.b { c: d; }\n");
    assertTree(tree, "PsiErrorElement:Name expected\n      CSS_SEMICOLON", "PsiErrorElement:Value expected",
               "PsiErrorElement:Expression expected", "PsiErrorElement:Closing brace expected\n          CSS_SEMICOLON",
               "CSS_IDENT('color')", "CSS_IDENT('c')");
  }
}
