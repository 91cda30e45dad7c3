/*
 * Adapts the CSS parser definition to SCSS by swapping in the SCSS lexer, file node type, comment
 * tokens and parser, and inheriting everything else. The tree that createParser's parser builds is
 * rooted at SCSS_FILE, the same type getFileNodeType reports.
 */
package fleet.org.jetbrains.plugins.scss.parser;

import fleet.com.intellij.lang.ASTNode;
import fleet.com.intellij.lang.ParserDefinition;
import fleet.com.intellij.lang.PsiParser;
import fleet.com.intellij.lang.css.CSSParserDefinition;
import fleet.com.intellij.lexer.Lexer;
import fleet.com.intellij.openapi.project.Project;
import fleet.com.intellij.psi.tree.IFileElementType;
import fleet.com.intellij.psi.tree.TokenSet;
import fleet.org.jetbrains.plugins.scss.lexer.SCSSLexer;
import fleet.org.jetbrains.plugins.scss.lexer.SCSSTokenTypes;
import fleet.org.jetbrains.plugins.scss.psi.SassScssFileElementType;

import org.jetbrains.annotations.NotNull;

public class SCSSParserDefinition extends CSSParserDefinition {
    @Override
    @NotNull
    public Lexer createLexer(Project project) {
        return new SCSSLexer();
    }

    @Override
    @NotNull
    public IFileElementType getFileNodeType() {
        return SassScssFileElementType.SCSS_FILE;
    }

    @NotNull
    public TokenSet getCommentTokens() {
        // Marks which SCSS tokens count as comments.
        return SCSSTokenTypes.COMMENTS;
    }

    @NotNull
    public ParserDefinition.SpaceRequirements spaceExistenceTypeBetweenTokens(ASTNode left, ASTNode right) {
        // Returns MAY for every pair of tokens, whatever the pair, so whitespace between adjacent
        // tokens is allowed but never required.
        return ParserDefinition.SpaceRequirements.MAY;
    }

    @NotNull
    public PsiParser createParser(Project project) {
        // Returns a LightPsiParser, so parsing runs through parseLight and the parser first takes
        // its builder.
        return new ScssLightParser();
    }
}
