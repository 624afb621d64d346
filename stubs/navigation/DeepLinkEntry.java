package navigation;

import android.os.Bundle;

/** Stand-in for NavDeepLinkBuilder's entry: a destination id and its arguments. */
public final class DeepLinkEntry {
    public final int destinationId;
    public final Bundle arguments;

    public DeepLinkEntry(int destinationId, Bundle arguments) {
        this.destinationId = destinationId;
        this.arguments = arguments;
    }
}
