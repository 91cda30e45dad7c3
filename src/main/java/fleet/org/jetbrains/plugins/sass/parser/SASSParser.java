/*
 * Reuses the SCSS statement parsers and overrides only their line and block hooks. myLineIndent
 * holds the indent of the level being read. parseLines sets it for each line, and parseBlock saves
 * and restores it around a nested level. This way the block-start, statement-level and @else
 * checks in the shared code compare against the enclosing level.
 */
package fleet.org.jetbrains.plugins.sass.parser;

import fleet.com.intellij.lang.PsiBuilder;
import fleet.com.intellij.psi.css.impl.parsing.CssMathParser;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.org.jetbrains.plugins.sass.SASSBundle;
import fleet.org.jetbrains.plugins.sass.psi.SASSElementTypes;
import fleet.org.jetbrains.plugins.sass.psi.SASSTokenTypes;
import fleet.org.jetbrains.plugins.scss.parser.SCSSParser;

/**
 * Parses the indented syntax with the SCSS rules: a block is the run of more deeply indented lines
 * after its line, and a statement ends at its line's end.
 */
public class SASSParser extends SCSSParser {
  private int myLineIndent;

  protected PsiBuilder createPsiBuilder(PsiBuilder builder) {
    return builder;
  }

  protected void parseRoot(IElementType root) {
    PsiBuilder.Marker rootMarker = mark();
    PsiBuilder.Marker stylesheet = mark();
    // Restarts parseLines at the current line's indent whenever it stops early, so lines after a
    // dedent are still read.
    while (!myBuilder.eof()) {
      parseLines(lineIndent(), true);
    }
    stylesheet.done(SASSElementTypes.SASS_STYLESHEET);
    rootMarker.done(root);
  }

  private void parseLines(int indent, boolean topLevel) {
    while (!myBuilder.eof() && lineIndent() >= indent) {
      myLineIndent = indent;
      // A line deeper than the level that no statement took as its block becomes one error; the
      // do-while advances at least once because atStatementEnd is already true at a line start.
      if (lineIndent() > indent) {
        PsiBuilder.Marker line = mark();
        do {
          advance();
        }
        while (!atStatementEnd());
        line.error(SASSBundle.message("parsing.unexpected.indent"));
      }
      else {
        parseStatementOrSkip(topLevel);
      }
    }
  }

  private int lineIndent() {
    if (!isNewLine()) {
      return -1;
    }
    // Only an INDENT token right before the current one counts, e.g. an indent at offset 3 before
    // a token at 5 gives 2; a mid-line token gives -1, which ends parseLines at any level of 0 or
    // more.
    return myBuilder.rawLookup(-1) == SASSTokenTypes.INDENT ? myBuilder.rawTokenTypeStart(0) - myBuilder.rawTokenTypeStart(-1) : 0;
  }

  @Override
  public boolean isNewLine() {
    for (int i = -1; ; i--) {
      IElementType type = myBuilder.rawLookup(i);
      if (type == null || type == SASSTokenTypes.EOL) {
        return true;
      }
      if (!SASSTokenTypes.WHITESPACE_TOKENS.contains(type) && !SASSTokenTypes.COMMENTS.contains(type)) {
        return false;
      }
    }
  }

  @Override
  protected CssMathParser createMathParser() {
    return new SassMathParser(this);
  }

  @Override
  protected boolean isBlockStart() {
    return !myBuilder.eof() && lineIndent() > myLineIndent;
  }

  @Override
  protected boolean atStatementEnd() {
    return myBuilder.eof() || isNewLine();
  }

  @Override
  protected boolean isAtStatementLevel() {
    return lineIndent() == myLineIndent;
  }

  @Override
  protected IElementType getMixinType() {
    return SASSElementTypes.SASS_MIXIN_DECLARATION;
  }

  @Override
  protected void parseBlock(boolean function) {
    if (isBlockStart()) {
      int indent = myLineIndent;
      PsiBuilder.Marker block = mark();
      parseLines(lineIndent(), false);
      block.done(function ? SASSElementTypes.FUNCTION_BODY : SASSElementTypes.DECLARATION_BLOCK);
      myLineIndent = indent;
    }
  }
}
