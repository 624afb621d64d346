/*
 * Shows the splash layout and sets window flag 1024. It then sends the same menu request as
 * MainActivity, with branchId 24 and currencyId 1, and hands the outcome to RemoteMenuHandler with
 * first argument 1 and this activity.
 */
package com.FENVOLIX;

import api.ApiService;

import collections.MapUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.core.KeyedApplication;
import app.core.RemoteMenuHandler;

import com.bumptech.glide.CallUtils;
import com.bumptech.glide.c_2;

import compat.AppCompatActivity;

import kotlin.Pair;

import java.util.Map;

import client.ApiClient;

@SuppressLint("CustomSplashScreen")
public final class SplashScreen extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // The flag and its mask are the same bits, so only bit 1024 is changed.
        getWindow().setFlags(1024, 1024);
        Pair pair = new Pair("branchId", "24");
        Pair pair2 = new Pair("currencyId", "1");
        ApiService apiService = ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex);
        Map mapOf = MapUtils.mapOf(pair, pair2);
        CallUtils.enqueue(apiService.endpoints.getMenu(mapOf), new RemoteMenuHandler(1, this));
    }
}
