package navui;

import java.util.Set;

import drawer.OpenableLayout;

/** Stand-in for NavigationUI's AppBarConfiguration: top-level pages, the drawer, and the fallback. */
public final class AppBarConfiguration {
    public final Set<Integer> topLevelDestinationIds;
    public final OpenableLayout openableLayout;
    /** Asked when up navigation finds nothing to do. */
    public final Object fallbackOnNavigateUpListener;

    public AppBarConfiguration(Set<Integer> topLevelDestinationIds, OpenableLayout openableLayout, Object fallbackOnNavigateUpListener) {
        this.topLevelDestinationIds = topLevelDestinationIds;
        this.openableLayout = openableLayout;
        this.fallbackOnNavigateUpListener = fallbackOnNavigateUpListener;
    }
}
