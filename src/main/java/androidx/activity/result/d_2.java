package androidx.activity.result;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * The home page's binding of activity_web_view: k is the root, l the progress bar, m the web view.
 */
public final class d_2 {
    public final Object k;
    public final Object l;
    public final Object m;

    /**
     * kind and flags tell the merged bindings apart; this one is the only one.
     */
    public d_2(RelativeLayout root, ProgressBar progressBar, WebView webView, int kind, byte flags) {
        this.k = root;
        this.l = progressBar;
        this.m = webView;
    }
}
