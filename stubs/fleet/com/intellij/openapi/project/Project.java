// Stand-in for the host editor.
package fleet.com.intellij.openapi.project;

public interface Project {
}
