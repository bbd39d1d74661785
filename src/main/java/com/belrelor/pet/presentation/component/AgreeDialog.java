/*
 * Shows a full-screen translucent dialog with up to two text buttons, assembled through the nested
 * builder. The builder collects texts and listeners into a params object while holding its Context
 * only weakly. show() creates the dialog, applies those params to the views found in onCreate, and
 * displays it. Each button click dismisses the dialog first and then calls that button's click
 * listener with 0 as the which argument. applyParams needs the views looked up in onCreate, so it
 * can only run after create() or show().
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.belrelor.pet.R;

import java.lang.ref.WeakReference;

public class AgreeDialog extends AppCompatDialog implements View.OnClickListener {
    private View contentView;
    private TextView negativeButton;
    private TextView positiveButton;
    /**
     * Set by applyParams and null before it runs, so a click before then only dismisses the
     * dialog.
     */
    private AgreeDialog.AgreeDialogParams listener;

    @Override
    public void onClick(View view) {
        // dismiss() runs before the listener. Both buttons pass 0 as the which argument, so a
        // listener cannot tell the buttons apart by that value.
        switch (view.getId()) {
            case R.id.tv_negative:
                dismiss();

                if (listener != null) {
                    if (listener.negativeListener != null) {
                        listener.negativeListener.onClick(this, 0);
                    }
                }
                break;
            case R.id.tv_positive:
                dismiss();

                if (listener != null) {
                    if (listener.positiveListener != null) {
                        listener.positiveListener.onClick(this, 0);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The window attributes get only the dim-behind flag and a 0.8 dim amount, which darkens
        // what lies behind the dialog.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.8f;
        getWindow().setAttributes(params);

        setContentView(R.layout.agree_dialog);

        // These lookups happen in onCreate, which is why the builder triggers create() or show()
        // before applyParams touches these fields.
        contentView = findViewById(R.id.v_control);
        negativeButton = findViewById(R.id.tv_negative);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
    }

    private AgreeDialog(Context context) {
        // Private, so instances come only from AgreeDialogBuilder.show().
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    private void applyParams(AgreeDialog.AgreeDialogParams params) {
        listener = params;

        // A button and the shared control view are made visible only when that button's text is
        // non-empty. With no text set, this method leaves both as the layout declares them.
        if (!TextUtils.isEmpty(params.negativeText)) {
            contentView.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(params.negativeText);
        }

        if (!TextUtils.isEmpty(params.positiveText)) {
            contentView.setVisibility(View.VISIBLE);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(params.positiveText);
        }

        if (params.showListener != null)
            setOnShowListener(params.showListener);

        if (params.cancelListener != null)
            setOnCancelListener(params.cancelListener);

        if (params.dismissListener != null)
            setOnDismissListener(params.dismissListener);

        // The builder has no setter for cancelable, so the default of true applies.
        setCancelable(params.cancelable);
    }

    /**
     * Holds what the builder collects. applyParams skips any listener left null.
     */
    private static class AgreeDialogParams {
        CharSequence positiveText;
        DialogInterface.OnClickListener positiveListener;

        CharSequence negativeText;
        DialogInterface.OnClickListener negativeListener;

        DialogInterface.OnShowListener showListener;
        DialogInterface.OnCancelListener cancelListener;
        DialogInterface.OnDismissListener dismissListener;

        boolean cancelable = true;
    }

    public static class AgreeDialogBuilder {
        /**
         * Held weakly so a builder kept around does not keep its Context alive. Once the Context
         * is cleared, the resource setters store nothing and show() returns null.
         */
        private final WeakReference<Context> contextRef;
        private final AgreeDialog.AgreeDialogParams params;

        public AgreeDialogBuilder(Context context) {
            this.contextRef = new WeakReference<>(context);
            this.params = new AgreeDialog.AgreeDialogParams();
        }

        public AgreeDialog.AgreeDialogBuilder setNegativeButton(int textResId, DialogInterface.OnClickListener listener) {
            // The string is resolved now. If the Context has been collected, neither the text nor
            // the listener is stored, and the button stays as the layout has it.
            Context context = this.contextRef.get();
            if (context != null) {
                this.params.negativeText = context.getString(textResId);
                this.params.negativeListener = listener;
            }
            return this;
        }

        public AgreeDialog.AgreeDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.params.negativeText = text;
            this.params.negativeListener = listener;
            return this;
        }

        public AgreeDialog.AgreeDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.params.dismissListener = listener;
            return this;
        }

        public AgreeDialog.AgreeDialogBuilder setPositiveButton(int textResId, DialogInterface.OnClickListener listener) {
            Context context = this.contextRef.get();
            if (context != null) {
                this.params.positiveText = context.getString(textResId);
                this.params.positiveListener = listener;
            }
            return this;
        }

        public AgreeDialog.AgreeDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.params.positiveText = text;
            this.params.positiveListener = listener;
            return this;
        }

        /**
         * Returns null when the Context is gone. On Lollipop and later, create() runs onCreate so
         * the views exist, then params are applied, then the dialog is shown. On older versions
         * show() triggers onCreate itself and params are applied afterwards, so applyParams always
         * runs after the view lookups.
         */
        public AgreeDialog show() {
            Context context = this.contextRef.get();
            if (context == null) {
                return null;
            } else {
                AgreeDialog dialog = new AgreeDialog(context);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.create();
                    dialog.applyParams(this.params);
                    dialog.show();
                } else {
                    dialog.show();
                    dialog.applyParams(this.params);
                }

                return dialog;
            }
        }
    }
}
