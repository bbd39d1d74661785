package com.belrelor.pet.domain.entity;

import android.graphics.Bitmap;

/**
 * The logo stamped on a captured home screen, with its size and margin in pixels.
 */
public class WatermarkInfo {

    private Bitmap bitmap;

    private int width;

    private int height;

    private int margin;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }
}
