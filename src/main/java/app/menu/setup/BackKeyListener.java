/*
 * Handles only the back key for a menu page's web view: history navigation comes first, and a hint
 * toast appears once no history is left.
 */
package app.menu.setup;

import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import app.core.ToastCallback;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/**
 * The back key on a menu page: goes back in the web view, or at its first page shows backText in
 * the custom toast. Both key events of the back key are taken.
 */
public final class BackKeyListener implements View.OnKeyListener {

    public final AdblockWebView webView;
    public final Fragment fragment;
    public final Object backText;

    /**
     * index is the menu page's number, 0 for menu01.
     */
    public BackKeyListener(AdblockWebView webView, Fragment fragment, Object backText, int index) {
        this.webView = webView;
        this.fragment = fragment;
        this.backText = backText;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Other keys return false, so the view's normal handling still gets them.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Only the press acts; returning true for the release as well keeps it from reaching the
        // activity's own back handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                ToastCallback.show(fragment.getContext(), backText);
            }
        }
        return true;
    }

}
