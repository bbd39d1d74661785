package vn.soltarix.mediapicker;

import com.belrelor.pet.R;

/**
 * Dialog style ids of the media picker, copied from R.style.
 */
public final class MediaPickerStyles {
    public static final int Dialog = R.style.Dialog;
    public static final int DimDialog = R.style.DimDialog;
}
