package fleet.org.jetbrains.plugins.scss.lexer;

import fleet.com.intellij.lexer.FlexLexer;
import fleet.com.intellij.psi.tree.IElementType;

import java.io.StringReader;
import java.util.ArrayDeque;

import static fleet.com.intellij.psi.css.impl.CssElementTypes.*;
import static fleet.org.jetbrains.plugins.scss.lexer.SCSSTokenTypes.*;

%%

%class _SCSSLexer
%state INTERPOLATION, LOOP
%xstate DQ_STRING, SQ_STRING
%include common-options.inc

%%

<LOOP> {
  "from" | "through" | "to" | "in" { return KEYWORD; }
  "{"                         { yybegin(YYINITIAL); return CSS_LBRACE; }
}
"@media"                    { return CSS_MEDIA_SYM; }
[ \t\r\n\f]+                { return CSS_WHITE_SPACE; }
"//" [^\r\n]*               { return COMMENT; }
"/*" ([^*] | "*"+ [^*/])* "*"* "*/"? { return CSS_COMMENT; }
%include common-rules.inc
