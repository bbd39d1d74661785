/*
 * Shows a promotional dialog with a title image, a detail image, a tappable description, a close
 * control and a "call it a day" toggle. Callers configure it through AdDialogBuilder, which
 * collects values into an AdDialogOptions object and then creates the dialog in show(). The
 * dialog's views exist only after onCreate, so show() orders create/show and applyOptions so that
 * the options are applied to views that are already bound. The toggle writes a timestamp or 0 to
 * AppPreferences. Taps on the description are forwarded to the caller's item listener after the
 * dialog closes.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.preference.AppPreferences;

import java.lang.ref.WeakReference;

public class AdDialog extends androidx.appcompat.app.AppCompatDialog implements View.OnClickListener {
    private ImageView titleImage;
    private ImageView detailImage;

    private TextView       descText;
    private LinearLayout   closeLayout;
    private AdDialogOptions options;

    private RequestOptions glideOptions;
    /**
     * Bound in onCreate. Its selected state is the only record of the toggle inside the dialog;
     * the stored preference mirrors it.
     */
    private View           callItADayView;

    {
        // Built once per dialog instance and reused for both Glide loads in applyOptions.
        glideOptions = new RequestOptions().fitCenter().transform(new MultiTransformation(new CenterCropTransform()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vg_call_it_a_day:
                // Flips the state on each tap, so a second tap undoes the first.
                callItADayView.setSelected(!callItADayView.isSelected());

                // Selecting stores the current epoch time in milliseconds; deselecting stores 0L
                // instead of removing the key.
                if(callItADayView.isSelected()){
                    AppPreferences.setCallItADayEventPopup(System.currentTimeMillis());
                }
                else {
                    AppPreferences.setCallItADayEventPopup(0L);
                }

                break;
            case R.id.tv_desc:
                // The dialog is dismissed before the listener runs, so the listener sees a closed
                // dialog. The which argument is always 0.
                dismiss();
                if (options != null) {
                    if (options.itemListener != null) {
                        options.itemListener.onClick(this, 0);
                    }
                }
                break;
            case R.id.ll_close:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_ad_dialog);

        // A fresh LayoutParams replaces the window attributes as a whole rather than editing the
        // existing ones; this dims the content behind to 70% and sets the popup animation style.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.7f;
        layoutParams.windowAnimations = R.style.AnimationPopupStyle;

        getWindow().setAttributes(layoutParams);

        callItADayView = findViewById(R.id.v_call_it_a_day);
        findViewById(R.id.vg_call_it_a_day).setOnClickListener(this);

        titleImage = findViewById(R.id.iv_title);
        detailImage = findViewById(R.id.iv_img);

        descText = findViewById(R.id.tv_desc);
        descText.setOnClickListener(this);

        closeLayout = findViewById(R.id.ll_close);
        closeLayout.setOnClickListener(this);
    }

    /**
     * Private, so instances come only from AdDialogBuilder.show().
     */
    private AdDialog(Context context) {
        super(context, R.style.BottomSheetDialogTheme);
    }

    /**
     * Must run after onCreate, because descText and both image views are assigned there; earlier
     * they are null. An empty itemText keeps the text from the layout, and a null listener leaves
     * the dialog's current listener in place.
     */
    private void applyOptions(AdDialogOptions options) {
        this.options = options;

        if (!TextUtils.isEmpty(options.itemText)) {
            descText.setText(options.itemText);
        }

        Glide.with(getContext()).load(options.titleImageUrl).apply(glideOptions).into(titleImage);
        Glide.with(getContext()).load(options.detailImageUrl).apply(glideOptions).into(detailImage);

        if (options.showListener != null) {
            setOnShowListener(options.showListener);
        }
        if (options.cancelListener != null) {
            setOnCancelListener(options.cancelListener);
        }
        if (options.dismissListener != null) {
            setOnDismissListener(options.dismissListener);
        }

        // Defaults to true. The builder has no setter for it, so builder-made dialogs stay
        // cancelable.
        setCancelable(options.cancelable);
    }

    /**
     * Private, so only this class fills it. Through the builder, showListener and cancelListener
     * stay null and cancelable stays true.
     */
    private static class AdDialogOptions {
        String                   titleImageUrl;
        String                   detailImageUrl;
        CharSequence             itemText;
        boolean                  cancelable = true;


        DialogInterface.OnShowListener     showListener;
        DialogInterface.OnCancelListener   cancelListener;
        DialogInterface.OnDismissListener  dismissListener;
        DialogInterface.OnClickListener    itemListener;
    }

    public static class AdDialogBuilder {
        /**
         * Held weakly, so a builder kept past its screen does not keep that context alive.
         */
        private final WeakReference<Context> contextRef;
        private final AdDialogOptions               options;

        public AdDialogBuilder(Context context) {
            contextRef = new WeakReference<>(context);
            options = new AdDialogOptions();
        }

        public AdDialogBuilder setDetailImage(String url) {
            options.detailImageUrl = url;
            return this;
        }

        public AdDialogBuilder setItemButton(CharSequence text, DialogInterface.OnClickListener listener) {
            options.itemText = text;
            options.itemListener = listener;
            return this;
        }

        public AdDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            options.dismissListener = listener;
            return this;
        }

        public AdDialogBuilder setTitleImage(String url) {
            options.titleImageUrl = url;
            return this;
        }

        public AdDialog show() {
            Context context = contextRef.get();
            // Returns null without creating a dialog once the context has been collected; callers
            // must handle null.
            if (context == null) return null;

            final AdDialog dialog = new AdDialog(context);

            // On Lollipop and above, create() runs onCreate without showing, so the options are
            // applied before the first frame appears. On older versions, show() triggers onCreate
            // and the options are applied to a dialog that is already visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.create();
                dialog.applyOptions(options);
                dialog.show();
            } else {
                dialog.show();
                dialog.applyOptions(options);
            }

            return dialog;
        }
    }
}
