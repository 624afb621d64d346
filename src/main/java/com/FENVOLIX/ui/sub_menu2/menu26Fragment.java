/*
 * Shows a menu page in an ad-blocking web view and requests menu data from the server twice. x
 * inflates this page's layout, binds its frame, progress bar and web view into bindingMpoplay, and
 * sends a getMenu request whose reply goes to RemoteMenuHandler with 27. J depends on
 * bindingMpoplay from x, so it must run afterwards. It configures the web view's scripts and
 * settings and repeats the request, handing the reply and the web view to MenuResultHandler with
 * 25.
 */
package com.FENVOLIX.ui.sub_menu2;

import kotlin.Pair;
import api.ApiService;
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

import com.bumptech.glide.c_2;
import com.bumptech.glide.CallUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

import tracking.FirebaseHelper;
import client.ApiClient;

import databinding.MpoplayBinding;

public final class menu26Fragment extends Fragment {

    /**
     * Assigned only in x after all three views are found. J dereferences it, so J fails with
     * NullPointerException when x has not completed.
     */
    public MpoplayBinding bindingMpoplay;

    public long lastClickTime;
    public final int MIN_CLICK_INTERVAL = 500;
    /**
     * Assigned in J from FirebaseHelper and null before J runs.
     */
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public final View x(
            LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, the tree is not attached to container; the root is returned
        // from x instead.
        View view = inflater.inflate(2131427403, container, false);
        // Bind the layout's views by id; the id of the first missing one is reported
        int missingId = 2131230865;
        FrameLayout layout = (FrameLayout) c_2.j(view, 2131230865);
        if (layout != null) {
            missingId = 2131231130;
            ProgressBar bar = (ProgressBar) c_2.j(view, 2131231130);
            if (bar != null) {
                missingId = 2131231276;
                AdblockWebView webView = (AdblockWebView) c_2.j(view, 2131231276);
                if (webView != null) {
                    // The top view of the inflated layout must be a RelativeLayout or the cast
                    // throws. The 25 matches the number J passes to MenuResultHandler.
                    bindingMpoplay = new MpoplayBinding((RelativeLayout) view, layout, bar, webView, 25);
                    ApiService apiService = ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex);
                    Map<String, String> requestPayload = MapUtils.mapOf(new Pair<>("branchId", "24"), new Pair<>("currencyId", "1"));
                    // The payload is always branchId "24" and currencyId "1", both strings. The
                    // ApiService is rebuilt on every call, and x returns the root without further
                    // work after the hand-off.
                    CallUtils.enqueue(apiService.endpoints.getMenu(requestPayload), new RemoteMenuHandler(27, this));
                    return bindingMpoplay.root;
                }
            }
        }
        // Reached when any lookup returns null. If the frame is present but the progress bar is
        // null, missingId holds the bar's id, and that resource name ends up in the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void J(View view) {
        mFirebaseAnalytics = FirebaseHelper.getAnalytics();
        AdblockWebView mpoplay = bindingMpoplay.webView;
        WebViewUtils.configureScripts("bindingMpoplay.webView", mpoplay, true, false, true);
        // The settings call is evaluated first and its result is passed into configureLoading,
        // which fixes the order of the two steps.
        WebViewUtils.configureLoading(WebViewUtils.configureWebSettings(mpoplay, 0, true, true, true), true, mpoplay, true);
        ApiService apiService = ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex);
        Map<String, String> requestPayload = MapUtils.mapOf(
                new Pair<>("branchId", "24"),
                new Pair<>("currencyId", "1")
        );
        // This repeats the getMenu call from x with the same payload. This time MenuResultHandler
        // gets this fragment, the set-up web view and 25.
        CallUtils.enqueue(apiService.endpoints.getMenu(requestPayload), new MenuResultHandler(this, mpoplay, 25));
    }
}
