/*
 * Converts density-independent pixel values to physical pixels using the given context's display
 * metrics.
 */
package com.belrelor.pet.util;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtil {
    /**
     * E.g. 16 dp at density 2.0 gives 32 px.
     */
    public static float dp2Px(Context context, float dipValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }
}
