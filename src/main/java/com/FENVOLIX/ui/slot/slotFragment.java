/*
 * Shows a page in a WebView whose setup is driven by two menu requests. x inflates the layout
 * once, stores the views in binding and calls loadBranchInfo, which enqueues a getMenu request
 * answered by BranchResponseCallback with 0. J then configures the WebView settings and user
 * agent, attaches a BranchWebViewClient and enqueues the same request answered with 1. binding is
 * the state every method shares, so x must have built it before J or the second half of x runs, or
 * they throw. The u method hands the result of a file chooser, or null, to the pending
 * filePathCallback.
 */
package com.FENVOLIX.ui.slot;

import collections.MapUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityWebViewBinding;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.c_2;
import com.bumptech.glide.CallUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import tracking.FirebaseHelper;

import app.core.KeyedApplication;

import client.ApiClient;

import kotlin.Pair;

import api.ApiService;

import webclient.BranchResponseCallback;

import webclient.BranchWebViewClient;

public final class slotFragment extends Fragment {
    /**
     * Assigned only in x, and only while savedState is null; every read elsewhere checks it and
     * throws an uninitialized property exception naming bindingMpoplay.
     */
    public ActivityWebViewBinding binding;
    public static final int DEFAULT_CODE = 0;
    public final int delayMillis = 500;
    public long lastActionTime;

    public FirebaseAnalytics analytics;
    /**
     * Starts null so the first x call inflates the layout; once D stores a Bundle here, x skips
     * inflation and returns the root of the existing binding.
     */
    public Bundle savedState;

    /**
     * Only results carrying this request code, 1, are consumed by u as file chooser results.
     */
    public final int fileChooserRequestCode = 1;
    /**
     * Pending WebView callback; u invokes it once and then clears it, and while it is null u
     * passes every result to the superclass.
     */
    public ValueCallback filePathCallback;


    /**
     * Gives savedState a non-null Bundle, so a later x call reuses the existing binding instead of
     * inflating a new layout and sending another menu request.
     */
    @Override
    public final void D() {
        this.M = true;
        savedState = new Bundle();
    }

    /**
     * Every setting and the client are applied before the menu request is enqueued, so the WebView
     * is fully configured by the time any response arrives.
     */
    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        analytics = FirebaseHelper.getAnalytics();
        ActivityWebViewBinding binding = this.binding;
        // The field is read again before each step, and each read throws if x has not built the
        // binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        WebSettings settings = binding.webView.getSettings();
        // Prefixes the current agent: a default agent UA becomes "ANDROID_MOBILE_USER_AGENT UA".
        // Because the current value is read back, running J again on the same WebView adds the
        // prefix a second time.
        StringBuilder sb = new StringBuilder("ANDROID_MOBILE_USER_AGENT ");
        ActivityWebViewBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        sb.append(binding2.webView.getSettings().getUserAgentString());
        settings.setUserAgentString(sb.toString());
        ActivityWebViewBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        binding3.webView.getSettings().setJavaScriptEnabled(true);
        ActivityWebViewBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        binding4.webView.getSettings().setSupportZoom(false);
        ActivityWebViewBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        binding5.webView.getSettings().setDomStorageEnabled(true);
        ActivityWebViewBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        // Color 0 is fully transparent, so the layout behind the WebView shows through until the
        // page paints.
        binding6.webView.setBackgroundColor(0);
        ActivityWebViewBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        // LOAD_NO_CACHE sends every load to the network instead of using cached responses.
        binding7.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        ActivityWebViewBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        // Together with the next step, this lets pages in the WebView load file and content URIs.
        binding9.webView.getSettings().setAllowFileAccess(true);
        ActivityWebViewBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        binding10.webView.getSettings().setAllowContentAccess(true);
        ActivityWebViewBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        // With overview mode below, pages are laid out at their viewport width and zoomed out to
        // fit the screen.
        binding11.webView.getSettings().setUseWideViewPort(true);
        ActivityWebViewBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        binding12.webView.getSettings().setLoadWithOverviewMode(true);
        ActivityWebViewBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        binding13.webView.getSettings().setLoadsImagesAutomatically(true);
        ActivityWebViewBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        binding14.webView.setWebViewClient(new BranchWebViewClient(this));
        // The service is built from the base URL and hash held on KeyedApplication, and the body
        // is the same map loadBranchInfo sends: branchId 24 and currencyId 1, both as strings.
        ApiService apiService = ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex);
        Map data = MapUtils.mapOf(new Pair("branchId", "24"), new Pair("currencyId", "1"));
        // Enqueued, so J returns before the response arrives; the 1 passed to
        // BranchResponseCallback is the only difference from the request in loadBranchInfo, which
        // passes 0.
        CallUtils.enqueue(apiService.endpoints.getMenu(data), new BranchResponseCallback(this, 1));
    }

    /**
     * Sends the same menu request as J but tags its callback with 0; x calls it only after binding
     * is assigned.
     */
    public final void loadBranchInfo() {
        ApiService apiService = ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex);
        Map data = MapUtils.mapOf(new Pair("branchId", "24"), new Pair("currencyId", "1"));
        CallUtils.enqueue(apiService.endpoints.getMenu(data), new BranchResponseCallback(this, 0));
    }


    /**
     * Consumes a file chooser result only while a callback is pending; the callback gets either a
     * one-element array holding the parsed data string or null.
     */
    @Override
    public final void u(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.fileChooserRequestCode && this.filePathCallback != null) {
            Uri[] results = null;

            // Any result code other than RESULT_OK, a missing Intent or an Intent without a data
            // string all leave results null.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }

            ValueCallback valueCallback = this.filePathCallback;
            Intrinsics.checkNotNull(valueCallback);
            valueCallback.onReceiveValue(results);
            // Cleared after use, so a second result with the same request code goes to super.u
            // instead of reaching a used callback.
            this.filePathCallback = null;
            return;
        }
        // Other request codes, and this code with no pending callback, pass to the superclass
        // unchanged.
        super.u(requestCode, resultCode, data);
    }




    /**
     * Checks each required child in turn and updates i before each lookup, so the exception names
     * the first id that came back null.
     */
    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Skipped after D has run, in which case no new binding is built and no menu request is
        // sent.
        if (savedState == null) {
            // Passing false inflates without attaching to container, so the returned root is
            // attached by whoever called x.
            View inflate = inflater.inflate(com.FENVOLIX.R.layout.activity_web_view, container, false);
            int i = com.FENVOLIX.R.id.progressBar;
            ProgressBar progressbar = (ProgressBar) c_2.j(inflate, com.FENVOLIX.R.id.progressBar);
            if (progressbar != null) {
                i = com.FENVOLIX.R.id.webView;
                WebView webview = (WebView) c_2.j(inflate, com.FENVOLIX.R.id.webView);
                if (webview != null) {
                    this.binding = new ActivityWebViewBinding((RelativeLayout) inflate, progressbar, webview, 12, (byte) 0);
                    // Runs only after binding is set, so the request starts with the views already
                    // stored.
                    loadBranchInfo();
                } else {
                    // At this point i holds the webView id, so the message names that view.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        }
        // Throws if savedState was set before any binding was built, because the inflation branch
        // was skipped.
        ActivityWebViewBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        RelativeLayout root = binding2.root;
        Intrinsics.checkNotNullExpressionValue(root, "bindingMpoplay.root");
        return root;
    }
}
