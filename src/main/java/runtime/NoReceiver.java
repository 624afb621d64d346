/*
 * Offers one shared instance, and the private constructor keeps any other from being made.
 */
package runtime;

import java.io.Serializable;

/**
 * Marks a callable reference that is not bound to a receiver.
 */
public final class NoReceiver implements Serializable {
    public static final NoReceiver INSTANCE = new NoReceiver();

    private NoReceiver() {
    }
}
