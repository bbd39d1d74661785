/*
 * Binds one community question card: the like icon, hashtag-linked contents, author nickname, like
 * and comment counts, and an optional media preview built from the first attached file. All work
 * happens in bind, which runs once per position and leaves every view untouched when given null.
 * The preview uses the RequestOptions passed to the constructor and a background color chosen by
 * position. Glide's listener replaces that color with white once the load ends, whether it
 * succeeded or failed.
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
import com.belrelor.pet.domain.entity.CommunityQuestionListItem;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class CommunityQuestionViewHolder extends SectionListAdapter.BindableViewHolder<CommunityQuestionListItem> {
    /**
     * Kept from the constructor for Glide, resource lookups and the background color helper.
     */
    private Context context;

    private ConstraintLayout imageLayout;

    private ImageView contentsImageView;
    private ImageView playView;
    private TextView contentsView;
    private TextView nicknameView;

    private TextView commentCountView;

    private ImageView heartImageView;
    private TextView heartCountView;

    /**
     * Applied to every preview load, so size, crop and placeholder rules come from whoever builds
     * the holder.
     */
    private RequestOptions requestOptions;

    public CommunityQuestionViewHolder(Context context, View view, RequestOptions requestOptions) {
        super(view);
        this.context = context;
        this.requestOptions = requestOptions;
        contentsView = view.findViewById(R.id.tv_community_qna_contents);
        nicknameView = view.findViewById(R.id.tv_community_qna_contents_nick);
        imageLayout = view.findViewById(R.id.cl_community_qna_list_image);
        contentsImageView = view.findViewById(R.id.iv_community_qna_list_image);
        playView = view.findViewById(R.id.iv_play);
        commentCountView = view.findViewById(R.id.tv_community_qna_message_count);
        heartImageView = view.findViewById(R.id.iv_qna_heart);
        heartCountView = view.findViewById(R.id.tv_qna_heart);
    }

    @Override
    public void bind(CommunityQuestionListItem communityQuestionListItem) {
        super.bind(communityQuestionListItem);

        if (communityQuestionListItem != null) {
            // Only the literal Y shows the filled heart; null or any other value shows the gray
            // one.
            heartImageView.setImageResource("Y".equals(communityQuestionListItem.getLikeYn()) ? R.drawable.btn_heart_on : R.drawable.btn_heart_gray);

            // Hashtag linking and writing into contentsView are both done by
            // CommonUtil.setTextLinkHash.
            CommonUtil.setTextLinkHash(String.valueOf(communityQuestionListItem.getContents()), contentsView, "MNU010");

            nicknameView.setText(communityQuestionListItem.getNickname());

            heartCountView.setText(String.valueOf(communityQuestionListItem.getLikeCnt()));

            // 댓글 갯수. 99를 넘으면 99+로 표시한다.
            commentCountView.setText(communityQuestionListItem.getCommentCnt() > 99 ? "99+" : String.valueOf(communityQuestionListItem.getCommentCnt()));

            String url = "";
            // The preview area is shown only when at least one file is attached, and only the
            // first file is used.
            if (communityQuestionListItem.getFileInfo() != null && !communityQuestionListItem.getFileInfo().isEmpty() && communityQuestionListItem.getFileInfo().size() > 0) {
                imageLayout.setVisibility(View.VISIBLE);
                if ("I".equals(communityQuestionListItem.getFileInfo().get(0).getFileType())) {
                    url = CommonUtil.chkGifImage(communityQuestionListItem.getFileInfo().get(0).getFileNm()) ? communityQuestionListItem.getFileInfo().get(0).getFilePath() + communityQuestionListItem.getFileInfo().get(0).getFileNm() : communityQuestionListItem.getFileInfo().get(0).getFileUrlResize();
                    playView.setVisibility(View.GONE);
                } else {
                    url = communityQuestionListItem.getFileInfo().get(0).getThumbnailResize();
                    playView.setVisibility(View.VISIBLE);
                }

                // The placeholder color depends on position: adapter position 0 passes 2, and
                // position 5 passes 7. While the holder has no adapter position,
                // getAdapterPosition returns -1, so 1 is passed.
                contentsImageView.setBackgroundColor(CommonUtil.getTalkBoxBackgroundResource(context, getAdapterPosition() + 2));

                // Both listener callbacks swap the placeholder color for white. Both return false,
                // so Glide still goes on to place the image, or its error handling, on the view
                // itself.
                Glide.with(context).load(url).apply(requestOptions).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        contentsImageView.setBackgroundColor(context.getResources().getColor(R.color.white_background_color));

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        contentsImageView.setBackgroundColor(context.getResources().getColor(R.color.white_background_color));

                        return false;
                    }
                }).into(contentsImageView);

            } else {
                // Without files the whole preview area is hidden, so a reused card that last
                // showed an item with media does not keep its preview visible.
                imageLayout.setVisibility(View.GONE);
            }
        }
    }
}
