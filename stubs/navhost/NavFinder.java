package navhost;

import android.app.Activity;
import android.content.res.XmlResourceParser;

import com.FENVOLIX.R;

import java.util.Map;
import java.util.WeakHashMap;

import navigation.NavController;
import navigation.NavDestination;
import navigation.NavGraph;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for Navigation's findNavController(activity, hostId): the activity's one controller,
 * over the host container nav_host_fragment_content_main and the graph in res/xml/
 * mobile_navigation.xml (its first destination is the start). It opens the start on creation.
 */
public final class NavFinder {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final Map<Activity, NavController> controllers = new WeakHashMap<>();

    private NavFinder() {
    }

    public static NavController findNavController(Activity activity) {
        NavController controller = controllers.get(activity);
        if (controller == null) {
            controller = new NavController(activity, readGraph(activity), R.id.nav_host_fragment_content_main);
            controllers.put(activity, controller);
            // Builds and opens the start on first call; Navigation only finds a host's controller,
            // throwing if none exists.
            controller.navigate(controller.graph.startDestinationId);
        }
        return controller;
    }

    private static NavGraph readGraph(Activity activity) {
        NavGraph graph = new NavGraph();
        try (XmlResourceParser parser = activity.getResources().getXml(R.xml.mobile_navigation)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                int id = parser.getAttributeResourceValue(ANDROID, "id", 0);
                // Nested navigation tags just reset the single graph's id; unlike NavInflater,
                // every other tag becomes a flat destination.
                if ("navigation".equals(parser.getName())) {
                    graph.id = id;
                    continue;
                }
                NavDestination destination = new NavDestination();
                destination.id = id;
                destination.className = parser.getAttributeValue(ANDROID, "name");
                destination.label = parser.getAttributeValue(ANDROID, "label");
                destination.deepLink = parser.getAttributeValue(null, "deepLink");
                destination.parent = graph;
                graph.nodes.add(destination);
                if (graph.startDestinationId == 0) {
                    graph.startDestinationId = id;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the navigation graph", e);
        }
        return graph;
    }
}
