/*
 * Base dialog that picks the dimmed or plain style, dimmed by default, and stops a touch outside
 * the window from dismissing it.
 */
package com.belrelor.pet.clicker.dialog;

import android.app.Dialog;
import android.content.Context;

import com.belrelor.pet.resources.StyleIds;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, StyleIds.DimDialog);
        setCanceledOnTouchOutside(false);
    }
    
    public BaseDialog(Context context, boolean isDim) {
    	super(context, isDim?StyleIds.DimDialog:StyleIds.Dialog);
        setCanceledOnTouchOutside(false);
    }    
}
