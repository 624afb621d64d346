/*
 * Carries either the app bar's views or a uri, depending on which constructor made it; the other
 * kind's fields are always null, so a reader must know which kind of holder it has before reading
 * a field.
 */
package androidx.activity.result;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Two merged holders: the app bar's binding (root, fab, toolbar), and a deep-link request read
 * from an Intent (its uri). A holder fills only its own fields.
 */
public final class ValueHolder {
    public final CoordinatorLayout root;
    public final ImageButton fab;
    public final Toolbar toolbar;
    public final Uri uri;

    /**
     * kind and flags tell the merged bindings apart; the app bar's is the only one.
     */
    public ValueHolder(CoordinatorLayout root, ImageButton fab, Toolbar toolbar, int kind, int flags) {
        this.root = root;
        this.fab = fab;
        this.toolbar = toolbar;
        this.uri = null;
    }

    /**
     * The uri is whatever Intent.getData returns, null when the intent carries no data; the intent
     * itself must not be null.
     */
    public ValueHolder(Intent intent) {
        this.root = null;
        this.fab = null;
        this.toolbar = null;
        this.uri = intent.getData();
    }
}
