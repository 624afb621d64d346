/*
 * Builds a screen around a web view. x inflates the layout, checks its three required child views,
 * stores them in binding, and sends a getMenu request with branchId "24" and currencyId "1" to
 * RemoteMenuHandler(23, this). J then configures the web view from binding and repeats the request
 * through a MenuResultHandler given the web view and 21. J depends on x having filled binding;
 * otherwise it throws UninitializedPropertyAccessException.
 */
package com.FENVOLIX.ui.sub_menu2;

import collections.MapUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.FENVOLIX.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.CallUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

import kotlin.Pair;

import tracking.FirebaseHelper;

import client.ApiClient;

import app.core.KeyedApplication;
import app.core.RemoteMenuHandler;
import app.core.WebViewUtils;

import app.menu.setup.MenuResultHandler;

import databinding.MpoplayBinding;

public final class menu22Fragment extends Fragment {

    public long lastClickTime = 0L;

    public final int debounceDelayMs = 500;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * This is null until x finds flLoading, pbLoading and webView, and J depends on it.
     */
    public MpoplayBinding binding;

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The returned view stays detached because attachToRoot is false; container only provides
        // layout parameters.
        View inflate = inflater.inflate(2131427399, container, false);
        // i is moved to each ID before its lookup, so the error names the first lookup that gave
        // null; if all three give null, it names flLoading.
        int i = R.id.flLoading;
        FrameLayout frameLayout = (FrameLayout) c_2.j(inflate, R.id.flLoading);
        if (frameLayout != null) {
            i = R.id.pbLoading;
            ProgressBar progressBar = (ProgressBar) c_2.j(inflate, R.id.pbLoading);
            if (progressBar != null) {
                i = R.id.webView;
                AdblockWebView adblockWebView = (AdblockWebView) c_2.j(inflate, R.id.webView);
                if (adblockWebView != null) {
                    // This cast throws ClassCastException if the layout root is not a
                    // RelativeLayout.
                    this.binding = new MpoplayBinding((RelativeLayout) inflate, frameLayout, progressBar, adblockWebView, 21);
                    // This request reads the current KeyedApplication.baseUrl and hashHex.
                    CallUtils.enqueue(
                            ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex).endpoints.getMenu(MapUtils.mapOf(new Pair("branchId", "24"), new Pair("currencyId", "1"))),
                            new RemoteMenuHandler(23, this)
                    );
                    // The public field is re-read and null-checked before the root view is
                    // returned.
                    MpoplayBinding mpoplayBinding = this.binding;
                    if (mpoplayBinding != null) {
                        RelativeLayout relativeLayout = mpoplayBinding.root;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "bindingMpoplay.root");
                        return relativeLayout;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                    throw null;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // The message ends with the resource name in package:type/entry form, naming the missing
        // child view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The analytics field is replaced each time J runs.
        firebaseAnalytics = FirebaseHelper.getAnalytics();

        MpoplayBinding mpoplayBinding = binding;
        if (mpoplayBinding != null) {
            AdblockWebView webView = mpoplayBinding.webView;

            WebViewUtils.configureScripts("bindingMpoplay.webView", webView, true, false, true);
            // Settings come first, because configureWebSettings' return value is what
            // configureLoading receives.
            WebViewUtils.configureLoading(WebViewUtils.configureWebSettings(webView, 0, true, true, true), true, webView, true);

            // This is the same getMenu request already sent in x, so each view creation makes two
            // calls; this one hands the web view to its handler.
            CallUtils.enqueue(
                    ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex).endpoints.getMenu(MapUtils.mapOf(new Pair("branchId", "24"), new Pair("currencyId", "1"))),
                    new MenuResultHandler(this, webView, 21)
            );
        } else {
            // This runs when binding is null at J, such as when x has not completed.
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
    }
}
