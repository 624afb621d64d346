package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide: the one image loader and its request-manager source n. */
public final class b_2 {
    /** Stand-in for Glide's RequestManagerRetriever. */
    public static final class Retriever {
        private final b_2 glide;

        Retriever(b_2 glide) {
            this.glide = glide;
        }

        public q_2 c(Context context) {
            return new q_2(glide, context);
        }
    }

    private static b_2 instance;

    public final Retriever n = new Retriever(this);

    public static synchronized b_2 b(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
