/*
 * Follows control from the splash screen to MainActivity by reusing the intent the splash started,
 * waits for the asynchronous API answers, and then prints the toolbar, the page URL, the update
 * dialog's texts and the drawer entries.
 */
package com.FENVOLIX;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README): the launcher activity runs in Robolectric against the stub API server and is
 * followed into MainActivity, whose screen is printed; -Dpage="title" then opens that drawer entry.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        TestSupport.startServer();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The splash screen starts MainActivity only after its API answer arrives, so the test
        // first waits for a started activity.
        TestSupport.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash screen opened " + next.getComponent().getShortClassName() + (splash.isFinishing() ? " and closed" : ""));

        // Building MainActivity from the same intent keeps any data the splash screen passed
        // along.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        WebView home = main.findViewById(R.id.webView);
        // The home URL and the update dialog come from separate asynchronous answers, so printing
        // waits for both.
        TestSupport.await(() -> shadowOf(home).getLastLoadedUrl() != null && ShadowDialog.getLatestDialog() != null);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        System.out.println("Toolbar: " + toolbar.getTitle());
        System.out.println("Page: " + shadowOf(home).getLastLoadedUrl());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's texts are read by view id, so its layout must contain update_title,
        // update_message and update_button.
        System.out.println("Dialog: " + ((TextView) dialog.findViewById(R.id.update_title)).getText()
                + " / " + ((TextView) dialog.findViewById(R.id.update_message)).getText()
                + " [" + ((TextView) dialog.findViewById(R.id.update_button)).getText() + "]");
        main.binding.drawerLayout.open();
        System.out.println("Drawer: " + String.join(" | ", TestSupport.texts(main.binding.navView)));
        main.binding.drawerLayout.close();

        // Without -Dpage nothing more happens.
        String page = System.getProperty("page");
        if (page != null) {
            WebView webView = TestSupport.pick(main, page);
            System.out.println("Opened \"" + page + "\": toolbar " + toolbar.getTitle() + ", page " + shadowOf(webView).getLastLoadedUrl());
        }
    }
}
