package navigation;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ValueHolder;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidX Navigation's NavGraph: destinations and the one it starts at. */
public class NavGraph extends NavDestination {
    /** Stands for the Kotlin companion object, which holds nothing here. */
    public static final int companion = 0;

    public int startDestinationId;
    public final List<NavDestination> nodes = new ArrayList<>();

    /** The destination with this id in this graph or a nested one, or null. */
    public NavDestination findNode(int destinationId) {
        for (NavDestination node : nodes) {
            if (node.id == destinationId) {
                return node;
            }
            if (node instanceof NavGraph) {
                NavDestination found = ((NavGraph) node).findNode(destinationId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The destination whose deep link is the request's URI, with its query as arguments; or null. */
    public DeepLinkMatch matchDeepLink(ValueHolder request) {
        Uri uri = request.uri;
        for (NavDestination node : nodes) {
            // Only direct children, matched exactly apart from the query, first hit wins;
            // Navigation also searches nested graphs, fills {argument} placeholders and picks the
            // best match.
            if (uri != null && node.deepLink != null && Uri.parse(node.deepLink).buildUpon().clearQuery().build().equals(uri.buildUpon().clearQuery().build())) {
                Bundle args = new Bundle();
                for (String name : uri.getQueryParameterNames()) {
                    args.putString(name, uri.getQueryParameter(name));
                }
                return new DeepLinkMatch(node, args);
            }
        }
        return null;
    }
}
