package com.belrelor.pet.util;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtil {
    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, e.g. 16 dp at density 2.0 gives 32 px.
     */
    public static float dp2Px(Context context, float dipValue) {
        return TypedValue.applyDimension(1, dipValue, context.getResources().getDisplayMetrics());
    }
}
