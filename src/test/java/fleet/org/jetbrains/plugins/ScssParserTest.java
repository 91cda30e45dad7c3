package fleet.org.jetbrains.plugins;

import fleet.example.ShowTree;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ScssParserTest {
  static void assertTree(String tree, String... parts) {
    for (String part : parts) {
      assertTrue(tree.contains(part), () -> part + " missing in\n" + tree);
    }
  }

  @Test
  void plainStylesheet() {
    String tree = ShowTree.parse("scss", ".a, b > c {\n  color: red;\n  &:hover { margin: 0 auto; }\n}\n" +
                                         "@media screen and (min-width: 10px) { p { x: y } }\n@import \"u\";\n");
    assertTree(tree, "SCSS_STYLESHEET", "CSS_RULESET", "CSS_SELECTOR_LIST", "CSS_DECLARATION_BLOCK",
               "CSS_DECLARATION", "CSS_TERM_LIST", "CSS_MEDIA_QUERY", "CSS_MEDIA_FEATURE", "CSS_IMPORT");
    assertFalse(tree.contains("PsiErrorElement"), tree);
  }

  @Test
  void malformedRulesetGivesBundleMessages() {
    assertTree(ShowTree.parse("scss", ".a {\n  color: ;\n"),
               "PsiErrorElement:Value expected", "PsiErrorElement:Closing brace expected");
  }
}
