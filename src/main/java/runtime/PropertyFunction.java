/*
 * Property reference whose reflective call always fails. callReflective rejects synthetic
 * properties and otherwise throws, because reflect returns this object itself; invoke goes through
 * callReflective.
 */
package runtime;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import reflection.Invocable;
import reflection.Reflective;
import reflection.ReflectiveProperty;

public abstract class PropertyFunction extends PropertyReference implements Invocable {
    public final void callReflective() {
        if (this.isSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        Reflective reflective = reflect();
        // reflect yields this object when no separate reflection implementation exists, which is
        // how the missing library is detected.
        if (reflective == this) {
            throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((PropertyFunction) ((Invocable) ((ReflectiveProperty) reflective))).callReflective();
    }

    @Override
    public final Reflective computeReflected() {
        // Dereferences the shared factory, then returns this object as its own reflected form.
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object p0) {
        ((NoReceiverPropertyFunction) this).callReflective();
        throw null;
    }

    public PropertyFunction(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
