package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's RequestManager: j is the loader, k the context. */
public final class q_2 {
    public final b_2 j;
    public final Context k;

    q_2(b_2 glide, Context context) {
        this.j = glide;
        this.k = context;
    }
}
