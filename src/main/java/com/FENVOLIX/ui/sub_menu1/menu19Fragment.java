/*
 * Builds a screen around a web view. x inflates the layout, checks its three required child views,
 * stores them in binding, and sends a getMenu request with branchId "24" and currencyId "1" to
 * RemoteMenuHandler(20, this). J then reads binding, configures the web view, and repeats the
 * request through a MenuResultHandler holding the web view and 18. J never creates binding, so a
 * successful x must come first or J throws UninitializedPropertyAccessException.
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

public final class menu19Fragment extends Fragment {

    public long lastClickTime = 0L;

    public final int debounceDelayMs = 500;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Stays null until x finds flLoading, pbLoading and webView, and J needs it set.
     */
    public MpoplayBinding binding;

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflating with attachToRoot false leaves attaching to the fragment host; container only
        // shapes the layout parameters.
        View inflate = inflater.inflate(2131427396, container, false);
        // i tracks the ID under check, so the final error names the first lookup that gave null;
        // for example, with flLoading and pbLoading present and webView absent, it names webView.
        int i = R.id.flLoading;
        FrameLayout frameLayout = (FrameLayout) c_2.j(inflate, R.id.flLoading);
        if (frameLayout != null) {
            i = R.id.pbLoading;
            ProgressBar progressBar = (ProgressBar) c_2.j(inflate, R.id.pbLoading);
            if (progressBar != null) {
                i = R.id.webView;
                AdblockWebView adblockWebView = (AdblockWebView) c_2.j(inflate, R.id.webView);
                if (adblockWebView != null) {
                    // The root must be a RelativeLayout or this cast throws ClassCastException.
                    this.binding = new MpoplayBinding((RelativeLayout) inflate, frameLayout, progressBar, adblockWebView, 18);
                    // Reads KeyedApplication.baseUrl and hashHex at the time x runs.
                    CallUtils.enqueue(
                            ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex).endpoints.getMenu(MapUtils.mapOf(new Pair("branchId", "24"), new Pair("currencyId", "1"))),
                            new RemoteMenuHandler(20, this)
                    );
                    // The public field is read back and checked; a null value raises
                    // UninitializedPropertyAccessException naming bindingMpoplay.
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
        // getResourceName yields the package:type/entry form, so the message identifies exactly
        // which child view lookup gave null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Every call overwrites this field with FirebaseHelper's current result.
        firebaseAnalytics = FirebaseHelper.getAnalytics();

        MpoplayBinding mpoplayBinding = binding;
        if (mpoplayBinding != null) {
            AdblockWebView webView = mpoplayBinding.webView;

            WebViewUtils.configureScripts("bindingMpoplay.webView", webView, true, false, true);
            // The value returned by configureWebSettings feeds configureLoading, so settings are
            // applied before loading is configured.
            WebViewUtils.configureLoading(WebViewUtils.configureWebSettings(webView, 0, true, true, true), true, webView, true);

            // This second getMenu call uses the same map as the one in x, so each created view
            // triggers two requests, the second routed with the web view.
            CallUtils.enqueue(
                    ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex).endpoints.getMenu(MapUtils.mapOf(new Pair("branchId", "24"), new Pair("currencyId", "1"))),
                    new MenuResultHandler(this, webView, 18)
            );
        } else {
            // This branch runs if J comes before a successful x or after binding was set to null.
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
    }
}
