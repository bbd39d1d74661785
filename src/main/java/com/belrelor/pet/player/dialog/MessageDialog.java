/*
 * Shows a single title and message in a dialog that ignores back presses and outside touches. Only
 * the done button, which dismisses it, closes the dialog.
 */
package com.belrelor.pet.player.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.clicker.dialog.BaseDialog;

public class MessageDialog extends BaseDialog {

    public MessageDialog(Context context, String title, String message){
        super(context);
        init(title, message);
    }

    private void init(String title, String message){
        View dialogView = View.inflate(getContext(), R.layout.pp_dialog_message, null);

        // This has to come before setContentView at the end of init, because Android rejects
        // window features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ((TextView)dialogView.findViewById(R.id.dialogTitleLabel)).setText(title);
        ((TextView)dialogView.findViewById(R.id.dialogMessageLabel)).setText(message);
        dialogView.findViewById(R.id.doneButtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(dialogView);
    }
}
