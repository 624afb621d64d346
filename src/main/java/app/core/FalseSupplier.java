/*
 * A no-argument function object whose invoke always returns Boolean.FALSE, shared through the
 * single INSTANCE field.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import runtime.Lambda;

public final class FalseSupplier extends Lambda implements Function0 {

    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public FalseSupplier(int i) {
        super(i);
    }

}
