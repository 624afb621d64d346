/*
 * Builds a screen around an AdblockWebView and sends two getMenu requests with the same
 * parameters. x inflates the layout, checks its three child views, stores them in binding and
 * sends the first request to a RemoteMenuHandler. J then reads binding, configures the web view
 * and sends the second request to a MenuResultHandler that holds the web view. J must run after x,
 * because it throws while binding is still null.
 */
package com.FENVOLIX.ui.sub_menu0;

import collections.MapUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.core.KeyedApplication;
import app.core.RemoteMenuHandler;
import app.core.WebViewUtils;

import app.menu.setup.MenuResultHandler;

import com.FENVOLIX.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.CallUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

import client.ApiClient;

import databinding.MpoplayBinding;

import kotlin.Pair;

import api.ApiService;

import tracking.FirebaseHelper;

public final class menu08Fragment extends Fragment {
    /**
     * Null until x finds all three child views. J throws an uninitialized-property exception
     * naming bindingMpoplay if it is still null.
     */
    public MpoplayBinding binding;
    public long lastActionTime;
    public final int debounceDelayMs;

    public FirebaseAnalytics analytics;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. This one
     * only fixes the debounce delay at 500.
     */
    public menu08Fragment() {
        this.debounceDelayMs = 500;
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        analytics = FirebaseHelper.getAnalytics();

        MpoplayBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }

        AdblockWebView webView = binding.webView;

        WebViewUtils.configureScripts("bindingMpoplay.webView", webView, true, false, true);
        // configureWebSettings runs first, and its result is passed into configureLoading.
        WebViewUtils.configureLoading(WebViewUtils.configureWebSettings(webView, 0, true, true, true), true, webView, true);

        // Request the menu for this branch and currency
        ApiService service = ApiClient.create(
                c_2.l(KeyedApplication.baseUrl)
        ).withHash(KeyedApplication.hashHex);
        Map map = MapUtils.mapOf(
                new Pair("branchId", "24"),
                new Pair("currencyId", "1")
        );

        // This handler receives the fragment, the web view and 7. The request sent from x goes to
        // a different handler type, RemoteMenuHandler.
        CallUtils.enqueue(service.endpoints.getMenu(map), new MenuResultHandler(this, webView, 7));
    }


    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(2131427385, container, false);

        // id tracks the lookup in progress, so a failure names the first missing view. For
        // example, if contentFrame is found and loadingView is null, id is R.id.loadingView and
        // the exception reports that resource name.
        int id = R.id.contentFrame;
        FrameLayout contentFrame = (FrameLayout) c_2.j(rootView, R.id.contentFrame);
        if (contentFrame != null) {
            id = R.id.loadingView;
            ProgressBar loadingView = (ProgressBar) c_2.j(rootView, R.id.loadingView);
            if (loadingView != null) {
                id = R.id.webView;
                AdblockWebView webView = (AdblockWebView) c_2.j(rootView, R.id.webView);
                if (webView != null) {
                    // rootView is cast to RelativeLayout, so the layout's top element must be one.
                    // Otherwise a ClassCastException is thrown before any request is sent.
                    this.binding = new MpoplayBinding(
                            (RelativeLayout) rootView,
                            contentFrame,
                            loadingView,
                            webView,
                            7
                    );

                    ApiService service = ApiClient.create(
                            c_2.l(KeyedApplication.baseUrl)
                    ).withHash(KeyedApplication.hashHex);
                    Map map = MapUtils.mapOf(
                            new Pair("branchId", "24"),
                            new Pair("currencyId", "1")
                    );

                    CallUtils.enqueue(service.endpoints.getMenu(map), new RemoteMenuHandler(9, this));

                    MpoplayBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                        throw null;
                    }

                    RelativeLayout self = binding.root;
                    Intrinsics.checkNotNullExpressionValue(self, "bindingMpoplay.root");
                    return self;
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
