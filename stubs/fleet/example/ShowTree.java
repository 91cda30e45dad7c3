// Stand-in for the host editor: parses a .scss or .sass file as the host does and prints its tree.
package fleet.example;

import fleet.com.intellij.lang.ParserDefinition;
import fleet.com.intellij.lang.PsiBuilder;
import fleet.org.jetbrains.plugins.sass.parser.SASSParserDefinition;
import fleet.org.jetbrains.plugins.scss.parser.SCSSParserDefinition;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ShowTree {
  private ShowTree() {}

  public static void main(String[] args) throws IOException {
    System.out.print(parse(args[0].endsWith(".sass") ? "sass" : "scss", Files.readString(Path.of(args[0]))));
  }

  public static String parse(String language, String text) {
    ParserDefinition definition = language.equals("sass") ? new SASSParserDefinition() : new SCSSParserDefinition();
    PsiBuilder builder = new PsiBuilder(definition, definition.createLexer(null), text);
    definition.getFileNodeType().parse(builder);
    return builder.getTreeBuilt().toString();
  }
}
