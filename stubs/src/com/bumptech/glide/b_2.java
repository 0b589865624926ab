package com.bumptech.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;

/** Stand-in for the image loader's request chain: fetches a URL and decodes it with the framework. */
public final class b_2 {
    public interface Listener {
        void onLoadFailed(Exception error);

        void onResourceReady(Bitmap image);
    }

    private String url;
    private Listener listener;

    public static b_2 c(Activity activity) {
        return new b_2();
    }

    public b_2 c(Object owner) {
        return this;
    }

    public b_2 a() {
        return this;
    }

    public b_2 y(String url) {
        this.url = url;
        return this;
    }

    public b_2 x(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Glide loads on its own pools and runs only callbacks on the executor; this stub downloads
     * and decodes on the executor, uncached, ignoring targetListener and options.
     */
    public void w(Listener target, Listener targetListener, b_2 options, Executor executor) {
        executor.execute(() -> {
            Bitmap image;
            try (InputStream in = new URL(url).openStream()) {
                image = BitmapFactory.decodeStream(in);
                if (image == null) {
                    throw new IOException("Not an image: " + url);
                }
            } catch (Exception e) {
                listener.onLoadFailed(e);
                target.onLoadFailed(e);
                return;
            }
            listener.onResourceReady(image);
            target.onResourceReady(image);
        });
    }
}
