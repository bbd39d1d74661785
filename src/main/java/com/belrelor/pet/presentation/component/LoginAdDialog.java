/*
 * Bottom-sheet style promotional dialog showing a title image, a detail image and a text button,
 * plus a "not today" toggle and a close area. Callers go through Builder, which collects values
 * into a Params object and, in show, creates the dialog, runs onCreate so the views exist, then
 * binds the Params to those views. The order matters because bindParams writes into views that
 * onCreate looks up. A tap on the text dismisses the dialog and then forwards to the listener
 * given with the button text.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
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

public class LoginAdDialog extends androidx.appcompat.app.AppCompatDialog implements View.OnClickListener {

	private LinearLayout closeLayout;
	//오늘 그만보기
	private View callItADayView;

	private TextView descText;

	private ImageView titleImageView;
	private ImageView contentImageView;

	private Params params;

	/**
	 * Shared by both image loads in bindParams.
	 */
	private RequestOptions glideOptions = new RequestOptions()
			.fitCenter()
			.transform(new MultiTransformation<>(new CenterCropTransform()));

	@Override
	public void onClick(View v) {

		switch (v.getId()){
			case R.id.vg_call_it_a_day:
				// Selection works as a toggle, and each tap rewrites the stored preference to
				// match the new state.
				callItADayView.setSelected(!callItADayView.isSelected());
				if(callItADayView.isSelected()){
					//오늘만 그만보기
					AppPreferences.setCallItADayLoginPopup(System.currentTimeMillis());
				}else{
					// Zero is written when the box is cleared, replacing any earlier timestamp.
					AppPreferences.setCallItADayLoginPopup(0L);
				}
				break;
			case R.id.ll_close:
				dismiss();
				break;

			case R.id.tv_desc : {
				// The dialog is dismissed before the callback runs, so the listener sees an
				// already dismissed dialog; the 0 passed is a fixed value, since there is only one
				// button.
				dismiss();

				if (params != null) {
					if (params.itemListener != null) {
						params.itemListener.onClick(LoginAdDialog.this, 0);
					}
				}
				break;
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.login_ad_dialog);

		// A fresh LayoutParams replaces the window's attributes as a whole, dimming what is behind
		// to 70% and applying the popup animation.
		WindowManager.LayoutParams windowManager = new WindowManager.LayoutParams();
		windowManager.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		windowManager.dimAmount = 0.7f;

		windowManager.windowAnimations = R.style.AnimationPopupStyle;

		this.getWindow().setAttributes(windowManager);

		callItADayView = findViewById(R.id.v_call_it_a_day);
		findViewById(R.id.vg_call_it_a_day).setOnClickListener(this);

		titleImageView = (ImageView) findViewById(R.id.iv_title);
		contentImageView = (ImageView) findViewById(R.id.iv_img);
		descText = (TextView) findViewById(R.id.tv_desc);
		descText.setOnClickListener(this);

		closeLayout = (LinearLayout) findViewById(R.id.ll_close);
		closeLayout.setOnClickListener(this);


	}

	/**
	 * Private so that instances are only made through Builder.show.
	 */
	private LoginAdDialog(Context context) {
		super(context, R.style.BottomSheetDialogTheme);
	}

	/**
	 * Must run after onCreate; descText and the image views are null until then. An empty item
	 * text leaves the layout's own text in place.
	 */
	private void bindParams(Params params) {
		this.params = params;
		if (!TextUtils.isEmpty(params.itemText)) {
			descText.setText(params.itemText);
		}

		Glide.with(getContext()).load(params.titleImage).apply(glideOptions).into(titleImageView);
		Glide.with(getContext()).load(params.detailImage).apply(glideOptions).into(contentImageView);

		if (params.showListener != null) {
			setOnShowListener(params.showListener);
		}
		if (params.cancelListener != null) {
			setOnCancelListener(params.cancelListener);
		}
		if (params.dismissListener != null) {
			setOnDismissListener(params.dismissListener);
		}
		// Always applied, so the dialog stays cancelable unless Params says otherwise; the default
		// there is true.
		setCancelable(params.cancelable);
	}

	public static class Builder {
		/**
		 * Held weakly so that a pending builder does not keep the context alive; show gives up and
		 * returns null once it is collected.
		 */
		private final WeakReference<Context> contextRef;
		private final Params params;

		public Builder(Context context) {
			contextRef = new WeakReference<>(context);
			params = new Params();
		}

		public Builder setTitleImage(String titleImage){
			params.titleImage = titleImage;
			return this;
		}

		public Builder setDetailImage(String detailImage){
			params.detailImage = detailImage;
			return this;
		}
		public Builder setItemButton(CharSequence text, OnClickListener listener) {
			params.itemText = text;
			params.itemListener = listener;
			return this;
		}
		public Builder setOnDismissListener(OnDismissListener onDismissListener) {
			this.params.dismissListener = onDismissListener;
			return this;
		}


		public LoginAdDialog show() {
			final Context context = contextRef.get();
			if (context == null) {
				return null;
			}
			// On Lollipop and later, create() runs onCreate without showing, so the params are
			// bound before the dialog appears; on older versions show() triggers onCreate and
			// binding follows right after.
			LoginAdDialog dialog = new LoginAdDialog(context);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				dialog.create();
				dialog.bindParams(params);
				dialog.show();
			} else {
				dialog.show();
				dialog.bindParams(params);
			}
			return dialog;
		}
	}

	/**
	 * Holds parameters of the builder.
	 */
	private static class Params {
		private CharSequence itemText;
		private OnClickListener itemListener;

		private OnShowListener showListener;
		private OnCancelListener cancelListener;
		private OnDismissListener dismissListener;
		/**
		 * Defaults to true; Builder has no setter for it.
		 */
		private boolean cancelable = true;

		private String titleImage, detailImage;

	}
}
