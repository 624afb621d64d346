/*
 * Mirrors the web view's loading progress onto a bar in the hosting activity, updated on every
 * progress callback.
 */
package app.menu.setup;

import androidx.fragment.app.Fragment;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * The activity's mainProgressBar follows a menu page's loading progress and hides at 100.
 */
public final class ProgressChromeClient extends WebChromeClient {

    public final Fragment fragment;
    public final View progressBar;

    /**
     * index is the menu page's number, 0 for menu01.
     */
    public ProgressChromeClient(Fragment fragment, View progressBar, int index) {
        this.fragment = fragment;
        this.progressBar = progressBar;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        ((ProgressBar) progressBar).setProgress(newProgress);
        // Example: 40 shows the bar at 40, 100 hides it, and a later load below 100 shows it
        // again; progressBar must be a ProgressBar or the cast throws.
        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }

}
