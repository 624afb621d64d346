package com.google.android.gms.internal.measurement;

import java.util.Set;

import navigation.NavDestination;

/** Stand-in for NavigationUI's matchDestinations: the destination or one of its parents is in ids. */
public final class DestinationMatcher {
    private DestinationMatcher() {
    }

    public static boolean matchDestination(NavDestination destination, Set<Integer> ids) {
        for (NavDestination d = destination; d != null; d = d.parent) {
            if (ids.contains(d.id)) {
                return true;
            }
        }
        return false;
    }
}
