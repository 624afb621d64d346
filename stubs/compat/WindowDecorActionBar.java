package compat;

import com.google.android.gms.internal.measurement.ActionBar;

/** Stand-in for AppCompat's action bar supplied by the window decor; this app's theme has none. */
public abstract class WindowDecorActionBar extends ActionBar {
}
