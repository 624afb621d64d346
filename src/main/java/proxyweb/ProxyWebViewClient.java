/*
 * Handles both the proxy login and the loading overlay for one menu page, looking up the overlay
 * through the fragment's tagged binding on every page event.
 */
package proxyweb;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import databinding.MpoplayBinding;

/**
 * Web client of a menu page: answers the proxy's HTTP auth with the configured user name and
 * password, and shows the page's loading overlay while a page loads.
 */
public class ProxyWebViewClient extends WebViewClient {

    public final Object username;
    public final Object password;
    public final Fragment fragment;

    /**
     * index is the menu page's number, 1 for menu01.
     */
    public ProxyWebViewClient(Object username, Object password, Fragment fragment, int index) {
        this.username = username;
        this.password = password;
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // String.valueOf turns a null user name or password into the text "null"; the handler
        // proceeds on every auth request, repeated ones included.
        handler.proceed(String.valueOf(username), String.valueOf(password));
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The fragment's view must exist when a page starts or finishes, because the overlay is
        // looked up anew each time.
        MpoplayBinding.of(fragment).frame.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        MpoplayBinding.of(fragment).frame.setVisibility(View.GONE);
    }

}
