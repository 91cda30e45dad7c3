/*
 * Extends the CSS math-expression parser with SCSS terms. Interpolations and variables go to the
 * owning SCSSParser, and other terms follow the CSS rules.
 */
package fleet.org.jetbrains.plugins.scss.parser;

import fleet.com.intellij.psi.css.impl.parsing.CssMathParser;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.org.jetbrains.plugins.scss.lexer.SCSSTokenTypes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ScssMathParser extends CssMathParser {
    @NotNull
    private final SCSSParser myParser;

    public ScssMathParser(@NotNull SCSSParser parser) {
        super(parser);
        myParser = parser;
    }

    @Override
    protected boolean parseTerm(@Nullable IElementType prevOperation) {
        if (getTokenType() == SCSSTokenTypes.INTERPOLATION_PREFIX) {
            // Whether this counts as a term depends on addIdentOrError's result.
            return myParser.addIdentOrError();
        } else if (getTokenType() == SCSSTokenTypes.VARIABLE) {
            // A variable always counts as a parsed term.
            myParser.parseVariable();
            return true;
        }
        return super.parseTerm(prevOperation);
    }

    @Override
    protected void afterParsedTerm() {
        // If another interpolation follows a term, adjoining terms are parsed with no operator
        // between them until parseTerm fails. The base post-term handling is then skipped.
        if (getTokenType() == SCSSTokenTypes.INTERPOLATION_PREFIX) {
            while (parseTerm(null)) {
            }
            return;
        }
        super.afterParsedTerm();
    }
}
