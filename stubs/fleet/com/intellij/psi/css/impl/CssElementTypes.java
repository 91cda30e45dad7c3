// Stand-in for the host editor.
package fleet.com.intellij.psi.css.impl;

import fleet.com.intellij.lang.Language;
import fleet.com.intellij.lang.LightPsiParser;
import fleet.com.intellij.lang.PsiBuilder;
import fleet.com.intellij.lang.css.CSSLanguage;
import fleet.com.intellij.psi.css.CssParsingContextUtil;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.com.intellij.psi.tree.IReparseableElementType;
import fleet.com.intellij.psi.tree.TokenSet;

import java.util.function.Function;

public interface CssElementTypes {
  IElementType CSS_IDENT = type("CSS_IDENT");
  IElementType CSS_NUMBER = type("CSS_NUMBER");
  IElementType CSS_STRING_TOKEN = type("CSS_STRING_TOKEN");
  IElementType CSS_HASH = type("CSS_HASH");
  IElementType CSS_URI = type("CSS_URI");
  IElementType CSS_FUNCTION_TOKEN = type("CSS_FUNCTION_TOKEN");
  IElementType CSS_ATKEYWORD = type("CSS_ATKEYWORD");
  IElementType CSS_MEDIA_SYM = type("CSS_MEDIA_SYM");
  IElementType CSS_IMPORT_SYM = type("CSS_IMPORT_SYM");
  IElementType CSS_KEYFRAMES_SYM = type("CSS_KEYFRAMES_SYM");
  IElementType CSS_KEYWORD = type("CSS_KEYWORD");
  IElementType CSS_IMPORTANT = type("CSS_IMPORTANT");
  IElementType CSS_LBRACE = type("CSS_LBRACE");
  IElementType CSS_RBRACE = type("CSS_RBRACE");
  IElementType CSS_LPAREN = type("CSS_LPAREN");
  IElementType CSS_RPAREN = type("CSS_RPAREN");
  IElementType CSS_LBRACKET = type("CSS_LBRACKET");
  IElementType CSS_RBRACKET = type("CSS_RBRACKET");
  IElementType CSS_COLON = type("CSS_COLON");
  IElementType CSS_SEMICOLON = type("CSS_SEMICOLON");
  IElementType CSS_COMMA = type("CSS_COMMA");
  IElementType CSS_PERIOD = type("CSS_PERIOD");
  IElementType CSS_PLUS = type("CSS_PLUS");
  IElementType CSS_MINUS = type("CSS_MINUS");
  IElementType CSS_ASTERISK = type("CSS_ASTERISK");
  IElementType CSS_SLASH = type("CSS_SLASH");
  IElementType CSS_PERCENT = type("CSS_PERCENT");
  IElementType CSS_GT = type("CSS_GT");
  IElementType CSS_LT = type("CSS_LT");
  IElementType CSS_GE = type("CSS_GE");
  IElementType CSS_LE = type("CSS_LE");
  IElementType CSS_EQ = type("CSS_EQ");
  IElementType CSS_TILDA = type("CSS_TILDA");
  IElementType CSS_AMPERSAND = type("CSS_AMPERSAND");
  IElementType CSS_WHITE_SPACE = type("CSS_WHITE_SPACE");
  IElementType CSS_COMMENT = type("CSS_COMMENT");
  IElementType CSS_BAD_CHARACTER = type("CSS_BAD_CHARACTER");
  IElementType CSS_PROPERTY_NAME = type("CSS_PROPERTY_NAME");
  IElementType CSS_PROPERTY_VALUE = type("CSS_PROPERTY_VALUE");
  IElementType CSS_UNIT = type("CSS_UNIT");
  IElementType CSS_TAG_NAME = type("CSS_TAG_NAME");

  IElementType CSS_RULESET = type("CSS_RULESET");
  IElementType CSS_SELECTOR_LIST = type("CSS_SELECTOR_LIST");
  IElementType CSS_SELECTOR = type("CSS_SELECTOR");
  IElementType CSS_DECLARATION = type("CSS_DECLARATION");
  IElementType CSS_TERM_LIST = type("CSS_TERM_LIST");
  IElementType CSS_FUNCTION = type("CSS_FUNCTION");
  IElementType CSS_MEDIA = type("CSS_MEDIA");
  IElementType CSS_MEDIA_QUERY_LIST = type("CSS_MEDIA_QUERY_LIST");
  IElementType CSS_MEDIA_QUERY = type("CSS_MEDIA_QUERY");
  IElementType CSS_MEDIA_FEATURE = type("CSS_MEDIA_FEATURE");
  IElementType CSS_IMPORT = type("CSS_IMPORT");
  IElementType CSS_AT_RULE = type("CSS_AT_RULE");
  IElementType CSS_DECLARATION_BLOCK = new CssDeclarationBlockElementType("CSS_DECLARATION_BLOCK", CSSLanguage.INSTANCE);

  TokenSet COMMENTS = TokenSet.create(CSS_COMMENT);
  TokenSet OPERATORS = TokenSet.create(CSS_PLUS, CSS_MINUS, CSS_ASTERISK, CSS_SLASH, CSS_GT, CSS_LT, CSS_GE, CSS_LE, CSS_EQ);

  private static IElementType type(String debugName) {
    return new IElementType(debugName, CSSLanguage.INSTANCE);
  }

  class CssDeclarationBlockElementType extends IReparseableElementType {
    public CssDeclarationBlockElementType(String debugName, Language language) {
      super(debugName, language);
    }

    @Override
    public void parse(PsiBuilder builder) {
      Function<PsiBuilder, LightPsiParser> factory = builder.getUserData(CssParsingContextUtil.BLOCK_PARSER_FACTORY_KEY);
      factory.apply(builder).parseLight(this, builder);
    }
  }
}
