/*
 * Uses the same API answer twice, once for each index, on the home fragment's binding; dataOf
 * decides whether anything happens at all.
 */
package webclient;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.core.RemoteMenuHandler;
import app.core.WebViewUtils;

import blend.FilterMode;

import colorfilter.ColorFilterFactory;

import com.FENVOLIX.ui.slot.slotFragment;

import json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import runtime.Lambda;

/**
 * Callback of the home page's API request. index 0: the web view loads the home URL (menu group 0,
 * item 0). index 1: the page gets its chrome client, whose file chooser answers through the
 * fragment's filePathCallback, and the progress bar takes the configured colour.
 */
public final class BranchResponseCallback extends Lambda implements Function3 {

    public final slotFragment fragment;
    public final int index;

    public BranchResponseCallback(slotFragment fragment, int index) {
        super(3);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        JsonObject data = RemoteMenuHandler.dataOf(obj, obj2, obj3);
        // A failed request leaves the web view untouched: no URL, no chrome client and no colour.
        if (data == null) {
            return Unit.INSTANCE;
        }
        WebView webView = fragment.binding.webView;
        if (this.index == 0) {
            webView.loadUrl(String.valueOf(WebViewUtils.queryField(data.getArray("menu"), 0, "menu", 0, "url")));
        } else {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                    // The callback is kept on the fragment so that its result handler can answer
                    // the page after the picker returns.
                    fragment.filePathCallback = filePathCallback;
                    // Any openable file of any MIME type may be picked, and createChooser with a
                    // null title uses the default title.
                    Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                    fragment.startActivityForResult(Intent.createChooser(pick, null), fragment.fileChooserRequestCode);
                    // Returning true tells the web view that the callback will be invoked later,
                    // once the picker returns.
                    return true;
                }
            });
            // parseColor throws on a missing or malformed "progress_bar" value such as the text
            // "null"; a value like "#FF0000" tints the spinner fully red through SRC_IN.
            fragment.binding.progressBar.getIndeterminateDrawable().setColorFilter(
                    ColorFilterFactory.create(Color.parseColor(String.valueOf(data.get("color").asString("progress_bar"))), FilterMode.SRC_IN));
        }
        return Unit.INSTANCE;
    }

}
