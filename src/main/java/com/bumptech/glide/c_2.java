/*
 * Static helpers: a view search that starts at the children, and a plain Retrofit builder.
 */
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

import retrofit2.Retrofit;

public abstract class c_2 {

    /**
     * Finds id below root's children (root itself is not matched); null when none has it.
     */
    public static View j(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also tests the child itself, so the first child in order that is or
            // contains id wins.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * The Retrofit client of the app's API at baseUrl.
     */
    public static Retrofit l(String baseUrl) {
        // Retrofit's builder rejects a base URL that does not end in a slash.
        return new Retrofit.Builder().baseUrl(baseUrl).build();
    }

}
