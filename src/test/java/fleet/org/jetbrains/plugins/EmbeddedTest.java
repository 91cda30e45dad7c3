package fleet.org.jetbrains.plugins;

import fleet.example.ShowTree;
import org.junit.jupiter.api.Test;

import static fleet.org.jetbrains.plugins.ScssParserTest.assertTree;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EmbeddedTest {
  @Test
  void embeddedScss() {
    String tree = ShowTree.parseEmbedded("scss", "\n  .a { b: c; .d { e: $f } }\n");
    assertTrue(tree.startsWith("SCSS_LAZY_STYLESHEET\n"), tree);
    assertTree(tree, "CSS_DECLARATION_BLOCK", "SCSS_VARIABLE");
    assertFalse(tree.contains("PsiErrorElement"), tree);
  }

  @Test
  void embeddedSass() {
    String tree = ShowTree.parseEmbedded("sass", "\n  .a\n    b: c\n    .d\n      e: $f\n");
    assertTrue(tree.startsWith("SASS_LAZY_STYLESHEET\n"), tree);
    assertTree(tree, "DECLARATION_BLOCK", "SCSS_VARIABLE");
    assertFalse(tree.contains("PsiErrorElement"), tree);
  }
}
