/*
 * Wraps a non-null Class as a declaration container whose equality, hash and text all follow the
 * wrapped class.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class ClassContainer implements DeclarationContainer {
    public final Class<?> jClass;

    public ClassContainer(Class jClass) {
        // A null class fails here, so hashCode and toString can use jClass directly.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClassContainer) {
            ClassContainer classContainer = (ClassContainer) other;
            Class<?> cls = classContainer.jClass;
            if (Intrinsics.areEqual(this.jClass, cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // Example: String.class prints as "class java.lang.String (Kotlin reflection is not
        // available)".
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
