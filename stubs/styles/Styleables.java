package styles;

/** Stand-in for Material's R.styleable arrays: a text appearance's line-height attributes. */
public final class Styleables {
    /** 0: android:textAppearance, 1: android:lineHeight, 2: the app's lineHeight. */
    public static final int[] textAppearance = {
            android.R.attr.textAppearance, android.R.attr.lineHeight, com.FENVOLIX.R.attr.lineHeight
    };

    private Styleables() {
    }
}
