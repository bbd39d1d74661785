/*
 * Shows one ranked user of a community list as a nickname and circular profile image, and setCrown
 * adds rank decorations for the first three positions. setCrown is separate from bind, so a
 * recycled row keeps its previous decorations until setCrown is called again for the new position.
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
import com.belrelor.pet.domain.entity.CommunityTopIntellectListItem;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class TopIntellectHolder2 extends SectionListAdapter.BindableViewHolder<CommunityTopIntellectListItem> {
    private ImageView profileImageView;
    private ImageView crownImageView;
    private TextView nickView;
    private ImageView profileRoundView;
    private Context context;


    public TopIntellectHolder2(Context context, View itemView, RequestOptions options) {
        super(itemView);
        // Images load through this context rather than the item view's.
        this.context = context;
        profileImageView = itemView.findViewById(R.id.iv_top_intellectd_profile);
        profileRoundView = itemView.findViewById(R.id.iv_top_intellectd_profile_round);
        crownImageView = itemView.findViewById(R.id.iv_top_intellectd_crown);
        nickView = itemView.findViewById(R.id.tv_top_intellect_nick);
    }

    /**
     * Positions 0, 1 and 2 get the matching ring and crown backgrounds, and any other position,
     * including negative ones, hides both views. Both views are made visible first so the top
     * three always show even after a row was hidden.
     */
    public void setCrown(int position){
        crownImageView.setVisibility(View.VISIBLE);
        profileRoundView.setVisibility(View.VISIBLE);
        if (position==0) {
            profileRoundView.setBackgroundResource(R.drawable.community_top_intellecdt_crown1);
            crownImageView.setBackgroundResource(R.drawable.ic_crown_1);
        }else if (position==1) {
            profileRoundView.setBackgroundResource(R.drawable.community_top_intellecdt_crown2);
            crownImageView.setBackgroundResource(R.drawable.ic_crown_2);
        }else if(position==2) {
            profileRoundView.setBackgroundResource(R.drawable.community_top_intellecdt_crown3);
            crownImageView.setBackgroundResource(R.drawable.ic_crown_3);
        }else {
            profileRoundView.setVisibility(View.GONE);
            crownImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(CommunityTopIntellectListItem item) {
        super.bind(item);

        if (item != null) {
            nickView.setText(item.getNickname());
            if (item.getUserImage() != null && item.getUserImage().size() > 0) {
                // The URL joins the first image's path and name; if the result is empty, the large
                // default icon loads instead.
                String imgUrl = item.getUserImage().get(0).getFilePath() + item.getUserImage().get(0).getFileNm();
                Glide.with(context)
                        .load(TextUtils.isEmpty(imgUrl) ? R.drawable.ic_profile_big : imgUrl)
                        .apply(RequestOptions.circleCropTransform())
                        .into(profileImageView);
            } else {
                // With no images, the pending Glide request is cleared before the default icon is
                // set, so an earlier load cannot overwrite it.
                Glide.with(context).clear(profileImageView);
                profileImageView.setImageResource(R.drawable.ic_profile_big);
            }
        }
    }
}
