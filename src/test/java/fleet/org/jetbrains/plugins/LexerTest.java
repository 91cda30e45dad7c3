/*
 * Prints the token stream of both lexers and compares it with expected text, one test per syntax.
 */
package fleet.org.jetbrains.plugins;

import fleet.com.intellij.lexer.Lexer;
import fleet.org.jetbrains.plugins.sass.lexer.SASSLexer;
import fleet.org.jetbrains.plugins.scss.lexer.SCSSLexer;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class LexerTest {
  static String tokens(Lexer lexer, String text) {
    StringBuilder out = new StringBuilder();
    // Starts at offset 0 in initial state 0 and stops when the token type becomes null; each token
    // prints as type[text].
    for (lexer.start(text, 0, text.length(), 0); lexer.getTokenType() != null; lexer.advance()) {
      out.append(lexer.getTokenType()).append('[').append(text, lexer.getTokenStart(), lexer.getTokenEnd()).append("] ");
    }
    return out.toString().trim();
  }

  @Test
  void scssTokens() {
    assertEquals("SCSS_VARIABLE[$x] CSS_COLON[:] CSS_WHITE_SPACE[ ] CSS_STRING_TOKEN[\"a\"] CSS_WHITE_SPACE[ ] " +
                 "SCSS_DEFAULT[!default] CSS_SEMICOLON[;] CSS_WHITE_SPACE[ ] CSS_PERIOD[.] CSS_IDENT[a-] " +
                 "SCSS_INTERPOLATION_PREFIX[#{] SCSS_VARIABLE[$y] SCSS_INTERPOLATION_SUFFIX[}] CSS_LBRACE[{] " +
                 "SCSS_COMMENT[// c] CSS_WHITE_SPACE[\n] CSS_RBRACE[}] CSS_COMMENT[/* d */] " +
                 "SCSS_FOR[@for] CSS_WHITE_SPACE[ ] SCSS_KEYWORD[from] CSS_WHITE_SPACE[ ] SCSS_EQQ[==] CSS_NUMBER[1px]",
                 tokens(new SCSSLexer(), "$x: \"a\" !default; .a-#{$y}{// c\n}/* d */@for from ==1px"));
  }

  @Test
  void sassTokens() {
    // The expected text shows + lexed as an include and = as a mixin, a silent comment running on
    // into its more-indented next line, and only lexed as a word after @media but as an identifier
    // after =.
    assertEquals("CSS_PERIOD[.] CSS_IDENT[a] end of line[\n] indent[  ] SCSS_INCLUDE[+] CSS_FUNCTION_TOKEN[m(] " +
                 "CSS_STRING_TOKEN['b'] CSS_RPAREN[)] end of line[\n] silent comment[// c\n   d] end of line[\n] " +
                 "CSS_MEDIA_SYM[@media] CSS_WHITE_SPACE[ ] only[only] CSS_WHITE_SPACE[ ] CSS_IDENT[x] end of line[\n] " +
                 "SCSS_MIXIN[=] CSS_IDENT[only]",
                 tokens(new SASSLexer(), ".a\n  +m('b')\n// c\n   d\n@media only x\n=only"));
  }
}
