/*
 * Gathers the main screen's views in final fields, so callers reach the navigation menu through
 * navView and open or close the drawer through drawerLayout.
 */
package databinding;

import androidx.activity.result.ValueHolder;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Views of activity_main: the drawer root, the app bar's binding and the navigation view.
 */
public final class MainActivityBinding {
    public final DrawerLayout root;
    public final ValueHolder appBarBinding;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;

    public MainActivityBinding(DrawerLayout root, ValueHolder appBarBinding, DrawerLayout drawerLayout, NavigationView navView) {
        this.root = root;
        this.appBarBinding = appBarBinding;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }
}
