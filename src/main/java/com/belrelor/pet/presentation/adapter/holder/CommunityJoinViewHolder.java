/*
 * Binds one community post to a feed row. It shows the author, time, text, like and comment
 * counts, and an attachment pager, and sends every tap to a CommunityJoinListener. Banned posts
 * collapse to a single report notice. For attachments, bind asks ImageUrlPresenter for resized
 * image URLs. Each answer arrives in onSuccess tagged with a bind id, and onSuccess writes the new
 * URL into the bound item's file entry and pushes the file list to the pager adapter. Because
 * holders are recycled, bind raises the bind id before sending any request, and it stores the item
 * last. The click and response handlers always read the stored item.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.AwsImageResizeResponse;
import com.belrelor.pet.presenter.ImageUrlPresenter;
import com.belrelor.pet.view.ImageResizeView;
import com.belrelor.pet.presentation.activity.GettingStartedPopupActivity;
import com.belrelor.pet.presentation.adapter.BannerPagerAdapter;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.TextSpanUtil;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class CommunityJoinViewHolder extends SectionListAdapter.BindableViewHolder<CommunityJoinListItem> implements View.OnClickListener, ViewPager.OnPageChangeListener, ImageResizeView {

    /**
     * The callbacks the owning screen implements. Each receives the bound item, except
     * onCommentReport, which receives a comment.
     */
    public interface CommunityJoinListener {
        void onReport(CommunityJoinListItem communityJoinListItem);

        void onShare(CommunityJoinListItem communityJoinListItem);

        void onLike(CommunityJoinListItem communityJoinListItem);

        void onMore(CommunityJoinListItem communityJoinListItem);

        void onProfileClick(CommunityJoinListItem communityJoinListItem);

        void onComment(CommunityJoinListItem communityJoinDetailListItem);

        void onCommentReport(Comment comment);

        void onLikeList(CommunityJoinListItem communityJoinListItem);

        void onContentClick(CommunityJoinListItem communityJoinListItem);
    }

    /**
     * May be null. Every use checks for it, so taps are ignored until setListener is called.
     */
    private CommunityJoinListener listener;
    /**
     * Replaced by a new adapter on every bind of a post that is not banned. onSuccess updates
     * whichever adapter is current.
     */
    private BannerPagerAdapter attachmentAdapter;
    /**
     * Created with this holder as its view, so resize results come back through onSuccess.
     */
    private ImageUrlPresenter imageUrlLoader;
    private Context context;
    /**
     * Kept between binds, so bind can decide again whether the category label is shown.
     */
    private boolean viewAll = false;

    private View reportView;
    private View moreView;
    private View moreIcon;
    private TextView timestampView;
    private TextView categoryView;
    private TextView nameView;
    private TextView descView;
    private ViewGroup descGroup;
    private View attachGroup;
    private View controlView;

    private ViewPager viewPager;
    private TextView currentPageText;
    private TextView totalPageText;
    private TextView commentText;
    private TextView likeText;
    private TextView heartText;

    private View midView1;
    private View midView2;
    private View midView3;
    private View footerView;
    private View topSpaceView;
    private ImageView profileImage;
    private ImageView heartIcon;
    private ImageView contentImage;
    private View playView;

    private LinearLayout heartGroup;
    private LinearLayout commentGroup;
    private LinearLayout shareGroup;
    private TextView reportText;

    /**
     * Counts resize requests sent by this holder over all binds. bind never resets it.
     */
    private int loadedImageCount = 0;
    /**
     * Raised on every bind. A resize request carries it as bindId * 100 + file index, so answers
     * for an earlier bind are dropped.
     */
    private int bindId = 0;
    /**
     * The post last passed to bind. onClick and onSuccess act on it, not on the bind parameter.
     */
    private CommunityJoinListItem item;

    public CommunityJoinViewHolder(View itemView, RequestOptions imgOptions) {
        super(itemView);
        context = itemView.getContext();
        this.imageUrlLoader = new ImageUrlPresenter(this);
        itemView.findViewById(R.id.v_frame);
        reportView = itemView.findViewById(R.id.vg_report);
        moreIcon = itemView.findViewById(R.id.iv_more);
        moreView = itemView.findViewById(R.id.v_more);
        categoryView = itemView.findViewById(R.id.tv_category);
        nameView = itemView.findViewById(R.id.tv_name);
        timestampView = itemView.findViewById(R.id.tv_timestamp);
        descView = itemView.findViewById(R.id.tv_desc);
        descGroup = itemView.findViewById(R.id.vg_desc);
        attachGroup = itemView.findViewById(R.id.vg_attach);
        controlView = itemView.findViewById(R.id.v_control);
        viewPager = itemView.findViewById(R.id.viewpager);
        viewPager.setOnClickListener(this);
        profileImage = itemView.findViewById(R.id.iv_profile);
        playView = itemView.findViewById(R.id.iv_play);
        currentPageText = itemView.findViewById(R.id.tv_current);
        totalPageText = itemView.findViewById(R.id.tv_total);
        heartIcon = itemView.findViewById(R.id.iv_heart);
        heartText = itemView.findViewById(R.id.tv_heart);
        commentText = itemView.findViewById(R.id.tv_comment);
        likeText = itemView.findViewById(R.id.tv_like);
        midView1 = itemView.findViewById(R.id.v_mid1);
        midView2 = itemView.findViewById(R.id.v_mid2);
        midView3 = itemView.findViewById(R.id.v_mid3);
        footerView = itemView.findViewById(R.id.v_footer);
        topSpaceView = itemView.findViewById(R.id.v_top_space);
        contentImage = itemView.findViewById(R.id.iv_image);
        heartGroup = itemView.findViewById(R.id.vg_heart);
        commentGroup = itemView.findViewById(R.id.vg_comment);
        shareGroup = itemView.findViewById(R.id.vg_share);
        reportText = itemView.findViewById(R.id.tv_report);


        ConstraintLayout profileLayout = itemView.findViewById(R.id.v_profile);

        // All clickable parts route to onClick, which tells them apart by view id. commentText is
        // the tv_comment view, so it shares the comment case.
        reportView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        itemView.findViewById(R.id.tv_name).setOnClickListener(this);
        itemView.findViewById(R.id.iv_profile).setOnClickListener(this);
        itemView.findViewById(R.id.vg_heart).setOnClickListener(this);
        itemView.findViewById(R.id.tv_desc).setOnClickListener(this);
        itemView.findViewById(R.id.vg_share).setOnClickListener(this);
        itemView.findViewById(R.id.vg_comment).setOnClickListener(this);
        commentText.setOnClickListener(this);
        heartText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Apart from the heart, each case only forwards the bound item to the listener. Name and
        // profile image share the profile callback.
        switch (v.getId()) {
            case R.id.vg_report:
                if (listener != null) {
                    listener.onReport(item);
                }
                break;
            case R.id.v_more:
                if (listener != null) {
                    listener.onMore(item);
                }
                break;
            case R.id.tv_name:
            case R.id.iv_profile:
                if (listener != null) {
                    listener.onProfileClick(item);
                }
                break;
            case R.id.vg_heart:
                // Without a login no like is sent, and the heart opens the getting-started popup
                // instead.
                if (UserSession.getInstance().checkLogin()) {
                    // An already-liked heart calls onLike at once. An unliked heart is selected
                    // first, and onLike runs only when the scale animation ends, using the item
                    // that was bound when the heart was tapped.
                    if (heartIcon.isSelected()) {
                        if (listener != null) {
                            listener.onLike(item);
                        }
                    } else {
                        // Selecting the heart before the animation means a second tap during the
                        // animation takes the already-liked branch and calls onLike at once.
                        heartIcon.setSelected(true);
                        // Copied into a final local because the item field changes if the holder
                        // is rebound before the animation ends.
                        final CommunityJoinListItem likedItem = item;

                        Animation animationScale = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
                        animationScale.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (listener != null) {
                                    listener.onLike(likedItem);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        heartIcon.startAnimation(animationScale);
                    }
                } else {
                    context.startActivity(new Intent(context, GettingStartedPopupActivity.class));
                }
                break;
            case R.id.vg_comment:
            case R.id.tv_comment:
                if (listener != null) {
                    listener.onComment(item);
                }
                break;
            case R.id.vg_share:
                if (listener != null) {
                    listener.onShare(item);
                }
                break;
            case R.id.tv_desc:
                if (listener != null) {
                    listener.onContentClick(item);
                }
                break;
            case R.id.tv_heart:
                if (listener != null) {
                    listener.onLikeList(item);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The pager counts from 0 and the label counts from 1. Position 0 shows "1".
        currentPageText.setText(String.valueOf(position + 1));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The position argument packs the bind id and the file index as bindId * 100 + index. For
     * example, bind 3 and file 2 give 302: 302 / 100 = 3 matches the current bind, and 302 % 100 =
     * 2 picks the entry. After a rebind to 4 the same answer is dropped. Indexes stay distinct
     * only below 100.
     */
    @Override
    public void onSuccess(AwsImageResizeResponse response, int position) {
        if (position / 100 != bindId) {
            return;
        }
        position = position % 100;
        if (response != null) {
            try {
                String resizeUrl;
                // The presigned URL is split at "?". With a query, the query part is the new name
                // and the part before it plus "?" is the path. For "x/y.jpg?sig=1" that gives
                // "sig=1" and "x/y.jpg?". With no "?", both parts start from the whole URL.
                if (response.getData().getS3PresignedUrl().split("\\?").length > 1) {
                    resizeUrl = response.getData().getS3PresignedUrl().split("\\?")[1];
                } else {
                    resizeUrl = response.getData().getS3PresignedUrl().split("\\?")[0];
                }
                String baseUrl = response.getData().getS3PresignedUrl().split("\\?")[0];
                baseUrl += "?";
                if (item != null && item.getFileInfo() != null && item.getFileInfo().size() > 0) {
                    // Video entries, type "M", get the new value as their thumbnail. All other
                    // entries get it as their file name.
                    if (item.getFileInfo().get(position).getFileType().equals("M")) {
                        item.getFileInfo().get(position).setThumbnail(resizeUrl);
                    } else {
                        item.getFileInfo().get(position).setFileNm(resizeUrl);
                    }
                    item.getFileInfo().get(position).setFilePath(baseUrl);
                    // Every response updates its entry in place and pushes the list to the adapter.
                    attachmentAdapter.setItems(item.getFileInfo());
                    attachmentAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // malformed responses are ignored
            }
        }
    }

    /**
     * Should be called before the user can tap. A null listener silences every callback except the
     * login popup.
     */
    public void setListener(CommunityJoinListener listener) {
        this.listener = listener;
    }

    /**
     * Highlights the query in the name and description text that is currently shown, so it must be
     * called after bind. A later bind replaces the text and drops the highlight.
     */
    public void setSearchHighlight(String query) {
        TextSpanUtil.setSpannableStringText(nameView, R.color.point, nameView.getText().toString(), query);
        TextSpanUtil.setSpannableStringText(descView, R.color.point, descView.getText().toString(), query);
    }

    /**
     * Also shows or hides the category label at once. bind reads the stored flag again for each
     * post, and shows the category name only when it is true.
     */
    public void setViewAll(boolean viewAll) {
        this.viewAll = viewAll;
        if (viewAll) {
            categoryView.setVisibility(View.VISIBLE);
            topSpaceView.setVisibility(View.GONE);
        } else {
            categoryView.setVisibility(View.GONE);
            topSpaceView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bind(final CommunityJoinListItem item) {
        // Raised before any request is sent, so every request from this bind carries the new id.
        // Answers still pending from earlier binds then fail the check in onSuccess.
        bindId++;
        Context context = itemView.getContext();
        // A banned post hides everything except the report notice. It keeps the previous pager
        // adapter, but the raised bind id makes onSuccess drop answers meant for the earlier post.
        if ("Y".equals(item.getBanYn())) {
            moreView.setVisibility(View.GONE);
            moreIcon.setVisibility(View.GONE);
            descGroup.setVisibility(View.GONE);
            attachGroup.setVisibility(View.GONE);
            contentImage.setVisibility(View.GONE);
            playView.setVisibility(View.GONE);
            controlView.setVisibility(View.GONE);

            heartText.setVisibility(View.GONE);
            commentText.setVisibility(View.GONE);

            midView1.setVisibility(View.GONE);
            midView2.setVisibility(View.GONE);
            midView3.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);

            heartIcon.setVisibility(View.GONE);
            heartGroup.setVisibility(View.GONE);
            commentGroup.setVisibility(View.GONE);
            shareGroup.setVisibility(View.GONE);

            categoryView.setVisibility(View.GONE);
            reportView.setVisibility(View.GONE);
            nameView.setVisibility(View.GONE);
            timestampView.setVisibility(View.GONE);
            profileImage.setVisibility(View.GONE);

            reportText.setVisibility(View.VISIBLE);
        } else {
            // First restores every view that a banned bind on this recycled holder may have
            // hidden. The lines below then narrow visibility for this post.
            moreView.setVisibility(View.VISIBLE);
            moreIcon.setVisibility(View.VISIBLE);
            descGroup.setVisibility(View.VISIBLE);
            attachGroup.setVisibility(View.VISIBLE);
            contentImage.setVisibility(View.VISIBLE);
            playView.setVisibility(View.VISIBLE);
            controlView.setVisibility(View.VISIBLE);

            heartText.setVisibility(View.VISIBLE);
            commentText.setVisibility(View.VISIBLE);

            midView1.setVisibility(View.VISIBLE);
            midView2.setVisibility(View.VISIBLE);
            midView3.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);

            heartIcon.setVisibility(View.VISIBLE);
            heartGroup.setVisibility(View.VISIBLE);
            commentGroup.setVisibility(View.VISIBLE);
            shareGroup.setVisibility(View.VISIBLE);

            categoryView.setVisibility(View.VISIBLE);
            reportView.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.VISIBLE);
            timestampView.setVisibility(View.VISIBLE);
            profileImage.setVisibility(View.VISIBLE);

            reportText.setVisibility(View.GONE);

            // When authYn is "Y", the more menu is shown and the report button is hidden. Any
            // other value shows the report button instead.
            boolean auth = "Y".equals(item.getAuthYn());
            attachmentAdapter = new BannerPagerAdapter();
            // A tap on any pager page opens the post, using the item given to this bind call.
            attachmentAdapter.setOnItemPositionListener(new OnItemPositionListener() {
                @Override
                public void onItemPosition(int position) {
                    if (listener != null) {
                        listener.onContentClick(item);
                    }
                }
            });
            viewPager.setAdapter(attachmentAdapter);
            viewPager.setCurrentItem(0);
            viewPager.setFocusable(true);
            // Removing first keeps the holder registered once, even though bind runs many times on
            // the same pager.
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);

            // Overrides the VISIBLE set a few lines earlier, according to the stored viewAll flag.
            categoryView.setVisibility(viewAll ? View.VISIBLE : View.GONE);

            if (viewAll) {
                categoryView.setText(item.getComName());
            }
            reportView.setVisibility(auth ? View.GONE : View.VISIBLE);
            moreIcon.setVisibility(auth ? View.VISIBLE : View.GONE);
            moreView.setVisibility(auth ? View.VISIBLE : View.GONE);

            // The like text color and the heart's selected state both follow likeYn. onClick later
            // reads the heart's selected state to choose its branch.
            if ("Y".equals(item.getLikeYn())) {
                likeText.setTextColor(Color.parseColor("#14cc76"));
            } else {
                likeText.setTextColor(Color.parseColor("#2b2e38"));
            }
            heartIcon.setSelected(("Y".equals(item.getLikeYn())) ? true : false);
            heartText.setText("좋아요 " + item.getLikeCnt() + "명");
            commentText.setText("댓글 " + item.getCommentCnt() + "개");

            nameView.setText(item.getNickname());
            CommonUtil.setTextLinkHash(item.getContents(), descView, "MNU010");

            // Converts the creation time from the twelve-digit year-to-minute pattern into a
            // dotted date with a 12-hour time and an AM/PM marker.
            timestampView.setText(DateUtil2.convert("yyyyMMddHHmm", "yyyy.MM.dd. aa hh:mm", item.getCretDt()));

            // With no user images, or with the status code in the check, any pending Glide load is
            // cleared before the default icon is set. Otherwise an earlier request on this
            // recycled view could replace the default icon.
            if (item.getUserImage() == null || item.getUserImage().isEmpty() || "MCS003".equals(item.getStatusCd())) {
                Glide.with(context).clear(profileImage);
                profileImage.setImageResource(R.drawable.ic_profile);
            } else {
                // Only the first user image is used, loaded with a circle crop.
                String imgUrl = item.getUserImage().get(0).getFilePath() + item.getUserImage().get(0).getFileNm();
                Glide.with(context).load(imgUrl).apply(RequestOptions.circleCropTransform()).into(profileImage);
            }

            // The pager adapter receives this file list only from onSuccess. Entries whose URL has
            // no query part send no request.
            if (item.getFileInfo() != null && !item.getFileInfo().isEmpty()) {
                attachGroup.setVisibility(View.VISIBLE);
                midView1.setVisibility(View.VISIBLE);
                List<FileInfo> attachList = item.getFileInfo();
                for (int i = 0; i < attachList.size(); i++) {
                    // Only URLs with a query part are requested. The request sends the part before
                    // "?" and this bind's id with index i, so onSuccess writes back to the same
                    // entry.
                    String[] url = attachList.get(i).getImageUrl().split("\\?");
                    if (url.length > 1) {
                        imageUrlLoader.getImageUrl(url[0], bindId * 100 + i);
                        loadedImageCount++;
                    }
                }
                // The first attachment's type alone decides whether the play icon shows.
                String type = attachList.get(0).getFileType();
                playView.setVisibility("M".equals(type) ? View.VISIBLE : View.GONE);

                // The page counter appears only with two or more files. It starts at 1 to match
                // setCurrentItem(0).
                if (attachList.size() > 1) {
                    controlView.setVisibility(View.VISIBLE);
                    totalPageText.setText(attachList.size() + "");
                    currentPageText.setText(String.valueOf(1));
                } else          {
                    controlView.setVisibility(View.GONE);
                }
            } else {
                attachGroup.setVisibility(View.GONE);
                controlView.setVisibility(View.GONE);
                midView1.setVisibility(View.GONE);
            }
        }
        // Stored last, after the bind id and every view are updated. The click and resize handlers
        // act on this post from here on.
        this.item = item;
    }
}
