/*
 * Pages through a list of image banners, loading each page's picture with Glide and reporting the
 * tapped page's position to an optional listener. instantiateItem tags each page view with a
 * holder that records its position. The adapter itself is the click listener and reads that tag
 * back in onClick. Each page is the view returned directly, so isViewFromObject compares identity
 * and destroyItem removes the view.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.recycler.OnItemPositionListener;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class BannerPagerAdapter extends PagerAdapter implements View.OnClickListener {

	private static final String TAG = BannerPagerAdapter.class.getSimpleName();

	private Context context;
	private BannerHolder mHolder;
	private List<FileInfo> fileItems;
	private OnItemPositionListener itemPositionListener;

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = LayoutInflater.from(container.getContext()).inflate(R.layout.daily_mission_banner_item, container, false);
		BannerHolder holder = new BannerHolder(view);
		view.setTag(holder);
		context = container.getContext();

		// setItems must supply a list before the pager asks for pages. While the list is null,
		// getCount reports 0, so no page is created.
		FileInfo item = fileItems.get(position);
		BannerHolder bannerHolder = (BannerHolder) view.getTag();
		mHolder = bannerHolder;
		// An empty or null URL skips the load, leaving whatever the layout's image view shows by
		// default.
		if(!TextUtils.isEmpty(item.getImageUrl()))
			Glide.with(context)
					.applyDefaultRequestOptions(new RequestOptions()
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.skipMemoryCache(true)
							.centerCrop()
							.placeholder(R.drawable.thumnail_default))
					.load(item.getImageUrl())
					.into(mHolder.imageView);

		// The position stored here is what onClick reports, because the same listener instance
		// serves every page.
		mHolder.position = position;
		view.setOnClickListener(this);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View v, Object o) {
		return v == o;
	}

	@Override
	public int getCount() {
		return fileItems == null ? 0 : fileItems.size();
	}

	@Override
	public void onClick(View v) {
		BannerHolder holder = (BannerHolder) v.getTag();
		if (holder == null) {
			Logs2.Logger2.w(TAG, "banner position is invalid");
			return;
		}

		if (itemPositionListener != null) itemPositionListener.onItemPosition(holder.position);
	}

	public List<FileInfo> getItems() {
		return fileItems;
	}

	/**
	 * This does not call notifyDataSetChanged, so a pager already showing pages keeps its old
	 * count until the caller notifies it.
	 */
	public void setItems(List<FileInfo> items) {
		this.fileItems = items;
	}

	public void setOnItemPositionListener(OnItemPositionListener listener) {
		this.itemPositionListener = listener;
	}

	private class BannerHolder {
		int position = -1;
		ImageView imageView;

		BannerHolder(View view) {
			imageView = view.findViewById(R.id.iv_image);
		}
	}
}
