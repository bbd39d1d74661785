/*
 * Base for the SDK dialogs: picks the dimmed or plain dialog style and turns off dismissal by
 * touching outside.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import app.resources.Style;

public abstract class BaseDialog extends Dialog {

    /**
     * Uses the dimmed style.
     */
    public BaseDialog(Context context) {
        super(context, Style.DimDialog);
        this.setCanceledOnTouchOutside(false);
    }

    public BaseDialog(Context context, boolean dim) {
        super(context, dim ? Style.DimDialog : Style.Dialog);
        this.setCanceledOnTouchOutside(false);
    }
}
