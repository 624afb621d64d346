/*
 * Checks the update dialog that MainActivity shows when the remote config reports a newer version.
 * The dialog's texts, colours, icon and button are checked, and an equal or missing remote version
 * must show nothing. The later tests reset ShadowDialog after startMain and call checkForUpdate
 * directly with a completed task, so only that call can produce a dialog.
 */
package com.FENVOLIX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.UpdateDialog;

import config.ValueCache;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import remote.RemoteConfig;

import tasks.TaskResult;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @Test
    public void newerRemoteVersionShowsTheConfiguredDialog() throws Exception {
        MainActivity activity = TestSupport.startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must not be cancelable, so back presses and outside touches cannot dismiss
        // it.
        assertFalse(shadowOf(dialog).isCancelable());
        TextView title = dialog.findViewById(R.id.update_title);
        assertEquals("Update available", title.getText().toString());
        assertEquals(Color.parseColor("#1A237E"), title.getCurrentTextColor());
        assertEquals("A new version of the app is ready.", ((TextView) dialog.findViewById(R.id.update_message)).getText().toString());
        assertEquals(Color.parseColor("#FFFFFF"), ((ColorDrawable) dialog.findViewById(R.id.main_linear).getBackground()).getColor());
        ImageView icon = dialog.findViewById(R.id.update_icon);
        // The icon arrives asynchronously; a BitmapDrawable shows that the image has been set.
        TestSupport.await(() -> icon.getDrawable() instanceof BitmapDrawable);

        Button button = dialog.findViewById(R.id.update_button);
        assertEquals("Update", button.getText().toString());
        button.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().endsWith("/page/update"));
    }

    @Test
    public void equalRemoteVersionShowsNothing() throws Exception {
        MainActivity activity = TestSupport.startMain();
        // With installed code 2 no dialog may appear, while code 1 below brings one, so the stub's
        // remote version is above 1 and not above 2.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).setLongVersionCode(2);
        // The reset drops the dialog that startMain waited for, so the latest-dialog checks see
        // only what checkForUpdate shows.
        ShadowDialog.reset();
        TaskResult task = RemoteConfig.getInstance().fetchAndActivate();
        TestSupport.await(task::isSuccessful);
        new UpdateDialog(activity, RemoteConfig.getInstance(), "#000000", "", "#000000", "#000000", "#000000",
                "title", "message", "button", "#FFFFFF", "").checkForUpdate(task);
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).setLongVersionCode(1);
        new UpdateDialog(activity, RemoteConfig.getInstance(), "#000000", "", "#000000", "#000000", "#000000",
                "title", "message", "button", "#FFFFFF", "").checkForUpdate(task);
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void missingRemoteVersionShowsNothing() throws Exception {
        MainActivity activity = TestSupport.startMain();
        ShadowDialog.reset();
        // An empty map leaves no remote version key, and a task completed by hand skips the
        // network fetch.
        RemoteConfig.getInstance().values.active = new ValueCache(Map.of());
        TaskResult task = new TaskResult();
        task.complete(true);
        new UpdateDialog(activity, RemoteConfig.getInstance(), "#000000", "", "#000000", "#000000", "#000000",
                "title", "message", "button", "#FFFFFF", "").checkForUpdate(task);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
