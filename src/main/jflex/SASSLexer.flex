package fleet.org.jetbrains.plugins.sass.lexer;

import fleet.com.intellij.lexer.FlexLexer;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.org.jetbrains.plugins.sass.psi.SASSTokenTypes;
import fleet.org.jetbrains.plugins.scss.lexer.SCSSTokenTypes;

import java.io.StringReader;
import java.util.ArrayDeque;

import static fleet.com.intellij.psi.css.impl.CssElementTypes.*;
import static fleet.org.jetbrains.plugins.scss.lexer.SCSSTokenTypes.*;

%%

%class _SASSLexer
%state INTERPOLATION, LOOP, MEDIA
%xstate DQ_STRING, SQ_STRING, COMMENT, LINE_START
%include common-options.inc

%{
  private int myIndent;
  private IElementType myCommentType;

  private IElementType beginComment(IElementType type) {
    myCommentType = type;
    yybegin(COMMENT);
    return type;
  }
%}

%%

"@media"                    { yybegin(MEDIA); return CSS_MEDIA_SYM; }
<LOOP> "from" | "through" | "to" | "in" { return SASSTokenTypes.KEYWORD; }
<MEDIA> "only"              { return SASSTokenTypes.ONLY; }
<LOOP, MEDIA> \n            { yypushback(1); yybegin(YYINITIAL); }
<LINE_START> {
  [ \t]+                    { myIndent = yylength(); return SASSTokenTypes.INDENT; }
  "="                       { yybegin(YYINITIAL); return SASSTokenTypes.MIXIN; }
  "+"                       { yybegin(YYINITIAL); return SASSTokenTypes.INCLUDE; }
  "//" [^\n]*               { return beginComment(SASSTokenTypes.SILENT_COMMENT); }
  "/*" [^\n]*               { return beginComment(SASSTokenTypes.LOUD_COMMENT); }
  [^]                       { yypushback(1); yybegin(YYINITIAL); }
}
<COMMENT> {
  \n [ \t]* [^ \t\n] [^\n]* {
    if (yylength() - yytext().stripLeading().length() - 1 > myIndent) {
      return myCommentType;
    }
    yypushback(yylength());
    yybegin(YYINITIAL);
  }
  [^]                       { yypushback(1); yybegin(YYINITIAL); }
}
\n                          { myIndent = 0; yybegin(LINE_START); return SASSTokenTypes.EOL; }
[ \t\r\f]+                  { return CSS_WHITE_SPACE; }
"//" [^\n]*                 { return SASSTokenTypes.SILENT_COMMENT; }
"/*" ([^*\n] | "*"+ [^*/\n])* "*"* "*/"? { return SASSTokenTypes.LOUD_COMMENT; }
%include common-rules.inc
