/*
 * Fills a fixed grid of up to six story thumbnails, one main image and five sub images, from a
 * list of recommended stories, and reports a tapped story to a RecommendListener. bind keeps the
 * list in items and walks it by index, mapping index 0 to the main image and 1 to 5 to the sub
 * images; each slot gets a placeholder background color, a thumbnail picked by file type, and a
 * play icon for anything other than type "I". onClick maps the tapped view back to the same index
 * and reads items, so clicks act on the list from the latest non-empty bind. Entries after the
 * sixth get no slot and are skipped.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityRecommendStoryListItem;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class RecommendStoryHolder extends SectionListAdapter.BindableViewHolder<List<CommunityRecommendStoryListItem>> implements OnItemPositionListener, View.OnClickListener {
    private ImageView mainImage;
    private ImageView subImage1;
    private ImageView subImage2;
    private ImageView subImage3;
    private ImageView subImage4;
    private ImageView subImage5;

    private ImageView playIcon;
    private ImageView playIcon1;
    private ImageView playIcon2;
    private ImageView playIcon3;
    private ImageView playIcon4;
    private ImageView playIcon5;

    /**
     * Supplied by the caller and applied to every thumbnail load.
     */
    private RequestOptions requestOptions;
    /**
     * Kept for onClick; replaced only when a non-empty list is bound.
     */
    private List<CommunityRecommendStoryListItem> items;
    private RecommendListener listener;
    /**
     * Context from the constructor, used for the slot background colors.
     */
    private Context context;

    public RecommendStoryHolder(Context context, View itemView, RequestOptions requestOptions) {
        super(itemView);
        this.context = context;
        this.requestOptions = requestOptions;

        mainImage = (ImageView) itemView.findViewById(R.id.iv_community_recommend_main_image);
        subImage1 = (ImageView) itemView.findViewById(R.id.iv_community_recommend_main_subimage1);
        subImage2 = (ImageView) itemView.findViewById(R.id.iv_community_recommend_main_subimage2);
        subImage3 = (ImageView) itemView.findViewById(R.id.iv_community_recommend_main_subimage3);
        subImage4 = (ImageView) itemView.findViewById(R.id.iv_community_recommend_main_subimage4);
        subImage5 = (ImageView) itemView.findViewById(R.id.iv_community_recommend_main_subimage5);

        playIcon =(ImageView) itemView.findViewById(R.id.iv_play);
        playIcon1 =(ImageView) itemView.findViewById(R.id.iv_play1);
        playIcon2 =(ImageView) itemView.findViewById(R.id.iv_play2);
        playIcon3 =(ImageView) itemView.findViewById(R.id.iv_play3);
        playIcon4 =(ImageView) itemView.findViewById(R.id.iv_play4);
        playIcon5 =(ImageView) itemView.findViewById(R.id.iv_play5);

        mainImage.setOnClickListener(this);
        subImage1.setOnClickListener(this);
        subImage2.setOnClickListener(this);
        subImage3.setOnClickListener(this);
        subImage4.setOnClickListener(this);
        subImage5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_community_recommend_main_image:
                // Each case checks that the list is long enough and the entry non-null, so tapping
                // a slot without a story sends nothing.
                if (items != null && items.size() > 0 && items.get(0) != null){
                    listener.onMoveRecommend(items.get(0));
                }
                break;
            case R.id.iv_community_recommend_main_subimage1:
                if (items != null && items.size() > 1 && items.get(1) != null){
                    listener.onMoveRecommend(items.get(1));
                }
                break;

            case R.id.iv_community_recommend_main_subimage2:
                if (items != null && items.size() > 2 && items.get(2) != null){
                    listener.onMoveRecommend(items.get(2));
                }
                break;
            case R.id.iv_community_recommend_main_subimage3:
                if (items != null && items.size() > 3 && items.get(3) != null){
                    listener.onMoveRecommend(items.get(3));
                }
                break;
            case R.id.iv_community_recommend_main_subimage4:
                if (items != null && items.size() > 4 && items.get(4) != null){
                    listener.onMoveRecommend(items.get(4));
                }
                break;
            case R.id.iv_community_recommend_main_subimage5:
                if (items != null && items.size() > 5 && items.get(5) != null){
                    listener.onMoveRecommend(items.get(5));
                }
                break;
        }
    }

    @Override
    public void onItemPosition(int position) {
    }


    public void setListener(RecommendListener listener) {
        this.listener = listener;
    }

    /**
     * Maps a slot image to its overlay icon by view id; an id outside the six slots changes
     * nothing.
     */
    private void showPlayIcon(ImageView image){
        switch (image.getId()){
            case R.id.iv_community_recommend_main_image:
                playIcon.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_community_recommend_main_subimage1:
                playIcon1.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_community_recommend_main_subimage2:
                playIcon2.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_community_recommend_main_subimage3:
                playIcon3.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_community_recommend_main_subimage4:
                playIcon4.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_community_recommend_main_subimage5:
                playIcon5.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void bind(List<CommunityRecommendStoryListItem> communityRecommendStories) {
        super.bind(communityRecommendStories);

        // An empty list leaves items and every slot unchanged.
        if(communityRecommendStories.size()>0){
            items =  communityRecommendStories;
            // Declared outside the loop but assigned in both branches below before each load, so
            // no slot reuses an earlier entry's URL.
            Object thumnailUrl = null;
            for(int i=0; i<communityRecommendStories.size(); i++){
                CommunityRecommendStoryListItem item = communityRecommendStories.get(i);

                ImageView targetImage = null;
                switch (i){
                    case 0:
                        targetImage = mainImage;
                        // Each used slot first hides its play icon so one from the previous bind
                        // does not stay visible, then gets a placeholder color from CommonUtil
                        // with indices 2 to 7 for slots 0 to 5.
                        playIcon.setVisibility(View.GONE);
                        targetImage.setBackgroundColor(CommonUtil.getTalkBoxBackgroundResource(context, 2));
                    break;
                    case 1:
                        targetImage = subImage1;
                        playIcon1.setVisibility(View.GONE);
                        targetImage.setBackgroundColor(CommonUtil.getTalkBoxBackgroundResource(context, 3));
                    break;
                    case 2:
                        targetImage = subImage2;
                        playIcon2.setVisibility(View.GONE);
                        targetImage.setBackgroundColor(CommonUtil.getTalkBoxBackgroundResource(context, 4));
                    break;
                    case 3:
                        targetImage = subImage3;
                        playIcon3.setVisibility(View.GONE);
                        targetImage.setBackgroundColor(CommonUtil.getTalkBoxBackgroundResource(context, 5));
                    break;
                    case 4:
                        targetImage = subImage4;
                        playIcon4.setVisibility(View.GONE);
                        targetImage.setBackgroundColor(CommonUtil.getTalkBoxBackgroundResource(context, 6));
                    break;
                    case 5:
                        targetImage = subImage5;
                        playIcon5.setVisibility(View.GONE);
                        targetImage.setBackgroundColor(CommonUtil.getTalkBoxBackgroundResource(context, 7));
                    break;
                }

                final ImageView imageView = targetImage;

                if(imageView!=null) {
                    // Type "I" uses filePath plus fileNm when CommonUtil.chkGifImage accepts the
                    // file name and the resized file URL otherwise; any other type uses the
                    // resized thumbnail and shows the slot's play icon.
                    if ("I".equals(item.getFileType())) {
                        if (CommonUtil.chkGifImage(item.getFileNm())) {
                            thumnailUrl = item.getFilePath() + item.getFileNm();
                        } else {
                            thumnailUrl = item.getFileUrlResize();
                        }
                    } else {
                        thumnailUrl = item.getThumbnailResize();
                        showPlayIcon(imageView);
                    }

                    // A null or empty URL loads thumnail_default instead.
                    Glide.with(itemView.getContext())
                            .load(TextUtils.isEmpty((String) thumnailUrl) ?
                                    R.drawable.thumnail_default : thumnailUrl)
                            .apply(requestOptions)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Success and failure both replace the placeholder color with
                                    // white_background_color; returning false lets Glide go on to
                                    // update the view itself.
                                    imageView.setBackgroundColor(context.getResources().getColor(R.color.white_background_color));
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource datasource, boolean isFirstResource) {
                                    imageView.setBackgroundColor(context.getResources().getColor(R.color.white_background_color));
                                    return false;
                                }
                            })
                            .into(imageView);
                }
            }
        }
    }

    public interface RecommendListener{
        void onMoveRecommend(CommunityRecommendStoryListItem item);
    }
}
