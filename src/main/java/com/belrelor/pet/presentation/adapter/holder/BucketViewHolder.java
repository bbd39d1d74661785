/*
 * Fills one bucket-list row from a Bucket. The constructor looks up the row's views once. bind,
 * called by the section adapter for each position, loads the optional image with Glide and writes
 * the title, detail, two formatted counts and the completed badge. Because the holder is recycled,
 * bind sets every view it touches on each call.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Bucket;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

/**
 * 버킷리스트 뷰 홀더
 */
public class BucketViewHolder extends SectionListAdapter.BindableViewHolder<Bucket> {
    /**
     * View references are resolved once in the constructor and reused on every bind.
     */
    private ImageView imageView;
    private TextView titleView;
    private TextView descView;
    private TextView participantsView;
    private TextView allArticleView;
    private ImageView completedView;

    public BucketViewHolder(View view, RequestOptions requestOptions) {
        super(view);
        this.imageView = view.findViewById(R.id.iv_image);
        this.titleView = view.findViewById(R.id.tv_title);
        this.descView = view.findViewById(R.id.tv_desc);
        this.participantsView = view.findViewById(R.id.tv_participants);
        this.allArticleView = view.findViewById(R.id.tv_all_article);
        this.completedView = view.findViewById(R.id.iv_completed);
    }

    @Override
    public void bind(Bucket item) {
        // item must not be null, because it is dereferenced at once. The image view is cleared
        // first; the image loads only when file info exists and has a non-empty URL.
        FileInfo fileInfo = item.getFileInfo();
        // Cancelling the earlier request matters for a recycled row. Without it, a slow load
        // started for a previous item could still land in this view after the new item is bound.
        Glide.with(this.itemView.getContext()).clear(this.imageView);
        this.imageView.setImageDrawable(null);
        if (fileInfo != null) {
            String url = fileInfo.getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                Glide.with(this.itemView.getContext())
                        .load(url)
                        .into(this.imageView);
            }
        }

        this.titleView.setText(item.getSubject());
        this.descView.setText(item.getSubjectDetail());
        // Join and post counts go through CommonUtil.changeAmountTenThousand with their unit
        // suffix. The exact number format is set by that helper.
        this.participantsView.setText(CommonUtil.changeAmountTenThousand("명", item.getJoinCnt()));
        this.allArticleView.setText(CommonUtil.changeAmountTenThousand("건", item.getPostCnt()));
        // Comparing against the literal needs no null check, so a null or any value other than Y
        // hides the badge. Both branches set visibility because a reused row may still show the
        // badge from its previous item.
        if ("Y".equals(item.getJoinYn())) {
            this.completedView.setVisibility(View.VISIBLE);
        } else {
            this.completedView.setVisibility(View.GONE);
        }
    }
}
