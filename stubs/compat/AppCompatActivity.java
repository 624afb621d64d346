package compat;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for AppCompat's AppCompatActivity over the platform Activity. */
public class AppCompatActivity extends Activity {
    private AppCompatDelegateImpl delegate;

    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    /** Goes up to the parent activity named in the manifest; false when there is none. */
    public boolean onSupportNavigateUp() {
        Intent upIntent = getParentActivityIntent();
        if (upIntent == null) {
            return false;
        }
        // No task-stack rebuild, which AppCompat does when up leaves the task.
        navigateUpTo(upIntent);
        return true;
    }
}
