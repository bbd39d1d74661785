/*
 * Glide listener for PhotoItemView.loadImage that retries a failed load 2 seconds later through
 * RetryLoadRunnable, posted on the thumbnail view. Both callbacks return false, so Glide still
 * applies the result or the failure to the target itself.
 */
package com.belrelor.pet.presentation.component;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ThumbnailLoadListener implements RequestListener<Drawable> {

    final PhotoItemView photoItemView;
    final String url;

    ThumbnailLoadListener(PhotoItemView photoItemView, String url) {
        this.photoItemView = photoItemView;
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Starting from 0, the counts 0 to 3 each schedule a retry, and RetryLoadRunnable raises
        // the count after each reload. A URL that keeps failing is therefore loaded five times in
        // all.
        if (photoItemView.retryCount < 4) {
            try {
                photoItemView.imageView.postDelayed(new RetryLoadRunnable(this), 2000);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
