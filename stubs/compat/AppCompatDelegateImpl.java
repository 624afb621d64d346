package compat;

import android.app.Activity;

import com.google.android.gms.internal.measurement.ActionBar;

/** Stand-in for AppCompat's delegate: the activity's support action bar and its window callback. */
public final class AppCompatDelegateImpl {
    /** Stand-in for the window callback that AppCompat wraps around the activity. */
    public static final class WindowCallback {
        public final AppCompatActivity activity;
        public Object menuCallback;

        WindowCallback(AppCompatActivity activity) {
            this.activity = activity;
        }

        public boolean onNavigateUp() {
            return activity.onSupportNavigateUp();
        }
    }

    public final Object host;
    public final WindowCallback windowCallback;
    public ActionBar actionBar;
    public Object actionMode;
    public CharSequence title;

    AppCompatDelegateImpl(AppCompatActivity activity) {
        this.host = activity;
        this.windowCallback = new WindowCallback(activity);
        // Read once; unlike AppCompat, later activity title changes do not reach this field.
        this.title = activity.getTitle();
    }

    /** The activity's own window decor holds the content, so there is no sub-decor to install. */
    public void ensureSubDecor() {
    }

    public void invalidateOptionsMenu() {
        ((Activity) host).invalidateOptionsMenu();
    }
}
