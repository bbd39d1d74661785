/*
 * Shows a general dialog with an optional title, a message, up to two buttons and an optional
 * close control, assembled by the nested builder. The builder fills a params object, resolving
 * string resources through a weakly held Context. show() declines to build when that Context is
 * gone or its Activity is finishing. Views are looked up in onCreate, so show() triggers creation
 * before applyParams copies texts, visibility, listeners and the cancelable flag onto them. All
 * clicks go through one onClick: the two buttons dismiss and then call their listeners, the close
 * layout only dismisses, and the container dismisses only while cancelable.
 */
package com.belrelor.pet.presentation.component;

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

import com.belrelor.pet.R;

import java.lang.ref.WeakReference;

public class CommonDialog extends AppCompatDialog implements View.OnClickListener {
    private TextView titleView;
    private TextView messageView;
    private View controlView;
    private TextView negativeButton;
    private TextView positiveButton;
    private ConstraintLayout closeButtonLayout;
    private LinearLayout closeLayout;
    /**
     * Null until applyParams runs; onClick checks for this, so early clicks reach no listener.
     */
    private CommonDialog.CommonDialogParams params;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A container tap dismisses only while cancelable is true, matching the value given to
            // setCancelable. This path calls dismiss() rather than cancel(), so the cancel
            // listener does not fire.
            case R.id.vg_container:
                if (params != null && params.cancelable)
                    dismiss();
                break;
            case R.id.tv_negative:
                // dismiss() runs before the listener, and both buttons pass 0 as the which
                // argument.
                dismiss();

                if (params != null)
                    if (params.negativeListener != null)
                        params.negativeListener.onClick(this, 0);
                break;
            case R.id.tv_positive:
                dismiss();

                if (params != null)
                    if (params.positiveListener != null)
                        params.positiveListener.onClick(this, 0);
                break;
            case R.id.vg_close:
                // Dismisses without calling either button listener; a dismiss listener, if set,
                // still runs.
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The window gets dim-behind at 0.8 before the content view is inflated.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.8f;
        getWindow().setAttributes(params);

        setContentView(R.layout.common_dialog);

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        controlView = findViewById(R.id.v_control);
        negativeButton = findViewById(R.id.tv_negative);
        positiveButton = findViewById(R.id.tv_positive);
        // Two close views: common_popup_close is only made visible by applyParams, while vg_close
        // is the one that receives clicks.
        closeButtonLayout = findViewById(R.id.common_popup_close);
        closeLayout = findViewById(R.id.vg_close);

        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // The container shares this class's click handler, which applies the cancelable check.
        findViewById(R.id.vg_container).setOnClickListener(this);
    }

    private CommonDialog(Context context) {
        // Private, so instances come only from CommonDialogBuilder.show().
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    private void applyParams(CommonDialog.CommonDialogParams params) {
        this.params = params;

        // The title is made visible only when non-empty. The message is only given its text, so
        // its visibility stays as the layout sets it.
        if (!TextUtils.isEmpty(params.title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(params.title);
        }

        if (!TextUtils.isEmpty(params.message)) {
            messageView.setText(params.message);
        }

        // Either button's text reveals the shared control view. For example, with only a positive
        // text set, the control view and the positive button become visible and the negative
        // button stays as the layout has it.
        if (!TextUtils.isEmpty(params.negativeText)) {
            controlView.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(params.negativeText);
        }

        if (!TextUtils.isEmpty(params.positiveText)) {
            controlView.setVisibility(View.VISIBLE);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(params.positiveText);
        }

        if (params.showListener != null)
            setOnShowListener(params.showListener);

        if (params.cancelListener != null)
            setOnCancelListener(params.cancelListener);

        if (params.dismissListener != null)
            setOnDismissListener(params.dismissListener);

        // A false value leaves the close layout as declared; this method never hides it.
        if (params.closeButton) {
            closeButtonLayout.setVisibility(View.VISIBLE);
        }

        setCancelable(params.cancelable);
    }

    private static class CommonDialogParams {
        CharSequence title;
        CharSequence message;

        CharSequence positiveText;
        DialogInterface.OnClickListener positiveListener;

        CharSequence negativeText;
        DialogInterface.OnClickListener negativeListener;

        DialogInterface.OnShowListener showListener;
        DialogInterface.OnCancelListener cancelListener;
        DialogInterface.OnDismissListener dismissListener;

        boolean cancelable = true;
        /**
         * Stays off unless setCloseBtn(true) is called.
         */
        boolean closeButton = false;
    }

    public static class CommonDialogBuilder {
        private final WeakReference<Context> contextRef;
        private final CommonDialog.CommonDialogParams params;

        public CommonDialogBuilder(Context context) {
            this.contextRef = new WeakReference<>(context);
            this.params = new CommonDialog.CommonDialogParams();
        }

        public CommonDialog.CommonDialogBuilder setTitle(int textResId) {
            // The resource-based setters read the string at call time. If the Context is already
            // collected, the field is left unchanged.
            Context context = this.contextRef.get();
            if (context != null) {
                this.params.title = context.getString(textResId);
            }
            return this;
        }

        public CommonDialog.CommonDialogBuilder setTitle(CharSequence text) {
            this.params.title = text;
            return this;
        }

        public CommonDialog.CommonDialogBuilder setMessage(int textResId) {
            Context context = this.contextRef.get();
            if (context != null) {
                this.params.message = context.getString(textResId);
            }
            return this;
        }

        public CommonDialog.CommonDialogBuilder setMessage(CharSequence text) {
            this.params.message = text;
            return this;
        }

        public CommonDialog.CommonDialogBuilder setNegativeButton(int textResId, DialogInterface.OnClickListener listener) {
            // If the Context is gone, the listener is dropped along with the text.
            Context context = this.contextRef.get();
            if (context != null) {
                this.params.negativeText = context.getString(textResId);
                this.params.negativeListener = listener;
            }
            return this;
        }

        public CommonDialog.CommonDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.params.negativeText = text;
            this.params.negativeListener = listener;
            return this;
        }

        public CommonDialog.CommonDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.params.cancelListener = listener;
            return this;
        }

        public CommonDialog.CommonDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.params.dismissListener = listener;
            return this;
        }

        public CommonDialog.CommonDialogBuilder setOnShowListener(DialogInterface.OnShowListener listener) {
            this.params.showListener = listener;
            return this;
        }

        public CommonDialog.CommonDialogBuilder setPositiveButton(int textResId, DialogInterface.OnClickListener listener) {
            Context context = this.contextRef.get();
            if (context != null) {
                this.params.positiveText = context.getString(textResId);
                this.params.positiveListener = listener;
            }
            return this;
        }

        public CommonDialog.CommonDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.params.positiveText = text;
            this.params.positiveListener = listener;
            return this;
        }

        public CommonDialog.CommonDialogBuilder setCancelable(boolean cancel) {
            this.params.cancelable = cancel;
            return this;
        }

        public CommonDialog.CommonDialogBuilder setCloseBtn(boolean cancel) {
            // Despite the parameter name cancel, this controls only whether the close control is
            // shown, not cancelability.
            this.params.closeButton = cancel;
            return this;
        }

        public CommonDialog show() {
            Context context = this.contextRef.get();
            // The Context is cast to Activity, so this builder must be given an Activity. A
            // finishing Activity yields null instead of a dialog.
            if (context == null || ((Activity) context).isFinishing()) {
                return null;
            } else {
                CommonDialog dialog = new CommonDialog(context);
                // On Lollipop and later, create() runs onCreate so the view fields exist before
                // applyParams, then show() follows. Older versions call show() first, which also
                // runs onCreate, and apply the params afterwards.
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
