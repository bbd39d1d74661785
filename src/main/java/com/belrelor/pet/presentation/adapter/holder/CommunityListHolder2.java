/*
 * Shows one community category row: a thumbnail, its name, member and post counts, a hot or new
 * badge, and a like star. The constructor attaches click handlers that read the item field at
 * click time, so they report whichever category bind last stored. The row's forward area calls
 * onCateClick and the star calls onStarClick.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityListItem;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class CommunityListHolder2 extends SectionListAdapter.BindableViewHolder<CommunityListItem>
{
    private TextView titleView, newIconView, hotIconView;

    private TextView joinCountView, contentsCountView;

    private ImageView labelView;

    private View likeButtonView;

    private CommunityListItem item;

    /**
     * Glide options supplied by the caller and applied to every thumbnail load in this holder.
     */
    private final RequestOptions imageOptions;
    private CategoryClickListener listener;



    public CommunityListHolder2(View itemView, RequestOptions imageOptions)
    {
        super(itemView);

        itemView.findViewById(R.id.ll_next_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onCateClick(item);
                }
            }
        });

        this.imageOptions = imageOptions;

        titleView = itemView.findViewById(R.id.tv_cate_title);
        newIconView = itemView.findViewById(R.id.new_icon);
        hotIconView = itemView.findViewById(R.id.hot_icon);
        joinCountView = itemView.findViewById(R.id.tv_join);
        contentsCountView = itemView.findViewById(R.id.tv_contents);
        labelView = itemView.findViewById(R.id.iv_label);

        likeButtonView = itemView.findViewById(R.id.v_like);

        likeButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    // Passes the star view along with the item, giving the listener the same view
                    // whose selected state bind sets.
                    listener.onStarClick(item, likeButtonView);

                }
            }
        });

    }

    public void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(CommunityListItem data)
    {
        // A null item leaves every view, and the stored item, as they were after the previous
        // bind.
        if(data != null)
        {
            Context context = itemView.getContext();
            String url = "";
            if (data.getFileInfo() !=null){
                url = data.getFileInfo().getFilePath() + data.getFileInfo().getFileNm();
            }

            // Without file info the URL stays empty and the default thumbnail drawable is loaded
            // instead; otherwise the URL is the file path followed by the file name.
            Glide.with(itemView.getContext())
                    .load(TextUtils.isEmpty(url)? R.drawable.thumnail_default : url)
                    .apply(imageOptions)
                    .into(labelView);

            item = data;
            titleView.setText(data.getComName());
            // Counts get Korean unit suffixes for people and posts; for example, a joinCnt of 12
            // shows "12명".
            joinCountView.setText(data.getJoinCnt() + "명");
            contentsCountView.setText(data.getContentsCnt() + "건");
            boolean isHot = "Y".equals(data.getHotYn());
            boolean isNew = "Y".equals(data.getNewYn());
            boolean isLiked = "Y".equals(data.getLikeYn()); //좋아용 눌렀나 안눌렀나에 따른 아이콘 setting

            //new_icon or hot_icon set
            if(isHot) {
                // Hot wins over new: an item with both flags "Y" shows only the hot badge, and an
                // item with neither hides both badges.
                newIconView.setVisibility(View.GONE);
                hotIconView.setVisibility(View.VISIBLE);
            } else if(isNew) {
                newIconView.setVisibility(View.VISIBLE);
                hotIconView.setVisibility(View.GONE);
            } else {
                newIconView.setVisibility(View.GONE);
                hotIconView.setVisibility(View.GONE);
            }

            //like_icon set
            likeButtonView.setSelected(isLiked);
        }
    }

    public interface CategoryClickListener {

        void onStarClick(CommunityListItem item, View likeButtonView);
        void onCateClick(CommunityListItem item);
    }
}
