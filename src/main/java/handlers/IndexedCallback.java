/*
 * Logs one of two fixed messages when run: kind 0 gives the set message, and every other value
 * gives the cleared one.
 */
package handlers;

import android.util.Log;

/**
 * Runs when menu30's proxy override has been set (kind 0) or cleared (kind 1).
 */
public final class IndexedCallback implements Runnable {

    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Log.d("Proxy", kind == 0 ? "WebView proxy override set" : "WebView proxy override cleared");
    }

}
