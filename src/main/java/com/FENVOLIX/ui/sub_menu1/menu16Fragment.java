/*
 * Inflates a layout with a frame, a progress bar and an AdblockWebView, then requests the menu
 * from the API twice with branchId 24 and currencyId 1. x checks all three views, places them in
 * binding, and enqueues a request handled by a RemoteMenuHandler built with 17. J takes the web
 * view from binding, configures its scripts, settings and loading, and enqueues a second request
 * for a MenuResultHandler given this fragment, the web view and 15. Because J reads binding, x
 * must run successfully first.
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

import com.bumptech.glide.c_2;
import com.bumptech.glide.CallUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

import client.ApiClient;

import app.core.KeyedApplication;
import app.core.RemoteMenuHandler;
import app.core.WebViewUtils;

import app.menu.setup.MenuResultHandler;

import api.ApiService;

import tracking.FirebaseHelper;

import databinding.MpoplayBinding;

import kotlin.Pair;

public final class menu16Fragment extends Fragment {
    /**
     * Set in x only when all views are present, and read in J; it is null if x threw.
     */
    public MpoplayBinding binding;

    public final int debounceMillis = 500;
    public long lastClickTime = 0;
    /**
     * Re-fetched from FirebaseHelper on every J call and null until J runs.
     */
    public FirebaseAnalytics analytics;

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        analytics = FirebaseHelper.getAnalytics();
        AdblockWebView webView = binding.webView;
        WebViewUtils.configureScripts("bindingMpoplay.webView", webView, true, false, true);
        // Web view settings are configured before loading, because configureLoading takes that
        // call's result as input.
        WebViewUtils.configureLoading(WebViewUtils.configureWebSettings(webView, 0, true, true, true), true, webView, true);
        // Each J call creates a new client from KeyedApplication.baseUrl and hashHex.
        ApiService connection = ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex);
        Map map = MapUtils.mapOf(new Pair("branchId", "24"), new Pair("currencyId", "1"));
        CallUtils.enqueue(connection.endpoints.getMenu(map), new MenuResultHandler(this, webView, 15));
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131427393, container, false);
        // Holds the ID being looked up, for the error message below.
        int i = 2131230865;
        FrameLayout layout = (FrameLayout) c_2.j(view, 2131230865);
        // i is updated before each lookup, so the exception names the first missing view; a null
        // frame, for example, reports 2131230865.
        if (layout != null) {
            i = 2131231130;
            ProgressBar bar = (ProgressBar) c_2.j(view, 2131231130);
            if (bar != null) {
                i = 2131231276;
                AdblockWebView webView = (AdblockWebView) c_2.j(view, 2131231276);
                if (webView != null) {
                    // This cast requires the inflated root to be a RelativeLayout, or it throws
                    // ClassCastException.
                    binding = new MpoplayBinding((RelativeLayout) view, layout, bar, webView, 15);
                    ApiService connection = ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex);
                    Map map = MapUtils.mapOf(new Pair("branchId", "24"), new Pair("currencyId", "1"));
                    CallUtils.enqueue(connection.endpoints.getMenu(map), new RemoteMenuHandler(17, this));
                    return binding.root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
