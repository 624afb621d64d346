/*
 * Drives MainActivity through its drawer and toolbar. The drawer's rows must come from the stub
 * API's names. Picking a row must close the drawer, retitle the toolbar, check that row's menu
 * item and load the page's URL. The toolbar's navigation button must open the drawer, and a LOGOUT
 * extra must make the activity finish. TestSupport.startMain waits for the API answers before any
 * assertion runs.
 */
package com.FENVOLIX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void drawerListsTheApiNamesAndOpensThePickedPage() throws Exception {
        MainActivity activity = TestSupport.startMain();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Home", toolbar.getTitle().toString());

        View drawer = activity.findViewById(R.id.nav_view);
        activity.binding.drawerLayout.open();
        List<String> rows = TestSupport.texts(drawer);
        // 34 rows are Home, the 30 pages and three more rows, Group 1 among them, flattened in
        // drawer order by TestSupport.texts.
        assertEquals(34, rows.size());
        assertEquals(List.of("Home", "Group 1", "Page 01"), rows.subList(0, 3));
        assertEquals("Page 30", rows.get(33));

        // texts walks the drawer depth-first, so a row's index in that list equals its child index
        // only while every row is a single direct TextView child; the cast relies on this.
        TextView page12 = (TextView) ((android.view.ViewGroup) drawer).getChildAt(rows.indexOf("Page 12"));
        page12.performClick();
        assertFalse(activity.binding.drawerLayout.isOpen());
        assertEquals("Menu 12", toolbar.getTitle().toString());
        assertTrue(activity.binding.navView.getMenu().findItem(R.id.menu12).isChecked());
        assertFalse(activity.binding.navView.getMenu().findItem(R.id.slot).isChecked());
        WebView webView = activity.findViewById(R.id.webView);
        // The page's URL is loaded only after the API answers, so the main looper is run until a
        // URL appears.
        TestSupport.await(() -> shadowOf(webView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/page/menu12"));
    }

    @Test
    public void toolbarButtonOnATopLevelPageOpensTheDrawer() throws Exception {
        MainActivity activity = TestSupport.startMain();
        TestSupport.pick(activity, "Page 07");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Open navigation drawer", toolbar.getNavigationContentDescription().toString());
        // Clicks every ImageButton child of the toolbar, where the navigation button sits; any
        // other ImageButton that acted on the drawer would change the result.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.binding.drawerLayout.isOpen());
    }

    @Test
    public void finishesWhenStartedWithLogout() throws Exception {
        // startMain is not used because it waits for the drawer to fill, which an activity that
        // finishes at once need not do.
        TestSupport.startServer();
        Intent intent = new Intent().putExtra("LOGOUT", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        // The request it still sends, and the update check after it, end in this test.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
    }
}
