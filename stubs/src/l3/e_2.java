package l3;

import android.graphics.Bitmap;

import com.bumptech.glide.b_2;

/** Stand-in for the image loader's plain target: keeps the image it is given. */
public final class e_2 implements b_2.Listener {
    public Bitmap image;

    @Override
    public void onLoadFailed(Exception error) {
        image = null;
    }

    @Override
    public void onResourceReady(Bitmap image) {
        this.image = image;
    }
}
