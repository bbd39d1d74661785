/*
 * A translucent, title-less AppCompat dialog with an optional title, message, negative and
 * positive buttons, and a close button, all configured through its Builder. The Builder setters
 * only fill an AlertParams. Builder.show creates the dialog for the owning Activity and runs
 * onCreate, which inflates update_dialog and finds its views. applyParams then copies the texts,
 * listeners and cancel flag onto those views, so it needs onCreate to have run first. onClick
 * dismisses the dialog and then calls the matching button listener.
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

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrelor.pet.R;

import java.lang.ref.WeakReference;

public class UpdateDialog extends AppCompatDialog implements View.OnClickListener {
    private AlertParams params;
    private TextView titleView;
    private TextView messageView;
    private View controlView;
    private TextView negativeButton;
    private TextView positiveButton;
    private ConstraintLayout closeButton;
    private LinearLayout closeLayout;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vg_container:
                // params is null until applyParams runs. A tap on the container only dismisses
                // when the dialog is cancelable, while the close layout always dismisses.
                if (params != null && params.cancelable) {
                    dismiss();
                }
                break;
            case R.id.vg_close:
                dismiss();
                break;
            case R.id.tv_positive:
                // The dialog is dismissed before the listener runs. Both buttons pass 0 as which,
                // so a listener that serves both buttons cannot tell them apart by that argument.
                dismiss();
                if (params != null && params.positiveListener != null)
                    params.positiveListener.onClick(UpdateDialog.this, 0);
                break;
            case R.id.tv_negative:

                dismiss();
                if (params != null && params.negativeListener != null)
                    params.negativeListener.onClick(UpdateDialog.this, 0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new LayoutParams replaces the window's attributes entirely. Its default size is
        // MATCH_PARENT in both directions, so the window fills the screen and the content behind
        // it is dimmed by 0.8.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wlp.dimAmount = 0.8f;

        getWindow().setAttributes(wlp);
        setContentView(R.layout.update_dialog);

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        controlView = findViewById(R.id.v_control);
        negativeButton = findViewById(R.id.tv_negative);
        positiveButton = findViewById(R.id.tv_positive);
        // applyParams toggles the visibility of common_popup_close, while clicks are taken from
        // vg_close.
        closeButton = findViewById(R.id.common_popup_close);
        closeLayout = findViewById(R.id.vg_close);

        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);

        final View container = findViewById(R.id.vg_container);
        container.setOnClickListener(this);

    }

    private UpdateDialog(Context context) {
        // The constructor is private, so Builder.show is the only way to create the dialog. The
        // translucent no-title theme gives a transparent window with no title bar.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    /**
     * applyParams only ever turns views on, so any part left empty keeps the layout's default
     * visibility. It must run after onCreate, because before that the view fields are null.
     */
    private void applyParams(AlertParams params) {
        this.params = params;
        // 제목 표시 여부 및 문구 설정
        if (!TextUtils.isEmpty(params.title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(params.title);
        }
        // 메시지 설정
        if (!TextUtils.isEmpty(params.message)) {
            messageView.setText(params.message);
        }
        // negative 버튼 및 문구 설정
        if (!TextUtils.isEmpty(params.negativeText)) {
            // The shared control row appears as soon as either button has text.
            controlView.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(params.negativeText);
        }
        // positive 버튼 및 문구 설정
        if (!TextUtils.isEmpty(params.positiveText)) {
            controlView.setVisibility(View.VISIBLE);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(params.positiveText);
        }

        // Each listener is only attached when it is non-null, so listeners that were not set
        // change nothing.
        if (params.showListener != null) {
            setOnShowListener(params.showListener);
        }
        if (params.cancelListener != null) {
            setOnCancelListener(params.cancelListener);
        }
        if (params.dismissListener != null) {
            setOnDismissListener(params.dismissListener);
        }

        if (params.closeButton) {
            closeButton.setVisibility(View.VISIBLE);
        }

        // 취소여부 설정
        setCancelable(params.cancelable);
    }


    /**
     * All texts and listeners default to null, closeButton to false, and cancelable to true.
     */
    private static class AlertParams {
        CharSequence title;
        CharSequence message;
        CharSequence negativeText;
        OnClickListener negativeListener;
        CharSequence positiveText;
        OnClickListener positiveListener;
        boolean closeButton;
        boolean cancelable = true;
        OnShowListener showListener;
        OnCancelListener cancelListener;
        OnDismissListener dismissListener;
    }

    public static class Builder {
        /**
         * The context is held weakly. Once it is cleared, the resource-id setters do nothing and
         * show returns null.
         */
        private final WeakReference<Context> context;
        private final AlertParams params;

        public Builder(Context context) {
            this.context = new WeakReference<>(context);
            this.params = new AlertParams();
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setCloseBtn(boolean bool) {
            params.closeButton = bool;
            return this;
        }

        /**
         * If the context is gone, the string is not set. In the button variants below, the
         * listener is not set either.
         */
        public Builder setMessage(@StringRes int resId) {
            Context context = this.context.get();
            if (context != null) {
                params.message = context.getString(resId);
            }
            return this;
        }

        /**
         * Every setter overwrites, so the last call wins whether it used a resource id or text.
         */
        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public Builder setNegativeButton(@StringRes int resId, final OnClickListener listener) {
            Context context = this.context.get();
            if (context != null) {
                params.negativeText = context.getString(resId);
                params.negativeListener = listener;
            }
            return this;
        }

        public Builder setNegativeButton(final CharSequence text, final OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener listener) {
            params.cancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            params.dismissListener = listener;
            return this;
        }

        public Builder setOnShowListener(OnShowListener listener) {
            params.showListener = listener;
            return this;
        }

        public Builder setPositiveButton(@StringRes int resId, final OnClickListener listener) {
            Context context = this.context.get();
            if (context != null) {
                params.positiveText = context.getString(resId);
                params.positiveListener = listener;
            }
            return this;
        }

        public Builder setPositiveButton(final CharSequence text, final OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder setTitle(@StringRes int resId) {
            Context context = this.context.get();
            if (context != null) {
                params.title = context.getString(resId);
            }
            return this;
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public UpdateDialog show() {
            UpdateDialog dialog = null;
            // The context must be an Activity, or this cast throws ClassCastException. A missing
            // or finishing owner returns null, so callers have to check the result.
            Activity owner = (Activity) context.get();
            if (owner != null && !owner.isFinishing()) {
                dialog = new UpdateDialog(owner);
                // On Lollipop and later, create() runs onCreate without showing, so the views are
                // filled before the dialog appears. The other path calls show(), which also runs
                // onCreate, then fills the views while the dialog is visible. On that path the
                // show listener is attached only after show() has run.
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
