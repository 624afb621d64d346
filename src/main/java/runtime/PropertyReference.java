/*
 * Base property reference with value equality over container, name, signature and receiver. It
 * also keeps a lazily cached reflected form that is always this object. toString, and equals
 * against other reflective properties, both go through reflect.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

import reflection.Reflective;
import reflection.ReflectiveProperty;

public abstract class PropertyReference extends CallableReference implements ReflectiveProperty {

    public final boolean isSynthetic;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 1 of flags selects a top-level owner: flags 1 or 3 give true, and 0 or 2 give false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // isSynthetic is false for every instance built here, so reflect always takes the caching
        // branch.
        this.isSynthetic = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PropertyReference) {
            CallableReference reference = (PropertyReference) other;
            return getContainer().equals(reference.getContainer()) && this.name.equals(reference.name) && this.signature.equals(reference.signature) && Intrinsics.areEqual(this.receiver, reference.receiver);
        }
        // A different kind of reflective property is compared with this reference's reflected
        // form, using that property's equals.
        if (other instanceof ReflectiveProperty) {
            return other.equals(reflect());
        }
        return false;
    }

    public final Reflective reflect() {
        Reflective reflective;
        if (!this.isSynthetic) {
            // The first call stores this object in reflected, and later calls return the cached
            // value.
            reflective = this.reflected;
            if (reflective != null) {
                return reflective;
            }
            // Without a reflection implementation the reference stands for itself.
            computeReflected();
            this.reflected = this;
        }
        reflective = this;
        return reflective;
    }

    @Override
    public final int hashCode() {
        // Equals (container * 31 + name) * 31 + signature over the parts' hashes; it covers the
        // fields used by equals except the receiver.
        return this.signature.hashCode() + ((this.name.hashCode() + (getContainer().hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        Reflective reflect = reflect();
        if (reflect != this) {
            return reflect.toString();
        }
        // Example: a property named size prints as "property size (Kotlin reflection is not
        // available)".
        return text.Strings.concat(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
