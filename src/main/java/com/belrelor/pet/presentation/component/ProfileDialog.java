/*
 * Dialog that shows the profile image from a URL for MyHomeRenewalActivity, with a close area. The
 * image is loaded in onCreate through Glide, tied to the activity's lifecycle.
 */
package com.belrelor.pet.presentation.component;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.presentation.activity.MyHomeRenewalActivity;

public class ProfileDialog extends Dialog {

	Context context;
	MyHomeRenewalActivity activity;
	private LinearLayout closeLayout;
	private String profileUrl;
	private ImageView profileImage;

	@SuppressLint("ResourceType")
	public ProfileDialog(Context context, String profileUrl) {
		// The drawable resource id is passed where a theme id is expected; the ResourceType lint
		// suppression allows this.
		super(context, R.drawable.myhome_dialog_style);
		this.context = context;
		this.profileUrl = profileUrl;

		// Throws ClassCastException unless the context is a MyHomeRenewalActivity; the activity is
		// then used as the Glide scope.
		activity = (MyHomeRenewalActivity) context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The window can be null for a dialog not attached to one, so the background is only set
		// when it exists.
		if (getWindow() != null)
			getWindow().setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.myhome_dialog_style));

		setContentView(R.layout.myhome_profile_popup);

		closeLayout = findViewById(R.id.ll_close);
		closeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		profileImage = findViewById(R.id.iv_profile);

		// Both "N" and an empty or null URL skip loading, leaving the image view with whatever the
		// layout defines.
		if (!"N".equals(profileUrl) && !TextUtils.isEmpty(profileUrl)) {
			Glide.with(activity).load(profileUrl).apply(RequestOptions.centerCropTransform()).into(profileImage);
		}

	}
}
