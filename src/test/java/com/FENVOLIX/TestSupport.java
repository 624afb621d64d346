/*
 * Helpers shared by the Robolectric tests. They start one stub API server per JVM, run a polling
 * wait that idles the main looper, and navigate the drawer by visible row text. startMain, tap and
 * pick build on one another in that order, and every wait goes through await.
 */
package com.FENVOLIX;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.core.KeyedApplication;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** Starts the stub API server once, and runs the main looper until the app's requests answer. */
public final class TestSupport {
    /**
     * Guarded by the class lock of startServer; once it is true, later calls skip the start.
     */
    private static boolean started;

    private TestSupport() {
    }

    public static synchronized void startServer() throws IOException {
        if (!started) {
            try {
                // Any IOException other than BindException escapes before started is set, so the
                // next call tries again.
                ApiServer.start(KeyedApplication.baseUrl, Path.of("stubs/data"));
            } catch (BindException alreadyRunning) {
                // started by an earlier test class
            }
            started = true;
        }
    }

    public static void await(BooleanSupplier condition) {
        // The 15 s deadline is checked only after the condition fails, so a condition that is
        // already true returns even past it.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first runs everything posted to the main thread, including answers that
            // arrived during the last sleep, before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * MainActivity, started and resumed, once its drawer holds the API's names and its update check
     * has shown the dialog (so that no late answer reaches the next test).
     */
    public static MainActivity startMain() throws IOException {
        startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the first row under item 1's submenu no longer reads Home, taken as the
        // API's names having arrived.
        await(() -> "Home".contentEquals(activity.binding.navView.getMenu().getItem(1).getSubMenu().getItem(0).getTitle()) == false);
        await(() -> ShadowDialog.getLatestDialog() != null);
        return activity;
    }

    /** Opens the drawer and taps the row titled title. */
    public static void tap(MainActivity activity, String title) {
        activity.binding.drawerLayout.open();
        ViewGroup drawer = activity.binding.navView;
        // indexOf gives -1 for an unknown title, and getChildAt(-1) returns null, so a mistyped
        // title fails here with a NullPointerException.
        drawer.getChildAt(texts(drawer).indexOf(title)).performClick();
    }

    /** Taps the row titled title; the page's web view once it has loaded its URL. */
    public static WebView pick(MainActivity activity, String title) {
        tap(activity, title);
        WebView webView = activity.findViewById(R.id.webView);
        // Waits only for a URL; callers that need full setup also wait for the chrome client.
        await(() -> shadowOf(webView).getLastLoadedUrl() != null);
        return webView;
    }

    /** The texts of the rows under view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
