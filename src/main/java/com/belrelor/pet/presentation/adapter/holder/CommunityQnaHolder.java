/*
 * Binds one community post row: its text with hashtag links, the author nickname, like state and
 * counts, and a Glide preview of the post's first attached file. The viewType given at
 * construction only chooses the offset for the placeholder colour shown while the preview loads.
 * When Glide finishes, successfully or not, the background is reset to white. With no files the
 * whole image container is hidden.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityGiveListItem;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class CommunityQnaHolder extends SectionListAdapter.BindableViewHolder<CommunityGiveListItem> {
    private Context context;

    private TextView contents;
    private TextView nickname;
    private ConstraintLayout imageContainer;
    private ImageView image;
    private ImageView playIcon;
    private TextView commentCount;
    private RequestOptions imageOptions;

    private ImageView heartIcon;
    private TextView heartCount;

    private int viewType;

    public CommunityQnaHolder(Context context, View itemView, RequestOptions imageOptions, int viewType) {
        super(itemView);
        this.context = context;
        this.imageOptions = imageOptions;
        this.viewType = viewType;

        contents = itemView.findViewById(R.id.tv_community_qna_contents);
        nickname = itemView.findViewById(R.id.tv_community_qna_contents_nick);
        imageContainer = itemView.findViewById(R.id.cl_community_qna_list_image);
        image = itemView.findViewById(R.id.iv_community_qna_list_image);
        playIcon = itemView.findViewById(R.id.iv_play);
        commentCount = itemView.findViewById(R.id.tv_community_qna_message_count);
        heartIcon = itemView.findViewById(R.id.iv_qna_heart);
        heartCount = itemView.findViewById(R.id.tv_qna_heart);
    }

    @Override
    public void bind(final CommunityGiveListItem item) {
        super.bind(item);
        // A null item skips every update, so the row keeps whatever it showed before.
        if (item != null) {

            // The heart is filled only when the like flag is exactly "Y"; any other value,
            // including null, shows the grey heart.
            heartIcon.setImageResource("Y".equals(item.getLikeYn()) ? R.drawable.btn_heart_on : R.drawable.btn_heart_gray);
            // String.valueOf keeps null contents from throwing; they become the text "null".
            CommonUtil.setTextLinkHash(String.valueOf(item.getContents()), contents, "MNU010");
            nickname.setText(item.getNickname());
            // Counts above 99 are capped for display: 150 shows "99+", while 99 and 42 show as
            // themselves.
            commentCount.setText(item.getCommentCnt() > 99 ? "99+" : String.valueOf(item.getCommentCnt()));
            heartCount.setText(String.valueOf(item.getLikeCnt()));

            // Only the first attached file is previewed, however many the list holds.
            if (item.getFileInfo() != null && !item.getFileInfo().isEmpty() && item.getFileInfo().size() > 0) {
                imageContainer.setVisibility(View.VISIBLE);
                String url = "";
                // For "I" files, a GIF loads from its file path joined to its file name and any
                // other image from the resized URL; any other file type loads the resized
                // thumbnail and shows the play icon.
                if ("I".equals(item.getFileInfo().get(0).getFileType())) {
                    if(CommonUtil.chkGifImage(item.getFileInfo().get(0).getFileNm())){
                        url = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getFileNm();
                    } else {
                        url = item.getFileInfo().get(0).getFileUrlResize();
                    }
                    // The play icon is set on both branches so a reused row never keeps the
                    // previous item's icon state.
                    playIcon.setVisibility(View.GONE);
                } else {
                    url = item.getFileInfo().get(0).getThumbnailResize();
                    playIcon.setVisibility(View.VISIBLE);
                }

                // the give board offsets the placeholder colour by 2, other boards by 4
                if (viewType == 2001009) {
                    // Example: at adapter position 3 this passes 5 to
                    // getTalkBoxBackgroundResource, and the else branch passes 7.
                    image.setBackgroundColor(CommonUtil.getTalkBoxBackgroundResource(context, getAdapterPosition() + 2));
                } else {
                    image.setBackgroundColor(CommonUtil.getTalkBoxBackgroundResource(context, getAdapterPosition() + 4));
                }

                Glide.with(context)
                        .load(url)
                        .apply(imageOptions)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                image.setBackgroundColor(context.getResources().getColor(R.color.white_background_color));
                                // Returning false lets Glide go on with its normal failure
                                // handling on the target, such as an error drawable from
                                // imageOptions; only the background changes here.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                image.setBackgroundColor(context.getResources().getColor(R.color.white_background_color));
                                // Returning false lets Glide set the drawable on the ImageView as
                                // usual, after the placeholder colour has been replaced with
                                // white.
                                return false;
                            }
                        })
                        .into(image);
            } else {
                // Without files the image is not cleared, only hidden along with its container.
                imageContainer.setVisibility(View.GONE);
            }
        }
    }
}
