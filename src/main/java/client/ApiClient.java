/*
 * Builds the app's ApiService from a Retrofit base, adding a query parameter to every request
 * through an OkHttp interceptor.
 */
package client;

import api.ApiService;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

public final class ApiClient {

    public final Retrofit retrofit;

    private ApiClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public static ApiClient create(Retrofit retrofit) {
        return new ApiClient(retrofit);
    }

    /**
     * Every request of the returned service carries hash as its "hash" query parameter.
     */
    public ApiService withHash(String hash) {
        // Each call builds a new OkHttp client whose interceptor rewrites every outgoing URL, so
        // .../api/menu?branchId=24 is sent with &hash= and the given hash appended.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            return chain.proceed(request.newBuilder().url(request.url().newBuilder().addQueryParameter("hash", hash).build()).build());
        }).build();
        return new ApiService(retrofit.newBuilder().client(client).build().create(ApiService.Endpoints.class));
    }

}
