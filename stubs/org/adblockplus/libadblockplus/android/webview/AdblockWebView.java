package org.adblockplus.libadblockplus.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** Stand-in for the ad-blocking web view: a plain WebView. */
public class AdblockWebView extends WebView {
    public AdblockWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
