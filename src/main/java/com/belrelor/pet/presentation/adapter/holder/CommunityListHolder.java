/*
 * Binds one community post tile: a thumbnail with an optional play icon when the post has files,
 * otherwise its text, plus like and comment counts and a heart icon. Thumbnail loading is deferred
 * three seconds on a Handler. Each bind cancels the pending load and clears the image first, so a
 * recycled holder does not show an earlier post's picture. setPosition reads the bound item and so
 * must follow bind.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.MyCommunityListItem;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class CommunityListHolder extends SectionListAdapter.BindableViewHolder<MyCommunityListItem> {
	private MyCommunityListItem item;
	private Context context;

	private TextView  				popularityText;
	private ImageView thumbnailImage, playIcon;
	private TextView contentsText;

	private ImageView heartIcon;
	private TextView  heartCountText;
	private TextView  commentCountText;
	private RequestOptions requestOptions;

	/**
	 * Read when the delayed Runnable runs, not when it is posted, so the URL from the latest bind
	 * is the one loaded.
	 */
	private String thumbnailUrl = "";
	private final Handler handler = new Handler();
	public CommunityListHolder(Context context, View parent, RequestOptions requestOptions) {
		super(parent);

		this.context = context;
		popularityText 		= (TextView) parent.findViewById(R.id.tv_community_popularity);
		thumbnailImage 		= (ImageView) parent.findViewById(R.id.iv_image);
		contentsText		= (TextView) parent.findViewById(R.id.tv_community_contents);
		playIcon		= (ImageView) parent.findViewById(R.id.iv_play);
		heartIcon 			= (ImageView) parent.findViewById(R.id.iv_heart);
		heartCountText 		= (TextView) parent.findViewById(R.id.tv_heart);
		commentCountText 	= (TextView) parent.findViewById(R.id.tv_comment);

		this.requestOptions = requestOptions;
	}

	/**
	 * Shows the popularity label only at position 0 and only when the item has at least one like
	 * or comment. For example, position 0 with 0 likes and 2 comments shows it; position 1 never
	 * does.
	 */
	public void setPosition(int position) {
		if(position == 0 && (item.getLikeCnt() > 0 || item.getCommentCnt() > 0)) {
			popularityText.setVisibility(View.VISIBLE);
		} else {
			popularityText.setVisibility(View.GONE);
		}
	}

	@Override
	public void bind(MyCommunityListItem item) {
		if(item != null) {
			this.item = item;

			if(item.getFileInfo()!=null && item.getFileInfo().size()>0) {
				// A per-position background colour shows behind the thumbnail until Glide reports
				// success or failure, and then it is reset to white.
				thumbnailImage.setBackgroundColor(CommonUtil.getTalkBoxBackgroundResource(context, getAdapterPosition()));

				// Only the first file is used. For type "I", a file name that passes chkGifImage
				// loads the file path plus the file name, and any other name loads the resized
				// file URL. Any other type loads the resized thumbnail.
				if("I".equals(item.getFileInfo().get(0).getFileType())) {
					if (CommonUtil.chkGifImage(item.getFileInfo().get(0).getFileNm())) {
						thumbnailUrl = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getFileNm();
					} else {
						thumbnailUrl = item.getFileInfo().get(0).getFileUrlResize();
					}
				}else{
					thumbnailUrl = item.getFileInfo().get(0).getThumbnailResize();
				}

				// Removing all callbacks drops the previous bind's pending load before a new one
				// is posted.
				handler.removeCallbacksAndMessages(null);
				Glide.with(context).clear(thumbnailImage);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						try {
							// An empty URL falls back to the default thumbnail drawable. Returning
							// false from both listener methods lets Glide still apply the result
							// to the target.
							Glide.with(context)
									.load(TextUtils.isEmpty(thumbnailUrl) ? R.drawable.thumnail_default : thumbnailUrl)
									.apply(requestOptions)
									.listener(new RequestListener<Drawable>() {
										@Override
										public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
											thumbnailImage.setBackgroundColor(context.getResources().getColor(R.color.white_background_color));
											return false;
										}

										@Override
										public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
											thumbnailImage.setBackgroundColor(context.getResources().getColor(R.color.white_background_color));
											return false;
										}
									})
									.into(thumbnailImage);
						}catch (Exception e){}
					}
				},3000);

				String fileType = item.getFileInfo().get(0).getFileType();

				// play버튼
				playIcon.setVisibility("M".equals(fileType) ? View.VISIBLE : View.GONE);
				thumbnailImage.setVisibility(View.VISIBLE);
				contentsText.setVisibility(View.GONE);
			} else {
				// Text-only layout for posts without files; the thumbnail and play icon are hidden
				// so a recycled holder does not keep them.
				contentsText.setVisibility(View.VISIBLE);
				thumbnailImage.setVisibility(View.GONE);
				playIcon.setVisibility(View.GONE);
				contentsText.setText(String.valueOf(item.getContents()));
			}
			heartCountText.setText(String.valueOf(item.getLikeCnt()));
			commentCountText.setText(String.valueOf(item.getCommentCnt()));

			// A like flag of "Y" shows the filled heart; any other value, including null, shows
			// the gray one.
			heartIcon.setImageResource("Y".equals(item.getLikeYn()) ? R.drawable.btn_heart_on : R.drawable.btn_heart_gray);
		}
	}
}
