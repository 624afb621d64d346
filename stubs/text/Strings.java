package text;

/** Stand-in for the Kotlin string-template helper: builder + value + suffix. */
public final class Strings {
    private Strings() {
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
