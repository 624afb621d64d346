/*
 * Reacts to the refresh button by reloading the web view it holds and giving visual and text
 * feedback; nothing waits for the reload to finish.
 */
package app.menu.setup;

import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import app.core.ToastCallback;
import app.core.WebViewUtils;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/**
 * The refresh button of a menu page: reloads the page, turns the button once and shows refreshText
 * in the custom toast.
 */
public final class MenuClickListener implements View.OnClickListener {

    public final AdblockWebView webView;
    public final Fragment fragment;
    public final Object refreshText;
    public final View tvRefresh;

    /**
     * index is the menu page's number, 0 for menu01.
     */
    public MenuClickListener(AdblockWebView webView, Fragment fragment, Object refreshText, View tvRefresh, int index) {
        this.webView = webView;
        this.fragment = fragment;
        this.refreshText = refreshText;
        this.tvRefresh = tvRefresh;
    }

    @Override
    public final void onClick(View view) {
        // reload returns at once, so the animation and the toast start while the page is still
        // loading.
        webView.reload();
        // Pivots of 0.5 relative to self turn the button about its own centre, one full turn from
        // 0 to 360 degrees.
        RotateAnimation rotation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        WebViewUtils.configureRotation(rotation, true, 0, 500L);
        // The animation runs on tvRefresh, not on the view that was clicked.
        tvRefresh.startAnimation(rotation);
        ToastCallback.show(fragment.getContext(), refreshText);
    }

}
