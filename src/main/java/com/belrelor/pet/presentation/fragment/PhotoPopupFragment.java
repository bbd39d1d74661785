/*
 * Shows a zoomable image from a URL or from a drawable resource id, loaded with Glide into a
 * PhotoView. The two show methods display the dialog straight away with a working close area.
 * getInstance only builds the fragment, marks it with FLAG_PAGER and hides the close controls. The
 * dialog dims its background with an amount of 0.90.
 */
package com.belrelor.pet.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.belrelor.pet.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoPopupFragment extends BaseDialogFragment implements View.OnClickListener {

	public static final int FLAG_PAGER = -999;	// 이미지 페이저로 띄웠을 때 지정

	/**
	 * Bundle.getInt returns 0 when no id was stored, so the URL-only show leaves imageId at 0.
	 */
	private int imageId = 0;
	private String imageUrl;
	private PhotoView photoView;

	public static PhotoPopupFragment getInstance(String url){
		Bundle param = new Bundle();
		param.putString("extra_url", url);
		// In pager mode both a URL and the flag are stored, so the image always comes from the
		// URL.
		param.putInt("extra_id", FLAG_PAGER);
		PhotoPopupFragment gd = new PhotoPopupFragment();
		gd.setArguments(param);
		return gd;
	}

	public static void show(FragmentManager fm, String tag, String url){
		PhotoPopupFragment photo = new PhotoPopupFragment();
		Bundle param = new Bundle();
		param.putString("extra_url", url);
		photo.setArguments(param);
		photo.show(fm, tag);
	}

	public static void show(FragmentManager fm, String tag, int imageId){
		PhotoPopupFragment photo = new PhotoPopupFragment();
		Bundle param = new Bundle();
		param.putInt("extra_id", imageId);
		photo.setArguments(param);
		photo.show(fm, tag);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle param = getArguments();
		if(param != null){
			imageUrl = param.getString("extra_url");
			imageId = param.getInt("extra_id");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = null;
		// In pager mode the layout is inflated without being attached and the close controls are
		// hidden. Otherwise it is inflated into the container and the close area dismisses the
		// dialog.
		if(FLAG_PAGER == imageId){
			view = inflater.inflate(R.layout.photo_view_popup, container, false);
			view.findViewById(R.id.vg_close).setVisibility(View.GONE);
			view.findViewById(R.id.iv_close).setVisibility(View.GONE);
		} else {
			view = inflater.inflate(R.layout.photo_view_popup, container);
			view.findViewById(R.id.vg_close).setOnClickListener(this);
		}

		photoView = (PhotoView) view.findViewById(R.id.photoView);
		// A URL always takes priority over a resource id. An id is used only when it is positive,
		// so neither 0 nor FLAG_PAGER is ever loaded as a resource.
		if(imageUrl != null){
			Glide.with(getContext()).load(imageUrl).into(photoView);
		} else if(imageId > 0) {
			Glide.with(getContext())
					.load(imageId)
					.into(photoView);
		}
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.vg_close :
				this.dismiss();
				break;
		}
	}

	@Override
	protected float getDimAmount() {
		return 0.90f;
	}
}
