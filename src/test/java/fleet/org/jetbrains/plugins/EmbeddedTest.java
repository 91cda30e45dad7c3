/*
 * Checks that parseEmbedded gives each syntax its lazy stylesheet root and still parses nested
 * blocks and variables, with no error nodes.
 */
package fleet.org.jetbrains.plugins;

import fleet.example.ShowTree;
import org.junit.jupiter.api.Test;

import static fleet.org.jetbrains.plugins.ScssParserTest.assertParsed;

class EmbeddedTest {
  @Test
  void embeddedScss() {
    assertParsed(ShowTree.parseEmbedded("scss", "\n  .a { b: c; .d { e: $f } }\n"),
                 "SCSS_LAZY_STYLESHEET\n", "CSS_DECLARATION_BLOCK", "SCSS_VARIABLE");
  }

  @Test
  void embeddedSass() {
    assertParsed(ShowTree.parseEmbedded("sass", "\n  .a\n    b: c\n    .d\n      e: $f\n"),
                 "SASS_LAZY_STYLESHEET\n", "DECLARATION_BLOCK", "SCSS_VARIABLE");
  }
}
