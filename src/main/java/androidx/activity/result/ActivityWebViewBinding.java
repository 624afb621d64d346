/*
 * Keeps the three views of the web view screen in final fields, set once by the constructor, so
 * callers reach the root, the progress bar and the web view directly without looking them up in
 * the layout again.
 */
package androidx.activity.result;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * The home page's binding of activity_web_view: the root, the progress bar and the web view.
 */
public final class ActivityWebViewBinding {
    public final RelativeLayout root;
    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * kind and flags tell the merged bindings apart; this one is the only one.
     */
    public ActivityWebViewBinding(RelativeLayout root, ProgressBar progressBar, WebView webView, int kind, byte flags) {
        this.root = root;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
