/*
 * Builds a screen around a web view. x inflates the layout, verifies its three required child
 * views, stores them in binding, and sends a getMenu request with branchId "24" and currencyId "1"
 * to RemoteMenuHandler(21, this). J then configures the web view held in binding and sends the
 * same request again, routed through a MenuResultHandler with the web view and 19. Because J only
 * reads binding, x must succeed before J, or J throws.
 */
package com.FENVOLIX.ui.sub_menu1;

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

public final class menu20Fragment extends Fragment {

    public long lastClickTime = 0L;

    public final int debounceDelayMs = 500;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * This field is set only when all three child views are found in x; until then it is null.
     */
    public MpoplayBinding binding;

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflated view is not attached here because attachToRoot is false; the fragment host
        // attaches the returned root.
        View inflate = inflater.inflate(2131427397, container, false);
        // i follows each lookup in turn, so if pbLoading gives null the error message names
        // pbLoading rather than flLoading.
        int i = R.id.flLoading;
        FrameLayout frameLayout = (FrameLayout) c_2.j(inflate, R.id.flLoading);
        if (frameLayout != null) {
            i = R.id.pbLoading;
            ProgressBar progressBar = (ProgressBar) c_2.j(inflate, R.id.pbLoading);
            if (progressBar != null) {
                i = R.id.webView;
                AdblockWebView adblockWebView = (AdblockWebView) c_2.j(inflate, R.id.webView);
                if (adblockWebView != null) {
                    // The cast throws ClassCastException unless the layout's root is a
                    // RelativeLayout.
                    this.binding = new MpoplayBinding((RelativeLayout) inflate, frameLayout, progressBar, adblockWebView, 19);
                    // The base URL and hash are read from KeyedApplication when x runs, not when
                    // the fragment is constructed.
                    CallUtils.enqueue(
                            ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex).endpoints.getMenu(MapUtils.mapOf(new Pair("branchId", "24"), new Pair("currencyId", "1"))),
                            new RemoteMenuHandler(21, this)
                    );
                    // The public field is re-read after the assignment and null-checked before its
                    // root is returned.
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
        // The resource name has the form package:type/entry, so a missing flLoading is reported
        // with its full ID name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The analytics instance is fetched again on each J call.
        firebaseAnalytics = FirebaseHelper.getAnalytics();

        MpoplayBinding mpoplayBinding = binding;
        if (mpoplayBinding != null) {
            AdblockWebView webView = mpoplayBinding.webView;

            WebViewUtils.configureScripts("bindingMpoplay.webView", webView, true, false, true);
            // configureLoading receives configureWebSettings' return value, which fixes the
            // settings-then-loading order.
            WebViewUtils.configureLoading(WebViewUtils.configureWebSettings(webView, 0, true, true, true), true, webView, true);

            // This repeats x's request with the same two parameters, so every view creation sends
            // getMenu twice; this copy carries the web view to its handler.
            CallUtils.enqueue(
                    ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex).endpoints.getMenu(MapUtils.mapOf(new Pair("branchId", "24"), new Pair("currencyId", "1"))),
                    new MenuResultHandler(this, webView, 19)
            );
        } else {
            // This is reached if binding is still null, for instance when J runs without a
            // completed x.
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
    }
}
