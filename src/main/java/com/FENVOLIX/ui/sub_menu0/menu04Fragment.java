/*
 * Shows a menu page in an AdblockWebView. x inflates layout f4, stores the container, progress bar
 * and web view in binding with index 3, and enqueues a getMenu request answered by
 * RemoteMenuHandler with 5. J configures the same web view through WebViewUtils and enqueues an
 * identical request, answered by MenuResultHandler with the web view and index 3. binding is the
 * state the two methods share, so x must run first or J throws. x does not check for an earlier
 * binding, so each call inflates again and sends another request.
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

import databinding.MpoplayBinding;

import tracking.FirebaseHelper;

import kotlin.Pair;

import api.ApiService;

public final class menu04Fragment extends Fragment {
    /**
     * Overwritten on every x call; J reads the binding from the most recent inflation.
     */
    public MpoplayBinding binding;
    public long lastActionTime;
    public final int delayMillis = 500;

    public FirebaseAnalytics analytics;

    /**
     * Sets up the web view fully before the request is enqueued, so MenuResultHandler receives a
     * view that is already configured.
     */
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
        // configureWebSettings runs first, and its result is handed to configureLoading together
        // with the same web view.
        WebViewUtils.configureLoading(WebViewUtils.configureWebSettings(webView, 0, true, true, true), true, webView, true);
        ApiService apiService = ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex);
        // The request body matches the one sent in x: branchId 24 and currencyId 1, as strings.
        Map data = MapUtils.mapOf(
                new Pair("branchId", "24"),
                new Pair("currencyId", "1")
        );
        // Index 3 matches the last argument given to MpoplayBinding in x.
        CallUtils.enqueue(apiService.endpoints.getMenu(data), new MenuResultHandler(this, webView, 3));
    }

    /**
     * Resolves Container, progressBar and webView in that order, updating i before each lookup so
     * the message names the first missing view.
     */
    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflate layout
        View inflate = inflater.inflate(com.FENVOLIX.R.layout.f4, container, false);

        // When this lookup fails, i still holds the Container id, and that is what the final
        // branch reports.
        int i = com.FENVOLIX.R.id.Container;
        FrameLayout container2 = (FrameLayout) c_2.j(inflate, com.FENVOLIX.R.id.Container);
        if (container2 != null) {
            i = com.FENVOLIX.R.id.progressBar;
            ProgressBar progress_bar = (ProgressBar) c_2.j(inflate, com.FENVOLIX.R.id.progressBar);
            if (progress_bar != null) {
                i = com.FENVOLIX.R.id.webView;
                AdblockWebView webView = (AdblockWebView) c_2.j(inflate, com.FENVOLIX.R.id.webView);
                if (webView != null) {
                    // The trailing 3 is the same index that J later gives to MenuResultHandler.
                    this.binding =
                                    new MpoplayBinding(
                                            (RelativeLayout) inflate,
                                            container2,
                                            progress_bar,
                                            webView,
                                            3);
                    ApiService apiService = ApiClient
                            .create(c_2.l(KeyedApplication.baseUrl))
                            .withHash(KeyedApplication.hashHex);
                    Map data = MapUtils.mapOf(
                            new Pair("branchId", "24"),
                            new Pair("currencyId", "1")
                    );

                    // Enqueued before x returns, so the response can come back at any time after
                    // the view exists; RemoteMenuHandler receives 5 and this fragment.
                    CallUtils.enqueue(apiService.endpoints.getMenu(data), new RemoteMenuHandler(5, this
                    ));

                } else {
                    // Builds the message from the resource name of i, here the webView id.
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(
                                    inflate.getResources().getResourceName(i)));
                }
            } else {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                inflate.getResources().getResourceName(i)));
            }
        } else {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            inflate.getResources().getResourceName(i)));
        }

        // binding is set here, because every branch that leaves it unset throws before this point.
        return this.binding.root;
    }
}
