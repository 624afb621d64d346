/*
 * Turns one API answer into UI changes: dataOf pulls out the "data" object, and invoke picks the
 * work by index, calling fillDrawer and checkForUpdate for the main screen. The target is cast
 * according to index, so the two must agree: an Activity for 1, a MainActivity for 0, and a
 * Fragment for any other value.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.FENVOLIX.MainActivity;
import com.FENVOLIX.R;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import databinding.MpoplayBinding;

import http.Extras;
import http.Source;

import json.JsonArray;
import json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import remote.RemoteConfig;

import response.ApiResponse;

import results.ApiResult;

import runtime.Lambda;

/**
 * Callback of the app's API request. index 1: the splash screen opens MainActivity and closes.
 * index 0: MainActivity's drawer takes the menu's names, and the update check starts. index 2..31:
 * the menu page fragment loads the "url" of menu item index - 2 (group i / 10 + 1, position i % 10).
 * A failed request, or an answer that comes after the menu page was left, changes nothing, as in
 * MenuResultHandler.
 */
public final class RemoteMenuHandler extends Lambda implements Function3 {

    public final int index;
    public final Object target;

    public RemoteMenuHandler(int index, Object target) {
        // super(3) declares an arity of three, matching invoke's three arguments.
        super(3);
        this.index = index;
        this.target = target;
    }

    /**
     * The "data" object of a successful API result; null for a failed request.
     */
    public static JsonObject dataOf(Object source, Object extras, Object apiResult) {
        // Each check throws on a null argument and each cast throws on another type; source and
        // extras are checked but never read.
        Intrinsics.checkNotNullParameter((Source) source, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Extras) extras, "<anonymous parameter 1>");
        ApiResult result = (ApiResult) apiResult;
        Intrinsics.checkNotNullParameter(result, "result");
        // A Failure gives null, which callers treat as nothing to do.
        if (!(result instanceof ApiResult.Success)) {
            return null;
        }
        return ((ApiResponse) result.get()).body.get("data");
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        JsonObject data = dataOf(obj, obj2, obj3);
        if (data == null) {
            return Unit.INSTANCE;
        }
        JsonArray menu = data.getArray("menu");
        if (this.index == 1) {
            Activity splash = (Activity) this.target;
            splash.startActivity(new Intent(splash, MainActivity.class));
            splash.finish();
        } else if (this.index == 0) {
            fillDrawer((MainActivity) this.target, menu);
            checkForUpdate((MainActivity) this.target, data.get("update"));
        } else if (((Fragment) this.target).getView() != null) {
            // Example: index 17 gives item 15, found in group 2 at position 5; index 2 gives group
            // 1, position 0.
            int item = this.index - 2;
            Object url = WebViewUtils.queryField(menu, item / 10 + 1, "menu", item % 10, "url");
            MpoplayBinding.of((Fragment) this.target).webView.loadUrl(String.valueOf(url));
        }
        return Unit.INSTANCE;
    }

    /**
     * Home and the 30 items take their "name", the three group headers their "sub_menu"; what the
     * data lacks is hidden.
     */
    private static void fillDrawer(MainActivity activity, JsonArray menu) {
        Menu drawer = activity.binding.navView.getMenu();
        // The home entry always reads group 0, position 0.
        name(drawer.findItem(R.id.slot), WebViewUtils.queryField(menu, 0, "menu", 0, "name"));
        for (int group = 1; group <= 3; group++) {
            // Drawer positions 1 to 3 are the headers of menu groups 1 to 3.
            name(drawer.getItem(group), menu.get(group).asString("sub_menu"));
        }
        for (int i = 0; i < 30; i++) {
            // R.id.menu01 + i needs menu01 to menu30 to be consecutive ids; i = 23 reads group 3,
            // position 3.
            name(drawer.findItem(R.id.menu01 + i), WebViewUtils.queryField(menu, i / 10 + 1, "menu", i % 10, "name"));
        }
    }

    private static void name(MenuItem item, Object title) {
        // A null title hides the item and leaves its title as it was.
        item.setVisible(title != null);
        if (title != null) {
            item.setTitle(String.valueOf(title));
        }
    }

    /**
     * The dialog is built from the "update" data and shown by checkForUpdate once the remote
     * version is fetched.
     */
    private static void checkForUpdate(MainActivity activity, JsonObject update) {
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        UpdateDialog dialog = new UpdateDialog(activity, remoteConfig, update.asString("title_color"), update.asString("image"),
                update.asString("message_color"), update.asString("button_text_color"), update.asString("button_background_color"),
                update.asString("title"), update.asString("message"), update.asString("button"), update.asString("background_color"),
                update.asString("link"));
        // The dialog acts only once the fetch has completed, through its own checkForUpdate.
        remoteConfig.fetchAndActivate().addOnCompleteListener(dialog::checkForUpdate);
    }

}
