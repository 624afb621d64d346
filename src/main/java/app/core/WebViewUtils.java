/*
 * Standalone static helpers with no shared state. They set AdblockWebView options, walk JSON
 * response trees, build strings and Bundles, and map integer codes to names. Callers pass the
 * labels used in the Intrinsics null checks.
 */
package app.core;

import android.os.Bundle;
import android.view.animation.RotateAnimation;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;

import kotlin.jvm.internal.Intrinsics;

import entries.Entries;
import entries.Entry;

import java.util.List;

import json.JsonArray;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

import response.ApiResponse;

public abstract class WebViewUtils {

    /**
     * Sets the background colour, file and content access and wide viewport, then returns the
     * settings so the caller can chain on, for example with configureLoading.
     */
    public static WebSettings configureWebSettings(AdblockWebView adblockWebView, int color, boolean fileAccess, boolean contentAccess, boolean wideView) {
        adblockWebView.setBackgroundColor(color);
        adblockWebView.getSettings().setAllowFileAccess(fileAccess);
        adblockWebView.getSettings().setAllowContentAccess(contentAccess);
        adblockWebView.getSettings().setUseWideViewPort(wideView);
        return adblockWebView.getSettings();
    }

    /**
     * Takes element year of the array, its array field a, element b of that array, and returns
     * field c as a string; year is used only as an index.
     */
    public static Object queryField(JsonArray array, int year, String a, int b, String c) {
        return array.get(year).getArray(a).get(b).asString(c);
    }

    /**
     * label is only the message used if the URL string is null; a null request fails checkNotNull
     * first.
     */
    public static String getRequestUrl(WebResourceRequest webResourceRequest, String label) {
        Intrinsics.checkNotNull(webResourceRequest);
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, label);
        return uri;
    }

    /**
     * joinWith(1, '-', "a") gives "1-a". A null object is appended as "null".
     */
    public static String joinWith(Object obj1, char c, Object obj2) {
        StringBuilder sb = new StringBuilder();
        sb.append(obj1);
        sb.append(c);
        sb.append(obj2);
        return sb.toString();
    }

    /**
     * A null s1 makes the StringBuilder constructor throw NullPointerException, while a null s2 is
     * appended as "null".
     */
    public static String concat(String s1, String s2) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        return sb.toString();
    }

    /**
     * Only obj affects the result. The other four arguments are just passed to Intrinsics.checkNotNullParameter.
     */
    public static String checkAndStringify(String s1, String d1, String d2, String d3, Object obj) {
        Intrinsics.checkNotNullParameter(d1, s1);
        Intrinsics.checkNotNullParameter(d3, d2);
        return String.valueOf(obj);
    }

    /**
     * Appends first, then second, to the caller's list; the returned Entries is built without
     * arguments.
     */
    public static Entries createEntries(String first, List list, String second) {
        list.add(new Entry(first));
        list.add(new Entry(second));
        return new Entries();
    }

    /**
     * Like queryField but starts from the response body, uses year as an object key, and ends in
     * array field c.
     */
    public static JsonArray buildChain(ApiResponse body, String year, String a, int b, String c) {
        return body.body.get(year).getArray(a).get(b).getArray(c);
    }

    public static void configureRotation(RotateAnimation anim, boolean fillAfter, int repeatCount, long duration) {
        anim.setFillAfter(fillAfter);
        anim.setRepeatCount(repeatCount);
        anim.setDuration(duration);
    }

    /**
     * overview goes to the settings object passed in, while images goes to adblockWebView's own
     * settings.
     */
    public static void configureLoading(WebSettings settings, boolean overview, AdblockWebView adblockWebView, boolean images) {
        settings.setLoadWithOverviewMode(overview);
        adblockWebView.getSettings().setLoadsImagesAutomatically(images);
    }

    /**
     * Both values are stored through String.valueOf, so null becomes "null". If k1 equals k2, the
     * second value wins.
     */
    public static void putParams(Object v1, Bundle bundle, String k1, Object v2, String k2) {
        bundle.putString(k1, String.valueOf(v1));
        bundle.putString(k2, String.valueOf(v2));
    }

    /**
     * label is only the message used if adblockWebView is null.
     */
    public static void configureScripts(String label, AdblockWebView adblockWebView, boolean js, boolean zoom, boolean storage) {
        Intrinsics.checkNotNullExpressionValue(adblockWebView, label);
        adblockWebView.getSettings().setJavaScriptEnabled(js);
        adblockWebView.getSettings().setSupportZoom(zoom);
        adblockWebView.getSettings().setDomStorageEnabled(storage);
    }

    /**
     * Codes 1 to 8 map to names; any other value, including 0, returns the text "null", not a null
     * reference.
     */
    public static String constraintSideName(int side) {
        switch (side) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return "null";
        }
    }

    /**
     * 1 gives SOURCE, 2 TRANSFORMED, 3 NONE; anything else gives the text "null".
     */
    public static String describeSource(int source) {
        if (source != 1) {
            return source != 2 ? source != 3 ? "null" : "NONE" : "TRANSFORMED";
        }
        return "SOURCE";
    }

}
