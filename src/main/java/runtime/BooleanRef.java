/*
 * Mutable serializable holder for one boolean, printed as its current value.
 */
package runtime;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
    public boolean element;

    @Override
    public final String toString() {
        return String.valueOf(this.element);
    }
}
