// Stand-in for the host editor: parses a .scss or .sass file, or the style elements of an .html file, as the host does and prints the trees.
package fleet.example;

import fleet.com.intellij.lang.ParserDefinition;
import fleet.com.intellij.lang.PsiBuilder;
import fleet.com.intellij.lexer.Lexer;
import fleet.com.intellij.lexer.html.EmbeddedTokenTypesProvider;
import fleet.com.intellij.psi.css.impl.util.CssStylesheetLazyElementType;
import fleet.com.intellij.psi.tree.ILazyParseableElementType;
import fleet.org.jetbrains.plugins.sass.parser.SASSParserDefinition;
import fleet.org.jetbrains.plugins.scss.parser.SCSSParserDefinition;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ServiceLoader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ShowTree {
  private ShowTree() {}

  public static void main(String[] args) throws IOException {
    String text = Files.readString(Path.of(args[0]));
    if (!args[0].endsWith(".html")) {
      System.out.print(parse(args[0].endsWith(".sass") ? "sass" : "scss", text));
      return;
    }
    Matcher style = Pattern.compile("<style lang=\"(\\w+)\">(.*?)</style>", Pattern.DOTALL).matcher(text);
    while (style.find()) {
      System.out.print(parseEmbedded(style.group(1), style.group(2)));
    }
  }

  public static String parse(String language, String text) {
    ParserDefinition definition = definition(language);
    return parse(definition, definition.createLexer(null), text, definition.getFileNodeType());
  }

  public static String parseEmbedded(String language, String text) {
    for (EmbeddedTokenTypesProvider provider : ServiceLoader.load(EmbeddedTokenTypesProvider.class)) {
      if (provider.getName().equals(language)) {
        CssStylesheetLazyElementType type = (CssStylesheetLazyElementType) provider.getElementType();
        return parse(definition(language), type.createInnerLexer(), text, type);
      }
    }
    return "No stylesheet support for lang=\"" + language + "\"\n";
  }

  private static ParserDefinition definition(String language) {
    return language.equals("sass") ? new SASSParserDefinition() : new SCSSParserDefinition();
  }

  private static String parse(ParserDefinition definition, Lexer lexer, String text, ILazyParseableElementType type) {
    PsiBuilder builder = new PsiBuilder(definition, lexer, text);
    type.parse(builder);
    return builder.getTreeBuilt().toString();
  }
}
