/*
 * Wraps Retrofit's generated Endpoints so callers reach the menu request through one object; the
 * relative path resolves against the Retrofit base URL.
 */
package api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The app's API: one request that gives the branch's configuration (menu, colours, texts, proxy,
 * update).
 */
public final class ApiService {

    public interface Endpoints {
        /**
         * Each map entry becomes one query parameter, and the raw body is left for the caller to
         * parse.
         */
        @GET("api/menu")
        Call<ResponseBody> getMenu(@QueryMap Map<String, String> query);
    }

    public final Endpoints endpoints;

    public ApiService(Endpoints endpoints) {
        this.endpoints = endpoints;
    }

}
