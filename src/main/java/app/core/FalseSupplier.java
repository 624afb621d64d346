package app.core;

import callbacks.Callback0;

import lambdas.LambdaBase;

public final class FalseSupplier extends LambdaBase implements Callback0 {

    /**
     * It is stateless, so one shared instance serves all callers. invoke always returns
     * Boolean.FALSE.
     */
    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public FalseSupplier(int i) {
        super(i);
    }

}
