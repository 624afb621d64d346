package runtime;

import com.google.android.gms.internal.measurement.Z1_2;

public final class ClassContainer implements DeclarationContainer {
    public final Class<?> jClass;

    /**
     * jClass must be non-null; the check throws otherwise.
     */
    public ClassContainer(Class jClass) {
        Z1_2.e("jClass", jClass);
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    /**
     * Equal only to another ClassContainer wrapping the same class. hashCode uses that same class,
     * so the two agree.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClassContainer) {
            ClassContainer classContainer = (ClassContainer) other;
            Class<?> cls = classContainer.jClass;
            if (Z1_2.a(this.jClass, cls)) {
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
        // Appends a note that Kotlin reflection is unavailable.
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
