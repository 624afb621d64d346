/*
 * Wraps a non-null Class as a declaration container whose equality, hash and text all come from
 * that class alone.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * The package of top-level declarations compiled into jClass. Equal to another container of the
 * same class.
 */
public final class PackageContainer implements DeclarationContainer {
    public final Class<?> jClass;

    public PackageContainer(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object other) {
        // hashCode uses the same class, so equal containers share a hash and work as map keys.
        return other instanceof PackageContainer && Intrinsics.areEqual(this.jClass, ((PackageContainer) other).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the class followed by a fixed note.
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
