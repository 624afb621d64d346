package navigation;

import android.os.Bundle;

/** Stand-in for AndroidX Navigation's NavDestination: one page of the graph. */
public class NavDestination {
    public int id;
    public NavGraph parent;
    public CharSequence label;
    /** The fragment class shown for this destination. */
    public String className;
    /** The URI that opens this destination, or null. */
    public String deepLink;
    public final Bundle defaultArgs = new Bundle();

    /** The destination's default arguments, overridden by args. */
    public Bundle addInDefaultArgs(Bundle args) {
        // Never null; Navigation gives null for null args without defaults.
        Bundle merged = new Bundle(defaultArgs);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }
}
