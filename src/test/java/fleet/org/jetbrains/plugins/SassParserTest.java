/*
 * Runs the indented-syntax counterparts of the SCSS parser tests with the ScssParserTest helpers,
 * and adds checks for indentation, line ends and comments.
 */
package fleet.org.jetbrains.plugins;

import org.junit.jupiter.api.Test;

import java.util.stream.Collectors;

import static fleet.org.jetbrains.plugins.ScssParserTest.assertParsed;
import static fleet.org.jetbrains.plugins.ScssParserTest.assertTree;
import static fleet.org.jetbrains.plugins.ScssParserTest.tree;
import static org.junit.jupiter.api.Assertions.assertEquals;

class SassParserTest {
  @Test
  void plainStylesheet() {
    assertParsed(tree("sass", ".a, b > c\n  color: red\n  &:hover\n    margin: 0 auto\n" +
                               "@media screen and (min-width: 10px)\n  p\n    x: y\n@import \"u\"\n"),
                 "SASS_STYLESHEET", "CSS_RULESET", "CSS_SELECTOR_LIST", "DECLARATION_BLOCK",
               "CSS_DECLARATION", "CSS_TERM_LIST", "CSS_MEDIA_QUERY", "CSS_MEDIA_FEATURE", "CSS_IMPORT");
  }

  @Test
  void everyConstruct() {
    // Covers the + and = shorthands beside @include and @mixin; fragments with a newline pin a
    // node's first child, such as the token that opened each mixin declaration.
    assertParsed(tree("sass", """
      @use "theme" as t with ($color: red)
      $map: (key: 1px) !default
      .icon-#{$name}
        #{$prop}-top: $a + 2 * $b
        font: 12px
          family: serif
        @extend %ph !optional
        +m(1, $b: 2)
          color: red
        @include n
      =m($a, $b: 1)
        x: ($a)
        @content
      @mixin k
        y: 1
      @function f($a)
        @return $a * 2
      @if $a == 1 and not $b
        a: b
      @else
        c: d
      @each $key, $value in $map
        .y
          z: $value
      @media only screen
        .n
          a: b
      @at-root (without: media)
        .z
          a: b
      """), "SCSS_USE_WITH", "SCSS_MAP_ENTRY", "SCSS_INTERPOLATION", "SCSS_OPERATION", "SCSS_PROPERTY_RULESET",
               "SCSS_EXTEND_STATEMENT", "SCSS_INCLUDE('+')", "SCSS_INCLUDE('@include')", "SASS_MIXIN_DECLARATION\n      SCSS_MIXIN('=')",
               "SASS_MIXIN_DECLARATION\n      SCSS_MIXIN('@mixin')", "SCSS_PARAMETER_LIST", "SCSS_CONTENT_STATEMENT",
               "SASS_FUNCTION_BODY\n        SCSS_RETURN_STATEMENT", "SCSS_IF_STATEMENT", "SCSS_ELSE", "SCSS_EACH_STATEMENT",
               "only('only')", "SCSS_AT_ROOT_QUERY_VALUE");
  }

  @Test
  void blocksEndOnDedentAndLineEndsAndCommentsContinue() {
    String tree = tree("sass", ".a\n  // x\n     y\n  w: 1 + #{$x}\n  c: d\n/* l\n  m */\n%e\n  f: g");
    // Only ruleset, block and declaration lines are compared: the indented continuation of the
    // silent comment is not an unexpected indent, and the loud comment and %e after the dedent
    // give a second ruleset.
    assertEquals("    CSS_RULESET\n      DECLARATION_BLOCK\n        CSS_DECLARATION\n        CSS_DECLARATION\n" +
                 "    CSS_RULESET\n      DECLARATION_BLOCK\n        CSS_DECLARATION",
                 tree.lines().filter(line -> line.matches(" *(CSS_RULESET|DECLARATION_BLOCK|CSS_DECLARATION)"))
                   .collect(Collectors.joining("\n")));
    assertParsed(tree, "silent comment('// x\\n     y')", "loud comment('/* l\\n  m */')");
  }

  @Test
  void recoveryAfterErrors() {
    // $a: 1 with an indented line below gives Unexpected indentation, since a variable takes no
    // block; = without a name, an unclosed #{ at the line end and an empty color: each give their
    // error, and .b after them still parses.
    assertTree(tree("sass", "$a: 1\n  b: c\n=\n  x: y\n.a\n  width: #{$x\n  color:\n.b\n  c: d"),
               "PsiErrorElement:Unexpected indentation", "PsiErrorElement:Name expected", "PsiErrorElement:Closing brace expected",
               "PsiErrorElement:Value expected", "CSS_IDENT('d')");
  }
}
