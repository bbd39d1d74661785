/*
 * Shows a non-cancelable dialog that lists several messages, each with a title, text and icon,
 * under one heading. Its font views are given the display metrics passed in. The whole view is
 * built in the constructor, and the done button, which dismisses it, is the only way to close it.
 */
package com.belrelor.pet.player.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.clicker.dialog.BaseDialog;
import com.belrelor.pet.clicker.message.DialogData;
import com.belrelor.pet.player.widget.FontTextView;

import java.util.List;

public class IconMessageDialog extends BaseDialog {

    private DisplayMetrics displayMetrics;

    public IconMessageDialog(Context context, String title, List<DialogData> msgList, DisplayMetrics displayMetrics){
        super(context);
        this.displayMetrics = displayMetrics;
        init(title, msgList);
    }
    private void init(String title, List<DialogData> msgList){
        View dialogView = View.inflate(getContext(), R.layout.pp_dialog_scroll_message, null);

        // Android requires window features to be requested before setContentView, which is why the
        // content is attached only at the end of init.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ((FontTextView)dialogView.findViewById(R.id.dialogTitleLabel)).setDisplayMetrics(this.displayMetrics);
        ((TextView)dialogView.findViewById(R.id.dialogTitleLabel)).setText(title);

        // Each DialogData becomes one inflated row, appended to messageLayout in list order. An
        // empty list leaves the layout with no rows.
        for(int i = 0; i < msgList.size();i++){
            View view = View.inflate(getContext(), R.layout.pp_view_dialog_message, null);
            ((FontTextView)view.findViewById(R.id.viewTitleLabel)).setDisplayMetrics(this.displayMetrics);
            ((FontTextView)view.findViewById(R.id.viewMessageLabel)).setDisplayMetrics(this.displayMetrics);
            ((TextView)view.findViewById(R.id.viewTitleLabel)).setText(msgList.get(i).getTitle());
            ((TextView)view.findViewById(R.id.viewMessageLabel)).setText(msgList.get(i).getMessage());
            ((ImageView)view.findViewById(R.id.viewImageView)).setImageResource(msgList.get(i).getResourceId());

            // Separator lines go only between rows, so three messages produce three rows and two
            // lines.
            if(i > 0){
                ((ViewGroup)dialogView.findViewById(R.id.messageLayout)).addView(View.inflate(getContext(), R.layout.pp_view_line, null));
            }
            ((ViewGroup)dialogView.findViewById(R.id.messageLayout)).addView(view);
        }
        dialogView.findViewById(R.id.doneButtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(dialogView);
    }
}
