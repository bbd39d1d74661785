/*
 * Static constants mirroring the media picker's view ids from R.id, so picker code can reach them
 * through one class.
 */
package vn.soltarix.mediapicker;

import com.belrelor.pet.R;

/**
 * View ids of the media picker, copied from R.id.
 */
public final class MediaPickerIds {
    /**
     * Each value is read straight from R.id, so it follows the generated ids.
     */
    public static final int tv_title = R.id.tv_title;
    public static final int tv_message = R.id.tv_message;
    public static final int v_control = R.id.v_control;
    public static final int tv_negative = R.id.tv_negative;
    public static final int tv_positive = R.id.tv_positive;
    public static final int common_popup_close = R.id.common_popup_close;
    public static final int vg_close = R.id.vg_close;
    public static final int vg_container = R.id.vg_container;
    public static final int cellLineView = R.id.cellLineView;
    public static final int parentLayout = R.id.parentLayout;
    public static final int cellTitleLabel = R.id.cellTitleLabel;
}
