/*
 * Wraps Glide's centre-crop helper as a BitmapTransformation whose identity is the fixed ID
 * string, so every instance counts as the same transformation for memory and disk caching.
 */
package com.belrelor.pet.util.glide.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Scales the image to fill the target size and crops the overflow, centred.
 */
public class CenterCropTransform extends BitmapTransformation {
    private static final String ID = "com.belrelor.pet.util.glide.transform.CenterCropTransform";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal because the transform has no settings; hashCode and the disk
        // cache key both come from ID so they agree with this.
        return o instanceof CenterCropTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
