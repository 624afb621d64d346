package com.google.android.gms.internal.measurement;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Kotlin's null-check intrinsics under the name the app calls; each hands on to
 * kotlin.jvm.internal.Intrinsics. The message or name comes first.
 */
public final class Z1_2 {
    private Z1_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void n(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
