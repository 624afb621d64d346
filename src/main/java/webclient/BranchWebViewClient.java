/*
 * Ties the home page's progress bar to each page load, showing it on start and hiding it on finish
 * through the fragment's binding, which must exist while pages load.
 */
package webclient;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.FENVOLIX.ui.slot.slotFragment;

/**
 * Web client of the home page: its progress bar shows while a page loads.
 */
public final class BranchWebViewClient extends WebViewClient {

    public final slotFragment fragment;

    public BranchWebViewClient(slotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // GONE also frees the bar's layout space.
        fragment.binding.progressBar.setVisibility(View.GONE);
    }

}
