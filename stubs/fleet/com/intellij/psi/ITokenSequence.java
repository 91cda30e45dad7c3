// Stand-in for the host editor.
package fleet.com.intellij.psi;

public interface ITokenSequence {
}
