/*
 * When run, writes one debug line under the "Proxy" tag and does nothing else.
 */
package proxyweb;

import android.util.Log;

/**
 * Runs when the web views' proxy override has been set or cleared.
 */
public final class ProxyCallback implements Runnable {

    @Override
    public final void run() {
        Log.d("Proxy", "WebView proxy override changed");
    }

}
