/*
 * Builds a screen around a web view. x inflates the layout, checks that its three required child
 * views exist, stores them in binding, and sends a getMenu request with branchId "24" and
 * currencyId "1" whose outcome goes to RemoteMenuHandler(19, this). J then reads binding, sets up
 * the web view's scripts, settings and loading, and sends the same request again, paired with a
 * MenuResultHandler that holds the web view. J reads binding but never creates it, so x must
 * finish successfully first or J throws.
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

public final class menu18Fragment extends Fragment {

    public long lastClickTime = 0L;

    public final int debounceDelayMs = 500;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Stays null until x finds all three child views, and J depends on it being set.
     */
    public MpoplayBinding binding;

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // host attaches the returned view.
        View inflate = inflater.inflate(2131427395, container, false);
        // i always holds the ID of the view being checked, so the error at the end names the first
        // lookup that gave null; if flLoading is found but pbLoading is not, i ends as
        // R.id.pbLoading.
        int i = R.id.flLoading;
        FrameLayout frameLayout = (FrameLayout) c_2.j(inflate, R.id.flLoading);
        if (frameLayout != null) {
            i = R.id.pbLoading;
            ProgressBar progressBar = (ProgressBar) c_2.j(inflate, R.id.pbLoading);
            if (progressBar != null) {
                i = R.id.webView;
                AdblockWebView adblockWebView = (AdblockWebView) c_2.j(inflate, R.id.webView);
                if (adblockWebView != null) {
                    // A layout whose root is not a RelativeLayout fails here with
                    // ClassCastException.
                    this.binding = new MpoplayBinding((RelativeLayout) inflate, frameLayout, progressBar, adblockWebView, 17);
                    // Uses KeyedApplication.baseUrl and hashHex as they stand at this moment.
                    CallUtils.enqueue(
                            ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex).endpoints.getMenu(MapUtils.mapOf(new Pair("branchId", "24"), new Pair("currencyId", "1"))),
                            new RemoteMenuHandler(19, this)
                    );
                    // binding is a public field, so it is read again and checked before use.
                    MpoplayBinding mpoplayBinding = this.binding;
                    if (mpoplayBinding != null) {
                        RelativeLayout relativeLayout = mpoplayBinding.root;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "bindingMpoplay.root");
                        return relativeLayout;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                    // This line is never reached because the call above always throws; it only
                    // ends the branch for Java's flow rules.
                    throw null;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // The message carries the full resource name in package:type/entry form, ending in
        // id/webView when only the web view lookup gave null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This is reassigned on every call, replacing any earlier value.
        firebaseAnalytics = FirebaseHelper.getAnalytics();

        MpoplayBinding mpoplayBinding = binding;
        if (mpoplayBinding != null) {
            AdblockWebView webView = mpoplayBinding.webView;

            WebViewUtils.configureScripts("bindingMpoplay.webView", webView, true, false, true);
            // configureWebSettings runs first and its result becomes the first argument of
            // configureLoading.
            WebViewUtils.configureLoading(WebViewUtils.configureWebSettings(webView, 0, true, true, true), true, webView, true);

            // This repeats the request sent in x with identical parameters, so each view creation
            // issues two getMenu calls; this copy's outcome goes to a handler holding the web view
            // and 17.
            CallUtils.enqueue(
                    ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex).endpoints.getMenu(MapUtils.mapOf(new Pair("branchId", "24"), new Pair("currencyId", "1"))),
                    new MenuResultHandler(this, webView, 17)
            );
        } else {
            // This is reached when J runs before a successful x, or after binding was set to null.
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
    }
}
