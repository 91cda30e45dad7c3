// Stand-in for the host editor.
package fleet.com.intellij.psi.css.impl.stubs.base;

public interface ICssStubElementType {
}
