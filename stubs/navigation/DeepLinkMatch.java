package navigation;

import android.os.Bundle;

/** Stand-in for AndroidX Navigation's DeepLinkMatch: the destination a link opens, and its arguments. */
public final class DeepLinkMatch {
    public final NavDestination destination;
    public final Bundle matchingArgs;

    public DeepLinkMatch(NavDestination destination, Bundle matchingArgs) {
        this.destination = destination;
        this.matchingArgs = matchingArgs;
    }
}
