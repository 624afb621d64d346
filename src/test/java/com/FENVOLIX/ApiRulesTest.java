/*
 * Checks the API rules end to end: the stub server's status codes for a wrong hash and an unknown
 * branch, and how RemoteMenuHandler fills the drawer from partial data and ignores a failed
 * request.
 */
package com.FENVOLIX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import app.core.KeyedApplication;
import app.core.RemoteMenuHandler;

import client.ApiClient;

import com.bumptech.glide.c_2;
import com.bumptech.glide.CallUtils;

import http.Extras;
import http.Source;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import response.ApiResponse;

import results.ApiResult;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class ApiRulesTest {

    @Test
    public void serverRefusesAWrongHashAndHasNoDataForAnUnknownBranch() throws Exception {
        TestSupport.startServer();
        // A sorted set ignores the order in which the two answers come back, so only the pair of
        // codes is compared.
        Set<Integer> codes = new TreeSet<>();
        // The cast assumes every answer is an HTTP failure; a Success would throw inside the
        // callback, and the set would never reach two.
        Function3<Object, Object, Object, Unit> collect = (request, response, result) -> {
            codes.add(((HttpException) ((ApiResult.Failure) result).error).code());
            return Unit.INSTANCE;
        };
        // The hash is the SHA-256 of a fixed string written as lowercase hex, and both requests
        // send it.
        String otherBranchHash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest("25+mobileApps+1".getBytes(StandardCharsets.UTF_8)));
        CallUtils.enqueue(ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(otherBranchHash).endpoints.getMenu(Map.of("branchId", "24", "currencyId", "1")), collect);
        CallUtils.enqueue(ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(otherBranchHash).endpoints.getMenu(Map.of("branchId", "25", "currencyId", "1")), collect);
        // CallUtils posts the answers to the main thread, so the test waits for both instead of
        // reading the set at once.
        TestSupport.await(() -> codes.size() == 2);
        assertEquals(Set.of(403, 404), codes);
    }

    @Test
    public void drawerHidesWhatTheDataLacksAndAFailedRequestChangesNothing() throws Exception {
        MainActivity activity = TestSupport.startMain();
        ShadowDialog.reset();
        JSONArray group1 = new JSONArray();
        for (int i = 1; i <= 4; i++) {
            group1.put(new JSONObject().put("name", "Item " + i).put("url", "x"));
        }
        // Only groups 0 and 1 exist, and group 1 has four items, so menu05 to menu30 and the
        // headers of groups 2 and 3 have nothing to show.
        JSONArray menu = new JSONArray()
                .put(new JSONObject().put("sub_menu", "Home").put("menu", new JSONArray().put(new JSONObject().put("name", "Start"))))
                .put(new JSONObject().put("sub_menu", "Only group").put("menu", group1));
        // The stub branch file supplies the rest of data, the update object included, with
        // "{base}" replaced by the server's base URL.
        JSONObject body = new JSONObject(Files.readString(Path.of("stubs/data/branch-24.json")).replace("{base}", KeyedApplication.baseUrl));
        body.getJSONObject("data").put("menu", menu);

        new RemoteMenuHandler(0, activity).invoke(new Source(null), new Extras(null), new ApiResult.Success(new ApiResponse(new JsonObject(body))));
        Menu drawer = activity.binding.navView.getMenu();
        assertEquals("Start", drawer.findItem(R.id.slot).getTitle().toString());
        assertEquals("Only group", drawer.getItem(1).getTitle().toString());
        assertEquals("Item 4", drawer.findItem(R.id.menu04).getTitle().toString());
        assertTrue(drawer.findItem(R.id.menu04).isVisible());
        // menu05 would be group 1, position 4, the fifth item, which the data lacks.
        assertFalse(drawer.findItem(R.id.menu05).isVisible());
        assertFalse(drawer.getItem(2).isVisible());
        assertFalse(drawer.findItem(R.id.menu30).isVisible());

        // A Failure skips the splash branch, so the activity does not finish, although index 1
        // would finish it on success.
        new RemoteMenuHandler(1, activity).invoke(new Source(null), new Extras(null), new ApiResult.Failure(new IOException("offline")));
        assertFalse(activity.isFinishing());
        // The update check that the handler started ends in this test.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
    }
}
