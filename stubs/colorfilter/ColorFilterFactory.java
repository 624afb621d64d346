package colorfilter;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import blend.FilterMode;

/** Stand-in for AndroidX's BlendModeColorFilterCompat: a colour filter in the given mode. */
public final class ColorFilterFactory {
    private ColorFilterFactory() {
    }

    public static ColorFilter create(int color, FilterMode mode) {
        // Always PorterDuff; AndroidX prefers BlendModeColorFilter when available.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.valueOf(mode.name()));
    }
}
