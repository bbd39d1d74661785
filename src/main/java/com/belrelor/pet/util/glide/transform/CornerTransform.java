/*
 * Produces a same-size copy of the source bitmap in which only the area inside a rounded rectangle
 * is painted, with radius, margin and position choosing the rectangle and which corners are
 * rounded. The same three values drive equals, hashCode and the disk cache key, so instances
 * configured differently are cached apart.
 */
package com.belrelor.pet.util.glide.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Rounds the corners on one side of the image (or all four) with the given radius, drawing the
 * image inset by the margin.
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.belrelor.pet.util.glide.transform.CornerTransform";

    public enum CornerPosition {
        ALL, TOP, BOTTOM, LEFT, RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerPosition position;

    public CornerTransform(int radius, int margin, CornerPosition position) {
        this.radius = radius;
        this.margin = margin;
        this.position = position;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Some bitmaps report a null config, so ARGB_8888 is used then to get a pool bitmap that
        // has alpha.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = pool.get(width, height, config);
        // Alpha is needed so the area outside the path, the cut corners and the margin, stays
        // transparent.
        bitmap.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With a bitmap shader each pixel inside the path comes from the same position in the
        // source, so the image is clipped, not scaled.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The rectangle is inset by margin on every side: a 100x80 source with margin 4 gives a
        // rectangle from 4,4 to 96,76.
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        Path path = new Path();
        path.addRoundRect(rect, radii(), Path.Direction.CW);
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }

    /**
     * x/y radius pairs for top-left, top-right, bottom-right and bottom-left.
     */
    private float[] radii() {
        float r = radius;
        // Any position other than the four named cases, which is ALL, falls to the default and
        // rounds every corner.
        switch (position) {
            case TOP:
                return new float[]{r, r, r, r, 0, 0, 0, 0};
            case BOTTOM:
                return new float[]{0, 0, 0, 0, r, r, r, r};
            case LEFT:
                return new float[]{r, r, 0, 0, 0, 0, r, r};
            case RIGHT:
                return new float[]{0, 0, r, r, r, r, 0, 0};
            default:
                return new float[]{r, r, r, r, r, r, r, r};
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        return radius == other.radius && margin == other.margin && position == other.position;
    }

    @Override
    public int hashCode() {
        // Built from the same values as equals and the disk key, for example ID followed directly
        // by 8,0,TOP for radius 8, margin 0 and TOP.
        return (ID + radius + "," + margin + "," + position).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + "," + margin + "," + position).getBytes(CHARSET));
    }
}
