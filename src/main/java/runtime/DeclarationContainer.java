/*
 * Lets a container report the Java class that holds its declarations.
 */
package runtime;

/**
 * A class or package that declares callables.
 */
public interface DeclarationContainer {
    Class getJClass();
}
