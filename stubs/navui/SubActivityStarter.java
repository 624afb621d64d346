package navui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.internal.measurement.DestinationMatcher;
import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.Collections;

import navigation.NavController;
import navigation.NavDestination;

/**
 * Stand-in for NavigationUI's listener that keeps the drawer in step: the item of the current
 * destination is checked, the others not.
 */
public final class SubActivityStarter implements NavController.OnDestinationChangedListener {
    private final WeakReference<NavigationView> viewReference;

    public SubActivityStarter(WeakReference<NavigationView> viewReference, NavController controller) {
        this.viewReference = viewReference;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        NavigationView view = viewReference.get();
        // Once the view is collected this just returns; NavigationUI's listener unregisters itself
        // instead, which needs the controller the constructor drops.
        if (view != null) {
            check(view.getMenu(), destination);
        }
    }

    private static void check(Menu menu, NavDestination destination) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.hasSubMenu()) {
                check(item.getSubMenu(), destination);
            } else {
                item.setChecked(DestinationMatcher.matchDestination(destination, Collections.singleton(item.getItemId())));
            }
        }
    }
}
