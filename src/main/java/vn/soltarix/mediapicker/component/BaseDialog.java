/*
 * Base for the picker's dialogs: it applies a dim or plain style and stops outside taps from
 * cancelling; the one-argument form always dims.
 */
package vn.soltarix.mediapicker.component;

import android.app.Dialog;
import android.content.Context;

import vn.soltarix.mediapicker.MediaPickerStyles;

public abstract class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context, MediaPickerStyles.DimDialog);
        setCanceledOnTouchOutside(false);
    }

    public BaseDialog(Context context, boolean dim) {
        super(context, dim ? MediaPickerStyles.DimDialog : MediaPickerStyles.Dialog);
        setCanceledOnTouchOutside(false);
    }
}
