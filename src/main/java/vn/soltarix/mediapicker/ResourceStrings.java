package vn.soltarix.mediapicker;

import com.belrelor.pet.R;

/**
 * Plural ids of the media picker, copied from R.plurals.
 */
public final class ResourceStrings {
    public static final int picker_video_duration_max = R.plurals.picker_video_duration_max;
    public static final int picker_video_duration_min = R.plurals.picker_video_duration_min;
    public static final int picker_video_duration_warning = R.plurals.picker_video_duration_warning;
}
