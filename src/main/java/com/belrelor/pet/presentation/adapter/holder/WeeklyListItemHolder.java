/*
 * Fills a weekly list cell with a thumbnail, body text and like and comment counts. The thumbnail
 * is not loaded from the stored URL directly. Instead, bind sends the URL without its query string
 * to an ImageUrlPresenter, and the answer comes back through onSuccess, which loads the returned
 * presigned URL with Glide. A counter tags each request so that answers arriving after the holder
 * has been rebound are ignored.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.BucketWeeklyListItem;
import com.belrelor.pet.domain.entity.response.AwsImageResizeResponse;
import com.belrelor.pet.presenter.ImageUrlPresenter;
import com.belrelor.pet.view.ImageResizeView;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class WeeklyListItemHolder extends SectionListAdapter.BindableViewHolder<BucketWeeklyListItem> implements ImageResizeView {

    private TextView descView;
    private ImageView imageView;
    private TextView heartCountView;
    private TextView commentCountView;
    private ImageUrlPresenter imageUrlLoader;
    private RequestOptions requestOptions;
    /**
     * Incremented on every bind and sent along with the request, then compared in onSuccess. For
     * example, bind item A (tag 1) then item B (tag 2); a late answer tagged 1 is dropped.
     */
    private int resizeRequestId;

    public interface OnCommItemClickListener {
        public abstract void onCommItemClick(BucketWeeklyListItem item);
    }

    public WeeklyListItemHolder(View itemView, RequestOptions requestOptions) {
        super(itemView);
        this.requestOptions = requestOptions;
        imageView = itemView.findViewById(R.id.iv_image);   // 이미지
        descView = itemView.findViewById(R.id.tv_desc);          // 내용
        heartCountView = itemView.findViewById(R.id.tv_heart);      // 좋아요 수
        commentCountView = itemView.findViewById(R.id.tv_comment);      // 댓글수
        imageUrlLoader = new ImageUrlPresenter(this);
    }

    @Override
    public void onSuccess(AwsImageResizeResponse response, int position) {
        // Answers for an earlier bind of this holder are dropped.
        if (position != resizeRequestId) {
            return;
        }
        try {
            if (response != null && itemView.getContext() != null) {
                // The default options center-crop, keep every cache stage on disk and skip the
                // memory cache, and the holder's requestOptions are applied over them. An empty
                // presigned URL loads the default thumbnail.
                Glide.with(itemView.getContext())
                        .applyDefaultRequestOptions(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                        .load(!TextUtils.isEmpty(response.getData().getS3PresignedUrl()) ? response.getData().getS3PresignedUrl() : R.drawable.thumnail_default)
                        .apply(requestOptions)
                        .into(imageView);
            }
        } catch (Exception exception) {
            // Any failure while loading, such as an answer without a data object, is only logged
            // by its message.
            Logger2.e(exception.getMessage());
        }
    }

    public void setListener(OnCommItemClickListener listener) {
    }

    @Override
    public void bind(BucketWeeklyListItem item) {
        if (item != null) {
            String url = "";

            if( (item.getFileInfo() != null) && (item.getFileInfo().size() > 0) ) {
                // Images use the file name and other types use the thumbnail name, each joined to
                // the first file's path.
                if ("I".equals(item.getFileInfo().get(0).getFileType())) { //이미지

                    url = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getFileNm();
                } else { //동영상
                    url = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getThumbnail();
                }
            }

            // Splitting on '?' yields more than one part only when text follows the first '?'. For
            // example, "a/b.jpg?x=1" sends "a/b.jpg", while a URL without a query, or no file at
            // all, sends nothing and the cell stays cleared.
            String[] splitImgUrl = url.split("\\?");

            // Cleared before the new request so the previous item's image is not shown while the
            // answer is pending.
            Glide.with(itemView.getContext()).clear(imageView);
            resizeRequestId++;

            if (splitImgUrl.length > 1) {

                imageUrlLoader.getImageUrl(splitImgUrl[0], resizeRequestId);
            }
            descView.setText(String.valueOf(item.getContents()));
            heartCountView.setText(String.valueOf(item.getLikeCnt()));
            commentCountView.setText(String.valueOf(item.getCommentCnt()));
        }
    }
}
