package navui;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.ActionBar;
import com.google.android.gms.internal.measurement.DestinationMatcher;

import compat.AppCompatActivity;

import navigation.NavController;
import navigation.NavDestination;

/**
 * Stand-in for NavigationUI's ActionBarOnDestinationChangedListener: the destination's label goes
 * in the action bar, with the drawer button on top-level pages and the up button elsewhere.
 */
public final class ActionBarDestinationListener implements NavController.OnDestinationChangedListener {
    private final AppCompatActivity activity;
    private final AppBarConfiguration configuration;

    public ActionBarDestinationListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar actionBar = activity.getDelegate().actionBar;
        if (actionBar == null) {
            throw new IllegalStateException("Activity " + activity + " does not have an ActionBar set via setSupportActionBar()");
        }
        if (destination.label != null) {
            // The label is used as written; NavigationUI fills {argument} placeholders from the
            // arguments.
            actionBar.setTitle(destination.label);
        }
        boolean topLevel = DestinationMatcher.matchDestination(destination, configuration.topLevelDestinationIds);
        if (!topLevel) {
            // Fixed platform icons; NavigationUI uses an animated drawer-arrow drawable.
            actionBar.setNavigationButton(android.R.drawable.ic_menu_revert, "Navigate up");
        } else if (configuration.openableLayout != null) {
            actionBar.setNavigationButton(android.R.drawable.ic_menu_sort_by_size, "Open navigation drawer");
        } else {
            actionBar.setNavigationButton(0, null);
        }
    }
}
