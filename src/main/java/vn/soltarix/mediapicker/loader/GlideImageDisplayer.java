/*
 * Draws an image URI into an image view with Glide and skips both the disk and the memory cache,
 * so every call decodes the source again.
 */
package vn.soltarix.mediapicker.loader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Only display image from local storage.
 */
public class GlideImageDisplayer implements ImageDisplayer {

    /**
     * The context argument is not kept.
     */
    public GlideImageDisplayer(Context context) {
    }

    @Override
    public void displayImage(Uri uri, ImageView imageView) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext())
                .load(uri)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                .skipMemoryCache(true))
                .into(imageView);
    }
}
