package bundles;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.Pair;

/** Stand-in for AndroidX's bundleOf, for the value types the app passes. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair<String, ?> pair : pairs) {
            Object value = pair.getSecond();
            if (value instanceof Parcelable) {
                bundle.putParcelable(pair.getFirst(), (Parcelable) value);
            } else if (value == null) {
                bundle.putString(pair.getFirst(), null);
            } else {
                // Only Parcelable or null pass; AndroidX bundleOf also takes strings, numbers and
                // arrays.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + pair.getFirst() + "\"");
            }
        }
        return bundle;
    }
}
