package strings;

/** Stand-in for the Kotlin helper that starts a StringBuilder from a string. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
