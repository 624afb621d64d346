/*
 * Base for references to a declared callable. It records the receiver, owning class, name,
 * signature and whether the owner is top-level, and builds a container for the owner on demand.
 * Subclasses supply computeReflected and may cache its result in reflected.
 */
package runtime;

import java.io.Serializable;

import reflection.Reflective;

public abstract class CallableReference implements Reflective, Serializable {
    /**
     * Transient, so it is not serialized and is null again after deserialization.
     */
    public transient Reflective reflected;
    public final Object receiver;
    public final Class<?> owner;
    public final boolean isTopLevel;
    public final String name;
    public final String signature;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel)
    {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract Reflective computeReflected();

    /**
     * Returns null when owner is null; otherwise wraps owner in a container chosen by isTopLevel: a
     * top-level declaration's package, else its class.
     */
    public final DeclarationContainer getContainer() {
        DeclarationContainer classContainer;
        Class<?> cls = this.owner;
        if (cls == null) {
            classContainer = null;
        } else if (this.isTopLevel) {
            // Dereferences the shared factory, so a null factory fails here before any container
            // is built.
            Reflection.factory.getClass();
            classContainer = new PackageContainer(cls);
        } else {
            Reflection.factory.getClass();
            classContainer = new ClassContainer(cls);
        }
        return classContainer;
    }
}
