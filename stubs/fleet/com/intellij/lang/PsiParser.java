// Stand-in for the host editor.
package fleet.com.intellij.lang;

public interface PsiParser {
}
