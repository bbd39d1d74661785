/*
 * Fills a community post tile with the first attached file's thumbnail, a play badge for video,
 * the post text with hashtag links, the like and comment counts, and a liked-state heart. bind
 * picks the image source from the first file's type and name and loads it with Glide using options
 * supplied by the adapter. A position-based background colour shows until that load succeeds or
 * fails. onSuccess is the resize callback: it loads the presigned URL from the response into the
 * same thumbnail with disk caching and no memory cache, and falls back to the default thumbnail
 * when the URL is empty.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.AwsImageResizeResponse;
import com.belrelor.pet.presenter.ImageUrlPresenter;
import com.belrelor.pet.view.ImageResizeView;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class CommunityJoinHolder extends SectionListAdapter.BindableViewHolder<CommunityJoinListItem> implements ImageResizeView {

    private String videoType = "M";

    private ImageView thumbnailImage;
    private TextView contentsText;
    private TextView likeCountText;
    private TextView commentCountText;

    private ImageView playIcon;
    private ImageView heartIcon;

    private RequestOptions requestOptions;

    private Context context;

    public CommunityJoinHolder(Context context, View itemView, RequestOptions options) {
        super (itemView);

        this.context = context;

        requestOptions = options;

        thumbnailImage = itemView.findViewById(R.id.iv_image);
        contentsText = itemView.findViewById(R.id.tv_desc);
        likeCountText = itemView.findViewById(R.id.tv_heart);
        commentCountText = itemView.findViewById(R.id.tv_comment);
        playIcon = itemView.findViewById(R.id.iv_play);
        heartIcon = itemView.findViewById(R.id.iv_heart);

        // The presenter is given this holder as its view, so resize results arrive through
        // onSuccess; the holder keeps no reference to it.
        new ImageUrlPresenter(this);
    }

    @Override
    public void onSuccess(AwsImageResizeResponse awsImageResizeResponse, int index) {
        // Any exception, such as a response whose data is null, is only logged, and the thumbnail
        // keeps what it had.
        try{
            if(awsImageResizeResponse != null && itemView.getContext() != null){
                RequestOptions cacheOptions = new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true);

                // The centre crop and caching settings go on the request manager as defaults, and
                // the adapter's options are then applied on top of them for this request.
                Glide.with(itemView.getContext()).applyDefaultRequestOptions(cacheOptions)
                        .load(!TextUtils.isEmpty(awsImageResizeResponse.getData().getS3PresignedUrl()) ? awsImageResizeResponse.getData().getS3PresignedUrl() : R.drawable.thumnail_default).apply(requestOptions)
                        .into(thumbnailImage);
            }
        }catch (Exception e){
            Logs2.Logger2.e(e.getMessage());
        }

    }

    @Override
    public void bind(CommunityJoinListItem model) {
        // A row with no model or no files skips all binding, so every view keeps the content from
        // its previous bind.
        if(model != null && model.getFileInfo() != null && model.getFileInfo().size() > 0) {
            // The placeholder colour is chosen from the adapter position, so neighbouring tiles
            // can show different colours while their images load.
            thumbnailImage.setBackgroundColor(CommonUtil.getTalkBoxBackgroundResource(context,getAdapterPosition()));

            // 이미지는 GIF 원본, 그 외 이미지는 리사이즈 URL, 동영상은 썸네일 사용
            List<FileInfo> fileInfo = model.getFileInfo();
            String imagePath;
            if("I".equals(fileInfo.get(0).getFileType())) {
                if(CommonUtil.chkGifImage(fileInfo.get(0).getFileNm())) {
                    imagePath = fileInfo.get(0).getFilePath() + fileInfo.get(0).getFileNm();
                } else {
                    imagePath = fileInfo.get(0).getFileUrlResize();
                }
            } else {
                // The path and file name are joined directly, so a stored path must already end
                // with its separator.
                imagePath = fileInfo.get(0).getFilePath() + fileInfo.get(0).getThumbnail();
            }

            Glide.with(itemView.getContext())
                    .load(TextUtils.isEmpty(imagePath) ? R.drawable.thumnail_default : imagePath)
                    .apply(requestOptions).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> imageTarget, boolean b) {
                            thumbnailImage.setBackgroundColor(context.getResources().getColor(R.color.white_background_color));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> imageTarget, DataSource dataSource, boolean b) {
                            thumbnailImage.setBackgroundColor(context.getResources().getColor(R.color.white_background_color));
                            return false;
                        }
                    }).into(thumbnailImage);

            String fileType = model.getFileInfo().get(0).getFileType();
            // Only type "M" shows the play badge; a null type hides it.
            if(videoType.equals(fileType)) {
                playIcon.setVisibility(View.VISIBLE);
            } else {
                playIcon.setVisibility(View.GONE);
            }

            // String.valueOf turns null content into the text "null" before the hashtag links are
            // applied.
            CommonUtil.setTextLinkHash(String.valueOf(model.getContents()), contentsText,"MNU010");

            likeCountText.setText(String.valueOf(model.getLikeCnt()));
            commentCountText.setText(String.valueOf(model.getCommentCnt()));

            // Only an exact "Y" shows the filled heart; null or any other value shows the gray
            // one.
            if("Y".equals(model.getLikeYn())) {
                heartIcon.setImageResource(R.drawable.btn_heart_on);
            } else {
                heartIcon.setImageResource(R.drawable.btn_heart_gray);
            }
        }
    }

    public void setListener(CommunityItemClickListener listener) {

    }

    public interface CommunityItemClickListener {
        void onCommItemClick(CommunityJoinListItem item);
    }
}
