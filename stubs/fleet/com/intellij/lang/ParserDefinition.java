// Stand-in for the host editor.
package fleet.com.intellij.lang;

import fleet.com.intellij.lexer.Lexer;
import fleet.com.intellij.openapi.project.Project;
import fleet.com.intellij.psi.tree.IFileElementType;
import fleet.com.intellij.psi.tree.TokenSet;

public interface ParserDefinition {
  Lexer createLexer(Project project);

  PsiParser createParser(Project project);

  IFileElementType getFileNodeType();

  TokenSet getWhitespaceTokens();

  TokenSet getCommentTokens();

  TokenSet getStringLiteralElements();

  /**
   * Only MAY is defined here, while IntelliJ's SpaceRequirements also has MUST, MUST_NOT and
   * MUST_LINE_BREAK.
   */
  enum SpaceRequirements { MAY }
}
