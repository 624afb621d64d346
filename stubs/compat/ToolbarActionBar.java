package compat;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.measurement.ActionBar;

/** Stand-in for AppCompat's ToolbarActionBar: the toolbar shows the title and navigation button. */
public final class ToolbarActionBar extends ActionBar {
    public final Toolbar toolbar;
    /** The navigation button's listener: up navigation through the window callback. */
    public final View.OnClickListener callback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatDelegateImpl.WindowCallback windowCallback) {
        this.toolbar = toolbar;
        // AppCompat's version sends a home menu item to onMenuItemSelected, while this one calls
        // onNavigateUp directly.
        this.callback = v -> windowCallback.onNavigateUp();
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(callback);
    }

    @Override
    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setNavigationButton(int icon, CharSequence description) {
        if (icon == 0) {
            toolbar.setNavigationIcon(null);
        } else {
            toolbar.setNavigationIcon(icon);
        }
        toolbar.setNavigationContentDescription(description);
    }

    @Override
    public void destroy() {
        toolbar.setNavigationOnClickListener(null);
    }
}
