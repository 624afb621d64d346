/*
 * Checks the home fragment once both of its API callbacks have run: the loaded URL and user agent,
 * that its view survives detach and attach, and that the file chooser reports picked files and
 * cancellations back to the page.
 */
package com.FENVOLIX;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.FENVOLIX.ui.slot.slotFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    private static slotFragment home(MainActivity activity) {
        Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        WebView webView = activity.findViewById(R.id.webView);
        // Index 0 of BranchResponseCallback loads the URL and index 1 sets the chrome client, so
        // both must have run before the fragment is used.
        TestSupport.await(() -> shadowOf(webView).getLastLoadedUrl() != null && shadowOf(webView).getWebChromeClient() != null);
        return (slotFragment) fragment;
    }

    @Test
    public void homePageShowsTheHomeUrlAndKeepsItsViewWhenRecreated() throws Exception {
        MainActivity activity = TestSupport.startMain();
        slotFragment fragment = home(activity);
        WebView webView = activity.findViewById(R.id.webView);
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/page/home"));
        assertTrue(webView.getSettings().getUserAgentString().startsWith("ANDROID_MOBILE_USER_AGENT "));

        View view = fragment.getView();
        // Detaching and reattaching must give back the very same view object, not a newly inflated
        // one.
        activity.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertSame(view, fragment.getView());
    }

    @Test
    public void fileChooserHandsThePickedFileOrNullBackToThePage() throws Exception {
        MainActivity activity = TestSupport.startMain();
        slotFragment fragment = home(activity);
        WebView webView = activity.findViewById(R.id.webView);
        List<Uri[]> answers = new ArrayList<>();

        // answers::add stands in for the page's ValueCallback; params may be null because the
        // chooser never reads them.
        assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, null));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // RESULT_OK with data delivers a one-element array holding that uri.
        fragment.onActivityResult(fragment.fileChooserRequestCode, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/photo.png")));
        assertArrayEquals(new Uri[]{Uri.parse("content://files/photo.png")}, answers.get(0));

        // A second request stores a new callback, whose answer lands at index 1 of answers.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, null);
        // A cancelled pick delivers null to the page, and afterwards the fragment no longer holds
        // a callback.
        fragment.onActivityResult(fragment.fileChooserRequestCode, Activity.RESULT_CANCELED, null);
        assertNull(answers.get(1));
        assertNull(fragment.filePathCallback);
    }
}
