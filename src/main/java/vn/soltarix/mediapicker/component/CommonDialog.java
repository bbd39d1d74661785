/*
 * Builds and shows a confirm-style dialog with an optional title, message, up to two buttons and a
 * close control. The builder collects texts, listeners and flags into a DialogParams, creates the
 * dialog over a context it holds weakly, and hands the params to applyParams once onCreate has
 * bound the views. Button clicks are routed through onClick by each view's tag, which dismisses
 * the dialog before calling the matching listener.
 */
package vn.soltarix.mediapicker.component;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;

import vn.soltarix.mediapicker.MediaPickerIds;
import vn.soltarix.mediapicker.MediaPickerLayouts;

public class CommonDialog extends AppCompatDialog implements View.OnClickListener {

    private TextView tvTitle;

    private TextView tvMessage;

    private TextView tvNegative;

    private TextView tvPositive;

    private ConstraintLayout commonPopupClose;

    private View vControl;

    private LinearLayout vgClose;

    /**
     * Set by applyParams and read by onClick; it is null until then, which onClick guards against.
     */
    private DialogParams params;

    private CommonDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public void onClick(View v) {
        // Clicks on views without a tag, or with a tag other than "negative" or "positive", end
        // here or pass both branches without effect.
        if (v.getTag() == null) {
            return;
        }
        if (v.getTag().equals("negative")) {
            // The dialog is dismissed before the listener runs, and the listener always receives 0
            // as its which argument.
            CommonDialog.this.dismiss();
            if (params != null && params.negativeListener != null) {
                params.negativeListener.onClick(CommonDialog.this, 0);
            }
        } else if (v.getTag().equals("positive")) {
            CommonDialog.this.dismiss();
            if (params != null && params.positiveListener != null) {
                params.positiveListener.onClick(CommonDialog.this, 0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh LayoutParams replaces the window's attributes, setting the flags to dim-behind
        // alone with a dim amount of 0.8.
        WindowManager.LayoutParams dialogParams = new WindowManager.LayoutParams();
        dialogParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialogParams.dimAmount = 0.8f;
        this.getWindow().setAttributes(dialogParams);

        this.setContentView(MediaPickerLayouts.common_dialog);

        // applyParams relies on these lookups, so it must run only after onCreate.
        this.tvTitle = findViewById(MediaPickerIds.tv_title);
        this.tvMessage = findViewById(MediaPickerIds.tv_message);
        this.vControl = findViewById(MediaPickerIds.v_control);
        this.tvNegative = findViewById(MediaPickerIds.tv_negative);
        this.tvPositive = findViewById(MediaPickerIds.tv_positive);
        this.commonPopupClose = findViewById(MediaPickerIds.common_popup_close);
        this.vgClose = findViewById(MediaPickerIds.vg_close);

        tvNegative.setOnClickListener(this);
        tvPositive.setOnClickListener(this);
        vgClose.setOnClickListener(this);
        // The container also gets this listener; onClick acts on it only if its tag matches.
        findViewById(MediaPickerIds.vg_container).setOnClickListener(this);
    }

    /**
     * Only ever makes views visible or sets text; a null or empty text leaves that view as the
     * layout defines it. The button bar is shown if either button has text.
     */
    private void applyParams(DialogParams params) {
        this.params = params;
        if (!TextUtils.isEmpty(params.title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(params.title);
        }

        if (!TextUtils.isEmpty(params.message)) {
            tvMessage.setText(params.message);
        }

        if (!TextUtils.isEmpty(params.negativeText)) {
            vControl.setVisibility(View.VISIBLE);
            tvNegative.setVisibility(View.VISIBLE);
            tvNegative.setText(params.negativeText);
        }

        if (!TextUtils.isEmpty(params.positiveText)) {
            vControl.setVisibility(View.VISIBLE);
            tvPositive.setVisibility(View.VISIBLE);
            tvPositive.setText(params.positiveText);
        }

        // Listeners are replaced only when given, so a null one leaves any set earlier in place.
        if (params.showListener != null) {
            this.setOnShowListener(params.showListener);
        }

        if (params.cancelListener != null) {
            this.setOnCancelListener(params.cancelListener);
        }

        if (params.dismissListener != null) {
            this.setOnDismissListener(params.dismissListener);
        }

        if (params.showClose) {
            commonPopupClose.setVisibility(View.VISIBLE);
        }

        // Applied unconditionally, so the dialog stays cancelable unless the builder turned it
        // off.
        this.setCancelable(params.cancelable);
    }

    /**
     * Plain holder filled by the builder and read once by applyParams; every field may stay null
     * or false except cancelable, which starts true.
     */
    private static class DialogParams {
        CharSequence title;
        CharSequence message;

        CharSequence negativeText;
        DialogInterface.OnClickListener negativeListener;

        CharSequence positiveText;
        DialogInterface.OnClickListener positiveListener;

        DialogInterface.OnCancelListener cancelListener;
        DialogInterface.OnDismissListener dismissListener;
        DialogInterface.OnShowListener showListener;
        boolean showClose;

        boolean cancelable = true;
    }

    public static class CommonDialogBuilder {

        /**
         * Held weakly; once the context is collected, the resource-id setters and show quietly do
         * nothing.
         */
        private final WeakReference<Context> contextRef;

        private final DialogParams params;

        public CommonDialogBuilder(Context context) {
            this.contextRef = new WeakReference<>(context);
            this.params = new DialogParams();
        }

        public CommonDialogBuilder setCancelable(boolean cancelable) {
            this.params.cancelable = cancelable;
            return this;
        }

        public CommonDialogBuilder setCloseBtn(boolean isShow) {
            this.params.showClose = isShow;
            return this;
        }

        public CommonDialogBuilder setMessage(int message) {
            Context context = contextRef.get();
            if (context != null) {
                // If the context is gone, the earlier message is kept.
                params.message = context.getString(message);
            }

            return this;
        }

        public CommonDialogBuilder setMessage(final CharSequence message) {
            this.params.message = message;
            return this;
        }

        public CommonDialogBuilder setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
            Context context = contextRef.get();
            if (context != null) {
                params.negativeText = context.getString(textId);
                // The listener is stored only together with the resolved text, so both are dropped
                // when the context is gone.
                params.negativeListener = listener;
            }

            return this;
        }

        public CommonDialogBuilder setNegativeButton(final CharSequence text, final DialogInterface.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        public CommonDialogBuilder setOnCancelListener(final DialogInterface.OnCancelListener listener) {
            this.params.cancelListener = listener;
            return this;
        }

        public CommonDialogBuilder setOnDismissListener(final DialogInterface.OnDismissListener listener) {
            this.params.dismissListener = listener;
            return this;
        }

        public CommonDialogBuilder setOnShowListener(final DialogInterface.OnShowListener listener) {
            this.params.showListener = listener;
            return this;
        }

        public CommonDialogBuilder setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
            Context context = contextRef.get();
            if (context != null) {
                params.positiveText = context.getString(textId);
                params.positiveListener = listener;
            }

            return this;
        }

        public CommonDialogBuilder setPositiveButton(final CharSequence text, final DialogInterface.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        public CommonDialogBuilder setTitle(int title) {
            Context context = contextRef.get();
            if (context != null) {
                params.title = context.getString(title);
            }

            return this;
        }

        public CommonDialogBuilder setTitle(final CharSequence title) {
            this.params.title = title;
            return this;
        }

        /**
         * Returns null when the context has been collected or its Activity is finishing; otherwise
         * it returns the shown dialog.
         */
        public CommonDialog show() {
            CommonDialog dialog = null;

            Context context = contextRef.get();
            // The context must be an Activity for this cast to succeed.
            if (context != null && !((Activity) context).isFinishing()) {
                dialog = new CommonDialog(context);
                // From Lollipop, create() runs onCreate without showing, so the params are applied
                // before the dialog appears; earlier, show() itself triggers onCreate and the
                // params follow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.create();
                    dialog.applyParams(params);
                    dialog.show();
                } else {
                    dialog.show();
                    dialog.applyParams(params);
                }
            }

            return dialog;
        }
    }
}
