/*
 * Value type for a required encoding name. Equality and hashing depend only on the name, so two
 * instances built from the same string are interchangeable as keys.
 */
package encoding;

import text.Strings;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode use name without checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Encoding)) {
            return false;
        }
        String str = ((Encoding) other).name;
        return this.name.equals(str);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return Strings.concat(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
