/*
 * Passes all four arguments to ProxyWebViewClient unchanged; its callbacks are final there, so
 * this class behaves exactly like it.
 */
package handlers;

import androidx.fragment.app.Fragment;

import proxyweb.ProxyWebViewClient;

/**
 * The web client of menu29 and menu30: the same as ProxyWebViewClient.
 */
public final class IndexedWebViewClient extends ProxyWebViewClient {

    public IndexedWebViewClient(Object username, Object password, Fragment fragment, int index) {
        super(username, password, fragment, index);
    }

}
