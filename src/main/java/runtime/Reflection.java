/*
 * Holds one shared instance in factory, and the private constructor prevents another from being
 * created.
 */
package runtime;

/**
 * Entry point for reflection support. factory is the one implementation in use; without
 * kotlin-reflect it is this plain one, and references stand for themselves.
 */
public final class Reflection {
    public static final Reflection factory = new Reflection();

    private Reflection() {
    }
}
