/*
 * Full-screen loading overlay that plays a frame animation while shown. The dialog builds its
 * layout in onCreate, which runs on the first show, so the animation drawable only exists after
 * that. show and dismiss start and stop the animation around the base calls, and cancelling
 * forwards to the hosting activity.
 */
package com.belrelor.pet.presentation.component;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.activity.BaseActivity2;

public class LoadingDialog extends ProgressDialog {

	/**
	 * Kept so onCancel can call back into the hosting activity; the cast there requires a
	 * BaseActivity2, or cancelling throws ClassCastException.
	 */
	private Context context;
	private AnimationDrawable animationDrawable;

	public LoadingDialog(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public void dismiss() {
		if (animationDrawable != null) {
			animationDrawable.stop();
		}
		// The animation is stopped before the window goes away so frames do not keep being
		// scheduled.
		super.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.loading_dialog);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setIndeterminate(true);

		ImageView ivAnimation = (ImageView) findViewById(R.id.iv_animation);
		ivAnimation.setBackgroundResource(R.drawable.animation_loading);
		// The background has to be set from the animation resource first, or the cast to
		// AnimationDrawable fails.
		animationDrawable = (AnimationDrawable) ivAnimation.getBackground();
		// Swallow touches on the overlay
		((LinearLayout) findViewById(R.id.loading_touch)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		((LinearLayout) findViewById(R.id.loading_touch)).setSoundEffectsEnabled(false);
		setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				((BaseActivity2) context).OnCancelDialog();
			}
		});
	}

	@Override
	public void show() {
		// Start comes after super.show because the first show triggers onCreate, which assigns
		// animationDrawable; before that it is null and the check skips starting.
		super.show();
		if (animationDrawable != null) {
			animationDrawable.start();
		}
	}
}
