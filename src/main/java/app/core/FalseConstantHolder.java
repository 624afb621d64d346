package app.core;

import com.google.android.gms.internal.measurement.Z1_2;

public final class FalseConstantHolder {

    /**
     * Every instance equals every other, and all share one hash from FalseSupplier.INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof FalseConstantHolder) && Z1_2.a(FalseSupplier.INSTANCE, FalseSupplier.INSTANCE);
    }

    @Override
    public final int hashCode() {
        return FalseSupplier.INSTANCE.hashCode();
    }

}
