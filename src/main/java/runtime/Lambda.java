package runtime;

import com.google.android.gms.internal.measurement.Z1_2;

import kotlin.Function;

import java.io.Serializable;

public abstract class Lambda implements Function, Serializable {
    public Lambda(int arity) {
    }

    @Override
    public final String toString() {
        Reflection.factory.getClass();
        // Strips the 21-character "kotlin.jvm.functions." prefix, so
        // "kotlin.jvm.functions.Function1<...>" becomes "Function1<...>".
        String lambdaClassOrigin = getClass().getGenericInterfaces()[0].toString();
        if (lambdaClassOrigin.startsWith("kotlin.jvm.functions.")) {
            lambdaClassOrigin = lambdaClassOrigin.substring(21);
        }
        Z1_2.d("renderLambdaToString(this)", lambdaClassOrigin);
        return lambdaClassOrigin;
    }
}
