/*
 * Plugs Sass into the parsing machinery by reusing the SCSS parser definition and replacing only
 * the lexer, the parser, the file node type and the token classes. Whitespace, comment and string
 * tokens come from SASSTokenTypes, so the builder treats indentation and line ends as whitespace
 * in the same way as plain spaces.
 */
package fleet.org.jetbrains.plugins.sass.parser;

import fleet.com.intellij.lang.PsiParser;
import fleet.com.intellij.lexer.Lexer;
import fleet.com.intellij.openapi.project.Project;
import fleet.com.intellij.psi.tree.IFileElementType;
import fleet.com.intellij.psi.tree.TokenSet;
import fleet.org.jetbrains.plugins.sass.lexer.SASSLexer;
import fleet.org.jetbrains.plugins.sass.psi.SASSTokenTypes;
import fleet.org.jetbrains.plugins.scss.parser.SCSSParserDefinition;
import fleet.org.jetbrains.plugins.scss.psi.SassScssFileElementType;

import org.jetbrains.annotations.NotNull;

public class SASSParserDefinition extends SCSSParserDefinition {
  @Override
  public @NotNull Lexer createLexer(final Project project) {
    // A new lexer for each call, because the lexer keeps state while scanning.
    return new SASSLexer();
  }

  @Override
  public @NotNull PsiParser createParser(final Project project) {
    // The light parser, so the builder drives parsing through parseLight.
    return new SassLightParser();
  }
  
  @Override
  public @NotNull IFileElementType getFileNodeType() {
    return SassScssFileElementType.SASS_FILE;
  }

  @Override
  public @NotNull TokenSet getWhitespaceTokens() {
    // INDENT and EOL count as whitespace here, together with CSS whitespace, and match
    // SASSTokenTypes.WHITESPACE_TOKENS.
    return TokenSet.create(SASSTokenTypes.WHITE_SPACE, SASSTokenTypes.INDENT, SASSTokenTypes.EOL);
  }

  @Override
  public @NotNull TokenSet getCommentTokens() {
    // The same set SASSLexer merges, so each merged run of comment tokens counts as one comment.
    return SASSTokenTypes.COMMENTS;
  }

  @Override
  public @NotNull TokenSet getStringLiteralElements() {
    // Only CSS string tokens count as string literals.
    return TokenSet.create(SASSTokenTypes.STRING);
  }
}
