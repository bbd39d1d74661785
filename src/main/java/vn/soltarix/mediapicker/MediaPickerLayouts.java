package vn.soltarix.mediapicker;

import com.belrelor.pet.R;

/**
 * Layout ids of the media picker, copied from R.layout.
 */
public final class MediaPickerLayouts {
    public static final int common_dialog = R.layout.common_dialog;
    public static final int ed_radio_dialog = R.layout.ed_radio_dialog;
    public static final int ed_cell_dialog_radio = R.layout.ed_cell_dialog_radio;
}
