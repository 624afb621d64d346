/*
 * Base for function objects whose toString names their first generic interface.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

import java.io.Serializable;

public abstract class Lambda implements Function, Serializable {
    /**
     * The arity argument is not stored.
     */
    public Lambda(int arity) {
    }

    @Override
    public final String toString() {
        Reflection.factory.getClass();
        String lambdaClassOrigin = getClass().getGenericInterfaces()[0].toString();
        // Example: kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> loses its
        // 21-character prefix and prints as Function1<java.lang.String, kotlin.Unit>.
        if (lambdaClassOrigin.startsWith("kotlin.jvm.functions.")) {
            lambdaClassOrigin = lambdaClassOrigin.substring(21);
        }
        Intrinsics.checkNotNullExpressionValue(lambdaClassOrigin, "renderLambdaToString(this)");
        return lambdaClassOrigin;
    }
}
