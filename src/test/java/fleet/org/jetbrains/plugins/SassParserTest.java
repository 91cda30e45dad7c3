package fleet.org.jetbrains.plugins;

import fleet.example.ShowTree;
import org.junit.jupiter.api.Test;

import static fleet.org.jetbrains.plugins.ScssParserTest.assertTree;
import static org.junit.jupiter.api.Assertions.assertFalse;

class SassParserTest {
  @Test
  void plainStylesheet() {
    String tree = ShowTree.parse("sass", ".a, b > c\n  color: red\n  &:hover\n    margin: 0 auto\n" +
                                         "@media screen and (min-width: 10px)\n  p\n    x: y\n@import \"u\"\n");
    assertTree(tree, "SASS_STYLESHEET", "CSS_RULESET", "CSS_SELECTOR_LIST", "DECLARATION_BLOCK",
               "CSS_DECLARATION", "CSS_TERM_LIST", "CSS_MEDIA_QUERY", "CSS_MEDIA_FEATURE", "CSS_IMPORT");
    assertFalse(tree.contains("PsiErrorElement"), tree);
  }
}
