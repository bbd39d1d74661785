/*
 * Binds one entry of a user's created-posts list into a card and turns taps on it into calls on an
 * OnPostActionListener. bind fills the views from a CreatedPostsListItem.MyWriteList. For a banned
 * post it collapses the card to a single report notice; otherwise it shows author, text,
 * timestamp, counts and a ViewPager of attachments. It stores the item in post as its last step.
 * onClick dispatches by view id using that stored post, so it relies on bind having run first. The
 * like toggle edits the post's like flag and the likeCount field locally, while onPageSelected
 * keeps the page counter in step with the pager.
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
import com.belrelor.pet.domain.entity.CreatedPostsListItem;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.FollowFileInfo;
import com.belrelor.pet.presentation.activity.GettingStartedPopupActivity;
import com.belrelor.pet.presentation.adapter.BannerPagerAdapter;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.TextSpanUtil;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

/**
 * Registers itself as the click listener of most child views and as the page-change listener of
 * its ViewPager, so one instance handles every interaction on the card it binds.
 */
public class CreatedPostHolder extends SectionListAdapter.BindableViewHolder<CreatedPostsListItem.MyWriteList> implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private Context context;
    private View frameView;
    private View reportView;
    private View moreIconView;
    private View moreView;
    private TextView categoryText;
    private TextView nameText;
    private TextView timestampText;
    private TextView descText;
    private ViewGroup descLayout;
    private View attachLayout;
    private View controlView;
    private ViewPager viewPager;
    private ImageView profileImage;
    private View playIcon;
    private TextView currentPageText;
    private TextView totalPageText;
    private ImageView heartIcon;
    private TextView heartText;
    private TextView commentText;
    private TextView likeText;
    private View midSpace1;
    private View midSpace2;
    private View midSpace3;
    private View footerView;
    private View topSpace;
    /**
     * Whether the category label is shown; bind reads it, so setViewAll must be called before bind
     * for a rebind to honour it.
     */
    private boolean viewAll = false;
    private OnPostActionListener listener;
    /**
     * Item from the most recent bind; every listener call in onClick passes it, and it stays null
     * until the first bind.
     */
    private CreatedPostsListItem.MyWriteList post;
    private ImageView contentImage;
    private LinearLayout heartLayout;
    private LinearLayout commentLayout;
    private LinearLayout shareLayout;
    private TextView reportText;

    /**
     * Local copy of the post's like count, seeded by bind and moved up or down by the heart tap so
     * the label updates without a rebind.
     */
    private int likeCount;

    /**
     * Looks up each child view once and wires click handling; the name, profile, heart, share and
     * comment views are attached through fresh lookups but reach the same onClick as the cached
     * fields.
     */
    public CreatedPostHolder(View itemView, RequestOptions imageOptions) {
        super(itemView);
        context = itemView.getContext();

        frameView = itemView.findViewById(R.id.v_frame);
        reportView = itemView.findViewById(R.id.vg_report);
        moreIconView = itemView.findViewById(R.id.iv_more);
        moreView = itemView.findViewById(R.id.v_more);
        categoryText = itemView.findViewById(R.id.tv_category);
        nameText = itemView.findViewById(R.id.tv_name);
        timestampText = itemView.findViewById(R.id.tv_timestamp);
        descText = itemView.findViewById(R.id.tv_desc); descText.setOnClickListener(this);
        descLayout = itemView.findViewById(R.id.vg_desc);
        attachLayout = itemView.findViewById(R.id.vg_attach);
        controlView = itemView.findViewById(R.id.v_control);
        viewPager = itemView.findViewById(R.id.viewpager); viewPager.setOnClickListener(this);
        profileImage = itemView.findViewById(R.id.iv_profile);
        playIcon = itemView.findViewById(R.id.iv_play);
        currentPageText = itemView.findViewById(R.id.tv_current);
        totalPageText = itemView.findViewById(R.id.tv_total);
        heartIcon = itemView.findViewById(R.id.iv_heart);
        heartText = itemView.findViewById(R.id.tv_heart);
        commentText = itemView.findViewById(R.id.tv_comment);
        likeText = itemView.findViewById(R.id.tv_like);
        midSpace1 = itemView.findViewById(R.id.v_mid1);
        midSpace2 = itemView.findViewById(R.id.v_mid2);
        midSpace3 = itemView.findViewById(R.id.v_mid3);
        footerView = itemView.findViewById(R.id.v_footer);
        topSpace = itemView.findViewById(R.id.v_top_space);
        contentImage = itemView.findViewById(R.id.iv_image);
        heartLayout = itemView.findViewById(R.id.vg_heart);
        commentLayout = itemView.findViewById(R.id.vg_comment);
        shareLayout = itemView.findViewById(R.id.vg_share);
        reportText = itemView.findViewById(R.id.tv_report);
        ConstraintLayout profileLayout = itemView.findViewById(R.id.v_profile);

        frameView.setOnClickListener(this);
        reportView.setOnClickListener(this);
        moreView.setOnClickListener(this);

        itemView.findViewById(R.id.tv_name).setOnClickListener(this);
        itemView.findViewById(R.id.iv_profile).setOnClickListener(this);
        itemView.findViewById(R.id.vg_heart).setOnClickListener(this);
        itemView.findViewById(R.id.vg_share).setOnClickListener(this);
        itemView.findViewById(R.id.vg_comment).setOnClickListener(this);
        commentText.setOnClickListener(this);
        heartText.setOnClickListener(this);
        descLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Apart from the heart branch, each case just forwards the stored post and does nothing
        // when no listener is set.
        switch (v.getId()){
            case R.id.v_frame:
                if (listener != null){
                    listener.onContentClick(post);
                }
                break;
            case R.id.iv_profile:
            case R.id.tv_name:
                if (listener != null){
                    listener.onProfileClick(post);
                }
                break;
            case R.id.tv_desc:
                if (listener != null){
                    listener.onContentClick(post);
                }
                break;
            case R.id.v_more:
                if (listener != null){
                    listener.onMore(post);
                }
                break;
            case R.id.vg_desc:
            case R.id.vg_comment:
            case R.id.tv_comment:
                if (listener != null){
                    listener.onComment(post);
                }
                break;
            case R.id.tv_heart:
                if (listener != null){
                    listener.onLikeList(post);
                }
                break;
            case R.id.vg_heart:
                // Logged-in users toggle the like; anyone else is sent to
                // GettingStartedPopupActivity, and the heart state stays as it was.
                if(UserSession.getInstance().checkLogin()) {
                    // Unlike path: the flag becomes N, the listener is told, and the label drops
                    // by one, e.g. 5 likes becomes 4.
                    if (heartIcon.isSelected()) {
                        if (listener != null) {
                            post.setLikeYn("N");
                            listener.onLike(post);
                            likeCount--;
                            String likeCnt = "좋아요 " + likeCount + "명";
                            heartText.setText(likeCnt);
                            heartIcon.setSelected(false);
                        }
                    } else {
                        // The heart turns selected and, when a listener is set, the like flag, the
                        // listener call and the count increment happen now. The scale animation
                        // is only visual, so a second tap takes the unlike branch on a liked post.
                        heartIcon.setSelected(true);
                        if (listener != null) {
                            post.setLikeYn("Y");
                            listener.onLike(post);
                            likeCount++;
                            String likeCnt = "좋아요 " + likeCount + "명";
                            heartText.setText(likeCnt);
                        }
                        Animation slide = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
                        slide.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                        heartIcon.startAnimation(slide);
                    }

                    // The like label's colour follows the heart's selection after the toggle
                    // above, using the same two colours bind picks for the Y and N flags.
                    if (heartIcon.isSelected()) {
                        likeText.setTextColor(Color.parseColor("#14cc76"));
                    } else {
                        likeText.setTextColor(Color.parseColor("#2b2e38"));
                    }
                } else {
                        context.startActivity(new Intent(context, GettingStartedPopupActivity.class));                }

                break;
            case R.id.vg_report:
                if (listener != null){
                    listener.onReport(post);
                }
                break;
            case R.id.vg_share:
                if (listener != null){
                    listener.onShare(post);
                }
                break;

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager positions start at zero, so the third page (position 2) shows 3, matching the
        // 1 that bind writes for the first page.
        currentPageText.setText(String.valueOf(position + 1));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setListener(OnPostActionListener listener) {
        this.listener = listener;
    }

    /**
     * Re-renders the name and description from their current text with searchWord marked in the
     * point colour, so it has to run after bind has set that text.
     */
    public void setSearchHighlight(String searchWord){
        TextSpanUtil.setSpannableStringText(nameText, R.color.point, nameText.getText().toString(), searchWord);
        TextSpanUtil.setSpannableStringText(descText, R.color.point, descText.getText().toString(), searchWord);
    }

    /**
     * All-posts mode shows the category label and removes the top spacer; the other mode does the
     * reverse.
     */
    public void setViewAll(boolean all){
        this.viewAll = all;
        if (viewAll){
            categoryText.setVisibility(View.VISIBLE);
            topSpace.setVisibility(View.GONE);
        } else {
            categoryText.setVisibility(View.GONE);
            topSpace.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bind(CreatedPostsListItem.MyWriteList item) {
        Context context = itemView.getContext();

        // Banned posts collapse to the report notice alone, with every content, author and action
        // view hidden.
        if ("Y".equals(item.getBanYn())) {
            moreView.setVisibility(View.GONE);
            moreIconView.setVisibility(View.GONE);
            descLayout.setVisibility(View.GONE);
            attachLayout.setVisibility(View.GONE);
            contentImage.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);
            controlView.setVisibility(View.GONE);
            heartText.setVisibility(View.GONE);
            commentText.setVisibility(View.GONE);
            midSpace1.setVisibility(View.GONE);
            midSpace2.setVisibility(View.GONE);
            midSpace3.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
            heartIcon.setVisibility(View.GONE);
            heartLayout.setVisibility(View.GONE);
            commentLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
            categoryText.setVisibility(View.GONE);
            reportView.setVisibility(View.GONE);
            nameText.setVisibility(View.GONE);
            timestampText.setVisibility(View.GONE);
            profileImage.setVisibility(View.GONE);
            reportText.setVisibility(View.VISIBLE);
        } else {
            // Normal posts first reset the views to visible, because a recycled holder may still
            // carry the banned layout; later steps then hide views case by case. The more button
            // and its icon stay hidden in both branches.
            moreView.setVisibility(View.GONE);
            moreIconView.setVisibility(View.GONE);
            descLayout.setVisibility(View.VISIBLE);
            attachLayout.setVisibility(View.VISIBLE);
            contentImage.setVisibility(View.VISIBLE);
            playIcon.setVisibility(View.VISIBLE);
            controlView.setVisibility(View.VISIBLE);
            heartText.setVisibility(View.VISIBLE);
            commentText.setVisibility(View.VISIBLE);
            midSpace1.setVisibility(View.VISIBLE);
            midSpace2.setVisibility(View.VISIBLE);
            midSpace3.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
            heartIcon.setVisibility(View.VISIBLE);
            heartLayout.setVisibility(View.VISIBLE);
            commentLayout.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.VISIBLE);
            categoryText.setVisibility(View.VISIBLE);
            reportView.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
            timestampText.setVisibility(View.VISIBLE);
            profileImage.setVisibility(View.VISIBLE);
            reportText.setVisibility(View.GONE);

            String authYn = item.getAuthYn();
            boolean myId = "Y".equals(authYn);

            // A new adapter on each bind drops the pages of whatever item this holder showed
            // before; its item listener opens the content of the item captured here.
            BannerPagerAdapter pagerAdapter = new BannerPagerAdapter();
            pagerAdapter.notifyDataSetChanged();

            pagerAdapter.setOnItemPositionListener(new OnItemPositionListener() {
                @Override
                public void onItemPosition(int position) {
                    if (listener != null){
                        listener.onContentClick(item);
                    }
                }

            });

            viewPager.setAdapter(pagerAdapter);
            // Removing before adding keeps a single registration of this holder across repeated
            // binds, so onPageSelected fires once per page change.
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);
            categoryText.setVisibility(viewAll ? View.VISIBLE : View.GONE);
            if (viewAll) {
                categoryText.setText(item.getType());
            }

            // The report action is hidden when authYn is Y.
            reportView.setVisibility(myId ? View.GONE : View.VISIBLE);

            if ("Y".equals(item.getLikeYn())) {
                likeText.setTextColor(Color.parseColor("#14cc76"));
            } else {
                likeText.setTextColor(Color.parseColor("#2b2e38"));
            }

            // Seeds the field used by the heart toggle; the String named likeCount below shadows
            // this field for the rest of the block.
            likeCount = item.getLikeCnt();
            heartIcon.setSelected("Y".equals(item.getLikeYn()));
            String likeCount = "좋아요 " + item.getLikeCnt() + "명";
            String commentCount = "댓글 " + item.getCommentsCnt() + "개";
            heartText.setText(likeCount);
            commentText.setText(commentCount);
            nameText.setText(item.getNickname());
            CommonUtil.setTextLinkHash(item.getContents(), descText, "MNU010");

            // cretDt is read as a year-to-minute digit string and shown with a 12-hour clock and
            // an AM/PM marker.
            String timestamp = DateUtil2.convert("yyyyMMddHHmm", "yyyy.MM.dd. aa hh:mm", item.getCretDt());
            timestampText.setText(timestamp);

            // Only the first follow-file entry is used; its URL is the path followed by the file
            // name, loaded circle-cropped.
            if (item.getFollowFileInfo() != null && !item.getFollowFileInfo().isEmpty()) {
                FollowFileInfo followFileInfo = item.getFollowFileInfo().get(0);
                String profileFileUrl = followFileInfo.getFilePath() + followFileInfo.getFileNm();

                Glide.with(context)
                        .load(profileFileUrl)
                        .apply(RequestOptions.circleCropTransform())
                        .into(profileImage);

            } else {
                // Clearing the Glide target cancels any pending load from a previous item before
                // the placeholder is set, so a late response cannot overwrite it.
                Glide.with(context).clear(profileImage);
                profileImage.setImageResource(R.drawable.ic_profile);
            }

            if (item != null) {
                if (item.getFileInfo() != null && !item.getFileInfo().isEmpty()) {
                    attachLayout.setVisibility(View.VISIBLE);
                    midSpace1.setVisibility(View.VISIBLE);

                    List<FileInfo> fileList = item.getFileInfo();

                    pagerAdapter.setItems(fileList);
                    pagerAdapter.notifyDataSetChanged();

                    // Only the first attachment decides the play icon: type M shows it even when
                    // later files are of another type.
                    String fileType = fileList.get(0).getFileType();
                    boolean isVideo = "M".equals(fileType);
                    playIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);

                    // The page counter appears only for two or more files, e.g. three files show 1
                    // of 3 until the user swipes.
                    if (fileList.size() > 1) {
                        controlView.setVisibility(View.VISIBLE);
                        totalPageText.setText(fileList.size() + "");
                        currentPageText.setText(String.valueOf(1));
                    } else {
                        controlView.setVisibility(View.GONE);
                    }
                } else {
                    attachLayout.setVisibility(View.GONE);
                    controlView.setVisibility(View.GONE);
                    midSpace1.setVisibility(View.GONE);
                }
            }
        }
        // Stored after the views are filled, for banned and normal items alike, so onClick acts on
        // the item currently on screen.
        post = item;
    }

    /**
     * Callbacks this holder raises; each receives the bound post except onCommentReport, which
     * takes a Comment.
     */
    public interface OnPostActionListener{
        void onContentClick(CreatedPostsListItem.MyWriteList post);

        void onProfileClick(CreatedPostsListItem.MyWriteList post);

        void onMore(CreatedPostsListItem.MyWriteList post);

        void onLikeList(CreatedPostsListItem.MyWriteList post);

        void onLike(CreatedPostsListItem.MyWriteList post);

        void onComment(CreatedPostsListItem.MyWriteList post);

        void onShare(CreatedPostsListItem.MyWriteList post);

        void onCommentReport(Comment comment);

        void onReport(CreatedPostsListItem.MyWriteList post);
    }


}
