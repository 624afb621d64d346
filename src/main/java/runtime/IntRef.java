package runtime;

import java.io.Serializable;

/**
 * Mutable holder for one int; toString prints just the number.
 */
public final class IntRef implements Serializable {
    public int element;

    @Override
    public final String toString() {
        return String.valueOf(this.element);
    }
}
