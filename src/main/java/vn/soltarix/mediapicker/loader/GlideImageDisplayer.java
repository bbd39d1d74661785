package vn.soltarix.mediapicker.loader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import c.a.a.c_2;
import c.a.a.j;

/**
 * Only display image from local storage.
 */
public class GlideImageDisplayer implements ImageDisplayer {

    /**
     * The context is not kept; each load uses the view's own context.
     */
    public GlideImageDisplayer(Context context) {
    }

    /**
     * Glide's disk cache and memory cache are both bypassed, so every call reloads the uri.
     */
    @Override
    public void displayImage(Uri uri, ImageView imageView) {
        ((j) ((j) c_2.with(imageView.getContext())
                .load(uri)
                .diskCacheStrategy(com.bumptech.glide.load.o.j.NONE))
                .skipMemoryCache(true))
                .into(imageView);
    }
}
