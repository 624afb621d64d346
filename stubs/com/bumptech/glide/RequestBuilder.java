package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for Glide's RequestBuilder: load sets the image URL, into fetches and decodes it off
 * the main thread and shows it in the ImageView.
 */
public final class RequestBuilder {
    private Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Here each call spawns a thread, without Glide's caching or cancelling of an earlier load
     * into the same view.
     */
    public void into(ImageView target) {
        Handler main = new Handler(Looper.getMainLooper());
        String url = String.valueOf(model);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                byte[] bytes = in.readAllBytes();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    main.post(() -> target.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                Log.w("Glide", "Load failed for " + url, e);
            }
        }).start();
    }
}
