package helpers;

import android.content.Context;
import android.util.TypedValue;

import java.util.List;

/** Stand-in for small Kotlin collection and Material theme helpers. */
public final class Utils {
    private Utils() {
    }

    /** Capacity of a hash map that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < 1 << 30 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** The theme's boolean for attr, or defaultValue when the theme does not set it. */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
