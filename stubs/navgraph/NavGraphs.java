package navgraph;

import navigation.NavDestination;
import navigation.NavGraph;

/** Stand-in for NavGraph.findStartDestination: follows start destinations down nested graphs. */
public final class NavGraphs {
    private NavGraphs() {
    }

    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination destination = graph;
        while (destination instanceof NavGraph) {
            NavGraph nested = (NavGraph) destination;
            // Missing start destination gives null; Navigation throws.
            destination = nested.findNode(nested.startDestinationId);
        }
        return destination;
    }
}
