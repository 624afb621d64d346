package navui;

import android.view.MenuItem;
import android.view.ViewParent;

import com.google.android.material.navigation.NavigationView;

import drawer.OpenableLayout;

import navigation.NavController;

/**
 * Stand-in for NavigationUI's drawer item listener: opens the picked item's destination and closes
 * the drawer around the navigation view.
 */
public final class RootNavigator implements NavigationView.OnNavigationItemSelectedListener {
    private final NavController controller;
    private final NavigationView navigationView;

    /** kind tells the merged listeners apart; 0 is this drawer listener, the only one. */
    public RootNavigator(NavController controller, int kind, NavigationView navigationView) {
        this.controller = controller;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        try {
            controller.navigate(item.getItemId());
        } catch (IllegalArgumentException e) {
            return false;
        }
        ViewParent parent = navigationView.getParent();
        // Only a drawer parent is closed; NavigationUI also hides a bottom-sheet parent.
        if (parent instanceof OpenableLayout) {
            ((OpenableLayout) parent).close();
        }
        return true;
    }
}
