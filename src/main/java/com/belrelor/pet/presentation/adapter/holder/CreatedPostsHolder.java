/*
 * Renders one of the user's own posts with its category, text, counts and thumbnail, or a banned
 * state that hides the text, counts and image. bind increments a per-holder request id. When the
 * first file's URL contains a query string, bind asks ImageUrlPresenter for a resized image using
 * the part before '?', and the answer comes back through onSuccess with that id as its index.
 * onSuccess drops answers whose id is not current, loads the presigned URL with the adapter's
 * options, and hides the thumbnail on a null response or an exception. Taps on the go_my_post view
 * hand the last bound item to the listener.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CreatedPostsListItem;
import com.belrelor.pet.domain.entity.response.AwsImageResizeResponse;
import com.belrelor.pet.presenter.ImageUrlPresenter;
import com.belrelor.pet.view.ImageResizeView;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class CreatedPostsHolder extends SectionListAdapter.BindableViewHolder<CreatedPostsListItem.MyWriteList> implements ImageResizeView {

    private ImageView thumbnailImage;
    private ImageView playIcon;
    private ImageView heartIcon;
    private ImageView commentIcon;

    private TextView categoryText;
    private TextView descriptionText;
    private TextView heartCountText;
    private TextView commentCountText;
    private TextView reportText;

    private LinearLayout countLayout;

    private CreatedPostsListItem.MyWriteList myWriteItem;

    private RequestOptions requestOptions;

    private ImageUrlPresenter imageResizeRequester;

    private MyPostsClickListener listener;

    private int resizeRequestId;

    public CreatedPostsHolder(View itemView, RequestOptions options) {
        super(itemView);

        // myWriteItem is read when the tap happens, so the listener gets the last bound item, or
        // null before any bind.
        itemView.findViewById(R.id.go_my_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onMyPostsClick(myWriteItem);
                }
            }
        });

        thumbnailImage = itemView.findViewById(R.id.iv_image);
        playIcon = itemView.findViewById(R.id.iv_play);
        heartIcon = itemView.findViewById(R.id.iv_heart);
        commentIcon = itemView.findViewById(R.id.iv_comment);

        categoryText = itemView.findViewById(R.id.tv_category);
        descriptionText = itemView.findViewById(R.id.tv_desc);
        heartCountText = itemView.findViewById(R.id.tv_heart);
        commentCountText = itemView.findViewById(R.id.tv_comment);
        reportText = itemView.findViewById(R.id.tv_report);

        countLayout = itemView.findViewById(R.id.ll_cnt);

        requestOptions = options;

        imageResizeRequester = new ImageUrlPresenter(this);
    }

    @Override
    public void onSuccess(AwsImageResizeResponse awsImageResizeResponse, int index) {
        // A null response comes back with index 999 and no request id, so it is not dropped.
        if (awsImageResizeResponse != null && index != resizeRequestId) {
            return;
        }
        try {
            if (awsImageResizeResponse != null) {
                if (itemView.getContext() != null) {
                    Glide.with(itemView.getContext())
                            .load(!TextUtils.isEmpty(awsImageResizeResponse.getData().getS3PresignedUrl()) ? awsImageResizeResponse.getData().getS3PresignedUrl() : R.drawable.thumnail_default)
                            .apply(requestOptions)
                            .into(thumbnailImage);
                }
            } else {
                thumbnailImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logs2.Logger2.e(e.getMessage());
            thumbnailImage.setVisibility(View.GONE);
        }

    }

    public void setListener(MyPostsClickListener itemClickListener) {
        listener = itemClickListener;
    }

    @Override
    public void bind(CreatedPostsListItem.MyWriteList item) {
        if (item != null) {

            myWriteItem = item;
            // The id is incremented before any new request, so a reply still in flight for this
            // row's previous item no longer matches.
            resizeRequestId++;
            String imgType = "";

            //ban 처리
            if ("Y".equals(item.getBanYn())) {
                reportText.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the text's space in the layout, while GONE on the thumbnail
                // collapses it.
                descriptionText.setVisibility(View.INVISIBLE);

                // Concatenating with an empty string writes "null" for a null type, the same
                // result as String.valueOf below.
                categoryText.setText("" + item.getType());

                countLayout.setVisibility(View.INVISIBLE);

                thumbnailImage.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
            } else { //ban 로직 없음
                reportText.setVisibility(View.GONE);
                categoryText.setVisibility(View.VISIBLE);
                commentCountText.setVisibility(View.VISIBLE);

                thumbnailImage.setVisibility(View.VISIBLE);
                countLayout.setVisibility(View.VISIBLE);
                playIcon.setVisibility(View.VISIBLE);
                descriptionText.setVisibility(View.VISIBLE);

                // With no files, imgType stays empty, the split yields one element, and no resize
                // request is made.
                if (item.getFileInfo() != null && item.getFileInfo().size() > 0) {
                    // The first file's type is dereferenced here, so it must not be null.
                    if (item.getFileInfo().get(0).getFileType().equals("M")) {
                        imgType = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getThumbnail();

                        playIcon.setVisibility(View.VISIBLE);
                    } else {
                        imgType = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getFileNm();

                        playIcon.setVisibility(View.GONE);
                    }

                }

                // 쿼리 문자열이 있는 경우에만 리사이즈 이미지 URL 요청
                String[] result = imgType.split("\\?");

                // Clearing cancels any pending load on this view so an earlier item's image cannot
                // land after this bind; the thumbnail stays empty until a resize answer arrives.
                Glide.with(itemView.getContext()).clear(thumbnailImage);

                if (result.length > 1) {
                    // The request id is passed through as the index, and onSuccess drops answers for older binds.
                    imageResizeRequester.getImageUrl(result[0], resizeRequestId);
                }

                categoryText.setText(String.valueOf(item.getType()));
                descriptionText.setText(String.valueOf(item.getContents()));
                heartCountText.setText(String.valueOf(item.getLikeCnt()));
                commentCountText.setText(String.valueOf(item.getCommentsCnt()));
            }
        }
    }

    public interface MyPostsClickListener {
        void onMyPostsClick(CreatedPostsListItem.MyWriteList item);
    }
}
