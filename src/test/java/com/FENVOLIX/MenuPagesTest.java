/*
 * Checks the menu page fragments against the stub API's data. The checks cover each page's URL,
 * analytics labels, progress-bar tint, proxy credentials and loading indicators. They also check
 * that the proxy override is kept only for pages whose flag is true, and that switching pages
 * before answers arrive leaves the new page intact. Each test reaches a page through
 * TestSupport.pick, then waits for its WebChromeClient as the sign that setup has finished.
 */
package com.FENVOLIX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.firebase.analytics.FirebaseAnalytics;

import databinding.MpoplayBinding;

import entries.Entry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import proxycontrol.ProxyService;

import tracking.FirebaseHelper;

@RunWith(RobolectricTestRunner.class)
public class MenuPagesTest {

    @Test
    public void everyMenuPageLoadsItsItemsUrl() throws Exception {
        MainActivity activity = TestSupport.startMain();
        for (int i = 1; i <= 30; i++) {
            WebView webView = TestSupport.pick(activity, String.format("Page %02d", i));
            // Waiting for the chrome client lets this page's setup finish before the next
            // iteration picks another page.
            TestSupport.await(() -> shadowOf(webView).getWebChromeClient() != null);
            assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith(String.format("/page/menu%02d", i)));
        }
    }

    @Test
    public void menuPageSetUpFollowsTheApiData() throws Exception {
        MainActivity activity = TestSupport.startMain();
        WebView webView = TestSupport.pick(activity, "Page 12");
        TestSupport.await(() -> shadowOf(webView).getWebChromeClient() != null);

        // The analytics default parameters must hold the page's group as CONTENT_TYPE and its own
        // name as ITEM_NAME.
        Bundle labels = FirebaseHelper.getAnalytics().defaultEventParameters;
        assertEquals("Group 2", labels.getString(FirebaseAnalytics.Param.CONTENT_TYPE));
        assertEquals("Page 12", labels.getString(FirebaseAnalytics.Param.ITEM_NAME));

        // The page's binding is read back from the tag of the web view's parent, where the
        // fragment is expected to keep it.
        MpoplayBinding binding = (MpoplayBinding) ((View) webView.getParent()).getTag();
        // The comparison relies on PorterDuffColorFilter equality by colour and mode, so the tint
        // must be applied with SRC_IN.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN),
                binding.progressBar.getIndeterminateDrawable().getCurrent().getColorFilter());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        List<String> credentials = new ArrayList<>();
        client.onReceivedHttpAuthRequest(webView, new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                credentials.add(username);
                credentials.add(password);
            }
        }, "proxy", "realm");
        assertEquals(List.of("proxyuser", "proxypass"), credentials);

        client.onPageStarted(webView, "http://127.0.0.1/", null);
        assertEquals(View.VISIBLE, binding.frame.getVisibility());
        client.onPageFinished(webView, "http://127.0.0.1/");
        assertEquals(View.GONE, binding.frame.getVisibility());

        ProgressBar mainProgressBar = activity.findViewById(R.id.mainProgressBar);
        // Any progress below 100 must show the main bar holding that value, and 100 must hide it;
        // 40 samples the first case.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, mainProgressBar.getVisibility());
        assertEquals(40, mainProgressBar.getProgress());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, mainProgressBar.getVisibility());
    }

    @Test
    public void onlyAProxyFlagOfTrueKeepsTheOverrideInForce() throws Exception {
        MainActivity activity = TestSupport.startMain();
        // Each pair is a page whose proxy flag is true followed by one whose flag is not; 30 then
        // 29 also covers the last page.
        for (String[] page : new String[][]{{"Page 05", "Page 06"}, {"Page 30", "Page 29"}}) {
            WebView proxied = TestSupport.pick(activity, page[0]);
            TestSupport.await(() -> shadowOf(proxied).getWebChromeClient() != null);
            List<String> rules = new ArrayList<>();
            for (Object rule : ProxyService.getInstance().override.directSpec) {
                rules.add(((Entry) rule).url);
            }
            assertEquals(List.of("127.0.0.1:18766", "direct://"), rules);

            WebView direct = TestSupport.pick(activity, page[1]);
            TestSupport.await(() -> shadowOf(direct).getWebChromeClient() != null);
            assertNull(ProxyService.getInstance().override);
        }
    }

    @Test
    public void leavingAPageBeforeItsAnswersArriveIsHarmless() throws Exception {
        MainActivity activity = TestSupport.startMain();
        // tap, unlike pick, does not wait for Page 21 to load, so its requests are still in flight
        // when Page 22 replaces it.
        TestSupport.tap(activity, "Page 21");
        WebView webView = TestSupport.pick(activity, "Page 22");
        TestSupport.await(() -> shadowOf(webView).getWebChromeClient() != null);
        // Page 21's answers were sent first; they reach its detached fragment by now.
        Thread.sleep(300);
        // A condition that is already true makes await idle the main looper once, delivering
        // answers queued during the sleep.
        TestSupport.await(() -> true);
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/page/menu22"));
    }
}
