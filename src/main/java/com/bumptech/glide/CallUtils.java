/*
 * Turns a Retrofit call into a single Function3 callback that always runs on the main thread,
 * whatever the outcome. Both Callback methods build the same three arguments, so callers only
 * branch on the ApiResult type.
 */
package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;

import http.Extras;
import http.Source;

import json.JsonObject;

import kotlin.jvm.functions.Function3;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import response.ApiResponse;

import results.ApiResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class CallUtils {

    /**
     * Sends call and hands (request, response, result) to callback on the main thread. The result
     * is a Success holding the JSON body, or a Failure for an HTTP error, a body that is not JSON,
     * or a failed connection.
     */
    public static void enqueue(Call<ResponseBody> call, Function3 callback) {
        // Posting to the main looper runs the callback on the UI thread, whichever thread Retrofit
        // uses for its callbacks.
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> sent, Response<ResponseBody> response) {
                ApiResult result;
                try {
                    if (response.isSuccessful()) {
                        result = new ApiResult.Success(new ApiResponse(new JsonObject(new JSONObject(response.body().string()))));
                    } else {
                        result = new ApiResult.Failure(new HttpException(response));
                    }
                } catch (Exception e) {
                    // Unreadable bodies and JSON parse errors land here too, so a 200 answer with
                    // non-JSON text still arrives as a Failure.
                    result = new ApiResult.Failure(e);
                }
                // result is assigned in several branches, and a lambda can capture only an
                // effectively final variable, hence this copy.
                ApiResult delivered = result;
                main.post(() -> callback.invoke(new Source(sent.request()), new Extras(response.raw()), delivered));
            }

            @Override
            public void onFailure(Call<ResponseBody> sent, Throwable error) {
                // No response exists here, so Extras gets null.
                main.post(() -> callback.invoke(new Source(sent.request()), new Extras(null), new ApiResult.Failure(error)));
            }
        });
    }

}
