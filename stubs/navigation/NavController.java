package navigation;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import navhost.NavFinder;

/**
 * Stand-in for AndroidX Navigation's NavController: a back stack of destinations over one host
 * container, each shown as a new instance of its fragment class.
 */
public class NavController {
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    public final Activity activity;
    public final NavGraph graph;
    /** The graph, then the destinations in the order they were opened. */
    public final ArrayDeque<NavDestination> backQueue = new ArrayDeque<>();
    public boolean deepLinkHandled;
    private final int hostId;
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();

    public NavController(Activity activity, NavGraph graph, int hostId) {
        this.activity = activity;
        this.graph = graph;
        this.hostId = hostId;
        backQueue.add(graph);
    }

    public Context getContext() {
        return activity;
    }

    public NavDestination getCurrentDestination() {
        return backQueue.peekLast();
    }

    public int getDestinationCountOnBackStack() {
        int count = 0;
        for (NavDestination destination : backQueue) {
            if (!(destination instanceof NavGraph)) {
                count++;
            }
        }
        return count;
    }

    public static NavDestination getDestinationById(Context context, int destinationId) {
        NavGraph graph = NavFinder.findNavController((Activity) context).graph;
        return graph.id == destinationId ? graph : graph.findNode(destinationId);
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        NavDestination current = getCurrentDestination();
        if (!(current instanceof NavGraph)) {
            listener.onDestinationChanged(this, current, null);
        }
    }

    /** Opens a top-level destination: the stack is cleared down to the start destination first. */
    public void navigate(int destinationId) {
        NavDestination destination = graph.findNode(destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination " + destinationId + " is unknown to this NavController");
        }
        // Navigation's plain navigate(id) only pushes; it neither trims the stack nor skips a
        // destination already on top.
        while (backQueue.size() > 1 && backQueue.peekLast().id != graph.startDestinationId) {
            backQueue.removeLast();
        }
        if (backQueue.peekLast().id != destinationId) {
            backQueue.add(destination);
        }
        show(destination);
    }

    /** Pops down to destinationId (and it too when inclusive); false when it is not on the stack. */
    public boolean popBackStack(int destinationId, boolean inclusive, boolean saveState) {
        int depth = 0;
        boolean found = false;
        for (Iterator<NavDestination> it = backQueue.descendingIterator(); it.hasNext(); depth++) {
            if (it.next().id == destinationId) {
                found = true;
                break;
            }
        }
        if (!found) {
            return false;
        }
        // saveState is ignored; Navigation, when it is true, keeps popped destinations' state to
        // restore later.
        int pops = inclusive ? depth + 1 : depth;
        if (pops == 0) {
            return false;
        }
        for (int i = 0; i < pops; i++) {
            backQueue.removeLast();
        }
        NavDestination current = getCurrentDestination();
        if (current != null && !(current instanceof NavGraph)) {
            show(current);
        }
        return true;
    }

    /** Back to the previous destination; false with only one on the stack. */
    public boolean navigateUp() {
        if (getDestinationCountOnBackStack() <= 1) {
            return false;
        }
        return popBackStack(getCurrentDestination().id, true, false);
    }

    private void show(NavDestination destination) {
        Fragment fragment;
        try {
            // A fresh fragment on every show, even after a pop; Navigation returns to the
            // popped-to fragment with its saved state.
            fragment = (Fragment) Class.forName(destination.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create fragment " + destination.className, e);
        }
        activity.getFragmentManager().beginTransaction().replace(hostId, fragment).commitNow();
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            // Arguments are always null here; Navigation passes the destination's arguments.
            listener.onDestinationChanged(this, destination, null);
        }
    }
}
