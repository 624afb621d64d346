/*
 * Every FalseConstantHolder equals every other, because equals compares the one shared
 * FalseSupplier instance with itself, and all holders share its hash code.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FalseConstantHolder {

    @Override
    public final boolean equals(Object other) {
        return (other instanceof FalseConstantHolder) && Intrinsics.areEqual(FalseSupplier.INSTANCE, FalseSupplier.INSTANCE);
    }

    @Override
    public final int hashCode() {
        return FalseSupplier.INSTANCE.hashCode();
    }

}
