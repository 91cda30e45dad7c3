/*
 * Defines the root element types for Sass and SCSS files. Each constant is an anonymous subclass
 * whose parse runs the matching light parser and passes itself as the root. That root matches the
 * type the SCSS parser definition reports for its files.
 */
package fleet.org.jetbrains.plugins.scss.psi;

import fleet.com.intellij.lang.Language;
import fleet.com.intellij.lang.PsiBuilder;
import fleet.com.intellij.psi.tree.IFileElementType;
import fleet.org.jetbrains.plugins.sass.SASSLanguage;
import fleet.org.jetbrains.plugins.sass.parser.SassLightParser;
import fleet.org.jetbrains.plugins.scss.SCSSLanguage;
import fleet.org.jetbrains.plugins.scss.parser.ScssLightParser;

import org.jetbrains.annotations.NotNull;

public abstract class SassScssFileElementType extends IFileElementType {

    public static final IFileElementType SASS_FILE = new SassScssFileElementType(SASSLanguage.INSTANCE) {
        @Override
        public void parse(@NotNull final PsiBuilder builder) {
            // Uses a fresh parser for each parse call, so no parser state is kept between files.
            new SassLightParser().parseLight(this, builder);
        }
    };
    public static final IFileElementType SCSS_FILE = new SassScssFileElementType(SCSSLanguage.INSTANCE) {
        @Override
        public void parse(@NotNull final PsiBuilder builder) {
            new ScssLightParser().parseLight(this, builder);
        }
    };

    public SassScssFileElementType(final Language language) {
        // The type's name is "FILE:" followed by the language's display name.
        super("FILE:" + language.getDisplayName(), language);
    }
}
