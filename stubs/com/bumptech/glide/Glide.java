package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide: the one image loader and its request-manager source. */
public final class Glide {
    /** Stand-in for Glide's RequestManagerRetriever. */
    public static final class RequestManagerRetriever {
        private final Glide glide;

        RequestManagerRetriever(Glide glide) {
            this.glide = glide;
        }

        public RequestManager get(Context context) {
            return new RequestManager(glide, context);
        }
    }

    private static Glide instance;

    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);

    /**
     * Context is ignored; real Glide configures its singleton from the application context.
     */
    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }
}
