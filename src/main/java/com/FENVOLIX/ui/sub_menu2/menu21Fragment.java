/*
 * Builds a screen around a web view. x inflates the layout, requires three child views, fills
 * binding, and sends a getMenu request with branchId "24" and currencyId "1" to
 * RemoteMenuHandler(22, this). J takes the web view from binding, sets its scripts, settings and
 * loading, then sends the same request to a MenuResultHandler holding that web view and 20. A
 * successful x must come first, because J throws when binding is null.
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

public final class menu21Fragment extends Fragment {

    public long lastClickTime = 0L;

    public final int debounceDelayMs = 500;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Remains null until x has located all three child views, and J cannot run without it.
     */
    public MpoplayBinding binding;

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, container contributes only layout parameters, and the fragment
        // host attaches the returned view.
        View inflate = inflater.inflate(2131427398, container, false);
        // Holding the current ID in i lets the final exception name the exact view whose lookup
        // gave null, such as webView when only that lookup fails.
        int i = R.id.flLoading;
        FrameLayout frameLayout = (FrameLayout) c_2.j(inflate, R.id.flLoading);
        if (frameLayout != null) {
            i = R.id.pbLoading;
            ProgressBar progressBar = (ProgressBar) c_2.j(inflate, R.id.pbLoading);
            if (progressBar != null) {
                i = R.id.webView;
                AdblockWebView adblockWebView = (AdblockWebView) c_2.j(inflate, R.id.webView);
                if (adblockWebView != null) {
                    // Any root type other than RelativeLayout makes this cast throw
                    // ClassCastException.
                    this.binding = new MpoplayBinding((RelativeLayout) inflate, frameLayout, progressBar, adblockWebView, 20);
                    // KeyedApplication.baseUrl and hashHex are taken as they are at this call.
                    CallUtils.enqueue(
                            ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex).endpoints.getMenu(MapUtils.mapOf(new Pair("branchId", "24"), new Pair("currencyId", "1"))),
                            new RemoteMenuHandler(22, this)
                    );
                    // The field is read back rather than the new object, so a null value here
                    // throws UninitializedPropertyAccessException for bindingMpoplay.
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
        // The message holds the full package:type/entry name of the first view whose lookup gave
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This is overwritten on each J call with whatever FirebaseHelper returns.
        firebaseAnalytics = FirebaseHelper.getAnalytics();

        MpoplayBinding mpoplayBinding = binding;
        if (mpoplayBinding != null) {
            AdblockWebView webView = mpoplayBinding.webView;

            WebViewUtils.configureScripts("bindingMpoplay.webView", webView, true, false, true);
            // configureWebSettings must run before configureLoading, since its result is
            // configureLoading's first argument.
            WebViewUtils.configureLoading(WebViewUtils.configureWebSettings(webView, 0, true, true, true), true, webView, true);

            // This sends the same getMenu request as x, so two requests go out per view creation;
            // only this one passes the web view to its handler.
            CallUtils.enqueue(
                    ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex).endpoints.getMenu(MapUtils.mapOf(new Pair("branchId", "24"), new Pair("currencyId", "1"))),
                    new MenuResultHandler(this, webView, 20)
            );
        } else {
            // This branch handles J being called while binding is null, for example before x has
            // succeeded.
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
    }
}
