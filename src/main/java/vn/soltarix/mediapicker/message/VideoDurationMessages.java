/*
 * Builds localized video duration messages from plural string resources. Each method passes the
 * same value twice, once to pick the locale's plural form and once as the format argument, so in
 * English a value of 1 selects the singular text and inserts 1.
 */
package vn.soltarix.mediapicker.message;

import android.content.Context;

import vn.soltarix.mediapicker.ResourceStrings;

public class VideoDurationMessages {

    public static String getInvalidMessageMaxVideoDuration(Context context, int value) {
        return context.getResources().
                getQuantityString(ResourceStrings.picker_video_duration_max, value, value);
    }

    public static String getInvalidMessageMinVideoDuration(Context context, int value) {
        return context.getResources().
                getQuantityString(ResourceStrings.picker_video_duration_min, value, value);
    }

    public static String getWarningMessageVideoDuration(Context context, int value) {
        return context.getResources().
                getQuantityString(ResourceStrings.picker_video_duration_warning, value, value);
    }
}
