/*
 * Exercises the refresh button, the web view's back key and a failed request on Page 21. The
 * toasts these actions show are checked for their text and for the colours of their custom view.
 * openPage waits for the page's WebChromeClient, so setup has finished before any interaction.
 */
package com.FENVOLIX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import app.core.ToastCallback;
import app.menu.setup.MenuResultHandler;

import http.Extras;
import http.Source;

import java.io.IOException;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import results.ApiResult;

@RunWith(RobolectricTestRunner.class)
public class RefreshAndBackTest {

    private static WebView openPage(MainActivity activity) {
        WebView webView = TestSupport.pick(activity, "Page 21");
        TestSupport.await(() -> shadowOf(webView).getWebChromeClient() != null);
        return webView;
    }

    /**
     * Waits for a toast, then reads its custom view: the message text must match, in white on a
     * #1A237E background.
     */
    private static void assertToast(String text) {
        TestSupport.await(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast.getView().findViewById(R.id.toast_text);
        assertEquals(text, message.getText().toString());
        assertEquals(Color.parseColor("#FFFFFF"), message.getCurrentTextColor());
        assertEquals(Color.parseColor("#1A237E"), ((ColorDrawable) toast.getView().findViewById(R.id.button_click_parent).getBackground()).getColor());
    }

    @Test
    public void refreshReloadsAndShowsTheConfiguredText() throws Exception {
        MainActivity activity = TestSupport.startMain();
        WebView webView = openPage(activity);
        View refresh = activity.findViewById(R.id.tv_refresh);
        refresh.performClick();
        // One click must reload exactly once and start a 500 ms animation on the button itself.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertEquals(500L, refresh.getAnimation().getDuration());
        assertToast("Page refreshed");
    }

    @Test
    public void backGoesBackOrAtTheFirstPageShowsTheBackText() throws Exception {
        MainActivity activity = TestSupport.startMain();
        WebView webView = openPage(activity);
        // The platform WebView hands key events to its engine; the listener is called as View would.
        View.OnKeyListener back = ReflectionHelpers.getField(ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        // With history available, a full down and up press must call goBack once and show no
        // toast, so only one of the two events acts.
        shadowOf(webView).setCanGoBack(true);
        back.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        back.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertEquals(null, ShadowToast.getLatestToast());

        // Without history, the listener must still consume both events and leave goBack at its
        // earlier count of 1, showing the back text instead.
        shadowOf(webView).setCanGoBack(false);
        assertEquals(true, back.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(true, back.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertToast("No page to go back to");
    }

    @Test
    public void aFailedRequestLeavesThePageAsItIs() throws Exception {
        MainActivity activity = TestSupport.startMain();
        WebView webView = openPage(activity);
        // The AndroidX Fragment stub extends the platform Fragment, so the platform fragment
        // manager finds the page and the cast below holds.
        Fragment page = activity.getFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        // The same Failure goes to the page's result handler and to a toast callback, and neither
        // may show a toast.
        ApiResult failure = new ApiResult.Failure(new IOException("timeout"));
        new MenuResultHandler((androidx.fragment.app.Fragment) page, (AdblockWebView) webView, 20).invoke(new Source(null), new Extras(null), failure);
        new ToastCallback(LayoutInflater.from(activity).inflate(R.layout.custom_toast, null), "Page refreshed", new Toast(activity))
                .invoke(new Source(null), new Extras(null), failure);
        assertNull(ShadowToast.getLatestToast());
    }
}
