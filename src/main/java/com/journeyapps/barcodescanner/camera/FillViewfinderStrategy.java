/*
 * Rates a preview size against the viewfinder, penalizing size mismatch and, more steeply, aspect
 * mismatch. The chosen preview is then mapped onto the whole viewfinder rectangle.
 */
package com.journeyapps.barcodescanner.camera;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

/**
 * 종횡비와 관계없이 미리보기를 뷰파인더 전체에 맞게 늘립니다.
 */
public class FillViewfinderStrategy extends PreviewScalingStrategy {

    // 1보다 작은 값은 역수로 바꿔 항상 1 이상의 비율을 돌려줍니다.
    private static float absRatio(float value) {
        if (value < 1.0f) {
            return 1.0f / value;
        }
        return value;
    }

    @Override
    protected float getScore(Size viewfinderSize, Size previewSize) {
        // A viewfinder with no area gets 0, the lowest score this method returns.
        if (viewfinderSize.width <= 0 || viewfinderSize.height <= 0) {
            return 0f;
        }

        float widthScale = absRatio((viewfinderSize.width * 1.0f) / (previewSize.width * 1.0f));
        float heightScale = absRatio((viewfinderSize.height * 1.0f) / (previewSize.height * 1.0f));

        float scaleFactor = 1f / widthScale;
        scaleFactor = scaleFactor / heightScale;
        float viewfinderAspect = (viewfinderSize.width * 1.0f) / (viewfinderSize.height * 1.0f);
        float naturalAspect = (previewSize.width * 1.0f) / (previewSize.height * 1.0f);

        float aspectRatio = absRatio(viewfinderAspect / naturalAspect);
        // Cubing makes shape mismatch cost more than size mismatch. For an 800x600 viewfinder, a
        // 640x480 preview scores 0.64 x 1 = 0.64, while 800x480 scores 0.8 x 0.512 = 0.41, because
        // its aspect ratio is off by 1.25.
        float aspectScale = 1 / aspectRatio / aspectRatio / aspectRatio;

        return scaleFactor * aspectScale;
    }

    @Override
    public Rect scalePreview(Size previewSize, Size viewfinderSize) {
        return new Rect(0, 0, viewfinderSize.width, viewfinderSize.height);
    }
}
