/*
 * Binds one feed post, taken from either of two entity types depending on the menu code, into a
 * list row with an author header, a swipeable attachment pager, body text and like/comment/share
 * controls. bind copies the entity's fields into instance state and sets which views are visible:
 * a banned post shows only the report notice, and any other post gets its full layout rebuilt.
 * Taps on the row's views are sent through onClick to an OnTopicActionListener that the owner sets
 * with setListener. The heart has its own path that checks login and plays an animation before it
 * notifies the listener.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.presentation.activity.GettingStartedPopupActivity;
import com.belrelor.pet.presentation.adapter.BannerPagerAdapter;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

/**
 * The holder registers itself as the click listener for its child views and as the page-change
 * listener of its own pager, so one instance handles every interaction in the row.
 */
public class TopicViewHolder extends SectionListAdapter.BindableViewHolder<Object> implements View.OnClickListener, ViewPager.OnPageChangeListener {


    private ImageView iv_profile, iv_image, iv_heart;
    private TextView tv_desc, tv_name, tv_timestamp, tv_current, tv_total, tv_heart, tv_comment, tv_like;
    private View v_control, v_more, iv_more, vg_report;
    private View midView1, midView2, midView3, footerView, playIcon, vg_attach;
    private ViewPager viewPager;
    private LinearLayout heartGroup, commentLayout, shareLayout;
    /**
     * Stays null until setListener is called, and every callback checks it, so a row with no
     * listener still renders but its taps do nothing.
     */
    private OnTopicActionListener listener;
    private Context mContext;
    /**
     * Fixed when the holder is built; bind compares it with "MNU020" to decide which entity type
     * the data object is cast to.
     */
    private String menuCode;
    private TextView tv_report;

    /**
     * Looks up every child view once and wires the clickable ones to this holder, so bind only
     * changes content and visibility and never adds click listeners again.
     */
    public TopicViewHolder(View view, String menuCode) {
        super(view);
        mContext = view.getContext();

        this.menuCode = menuCode;

        view.findViewById(R.id.v_frame);
        vg_report = view.findViewById(R.id.vg_report);
        iv_more = view.findViewById(R.id.iv_more);
        v_more = view.findViewById(R.id.v_more);
        tv_name = view.findViewById(R.id.tv_name);
        iv_profile = view.findViewById(R.id.iv_profile);
        tv_timestamp = view.findViewById(R.id.tv_timestamp);
        tv_desc = view.findViewById(R.id.tv_desc);
        tv_desc.setOnClickListener(this);
        vg_attach = view.findViewById(R.id.vg_attach);
        v_control = view.findViewById(R.id.v_control);
        viewPager = view.findViewById(R.id.viewpager);
        viewPager.setOnClickListener(this);
        playIcon = view.findViewById(R.id.iv_play);
        tv_current = view.findViewById(R.id.tv_current);
        tv_total = view.findViewById(R.id.tv_total);
        iv_heart = view.findViewById(R.id.iv_heart);
        tv_heart = view.findViewById(R.id.tv_heart);
        tv_comment = view.findViewById(R.id.tv_comment);
        tv_like = view.findViewById(R.id.tv_like);
        midView1 = view.findViewById(R.id.v_mid1);
        midView2 = view.findViewById(R.id.v_mid2);
        midView3 = view.findViewById(R.id.v_mid3);
        footerView = view.findViewById(R.id.v_footer);

        iv_image = (ImageView) view.findViewById(R.id.iv_image);
        iv_image.setOnClickListener(this);

        heartGroup = view.findViewById(R.id.vg_heart);
        commentLayout = view.findViewById(R.id.vg_comment);
        shareLayout = view.findViewById(R.id.vg_share);

        // 신고되었습니다. 텍스트뷰
        tv_report = view.findViewById(R.id.tv_report);

        vg_report.setOnClickListener(this);
        v_more.setOnClickListener(this);
        view.findViewById(R.id.tv_name).setOnClickListener(this);
        view.findViewById(R.id.iv_profile).setOnClickListener(this);
        view.findViewById(R.id.vg_heart).setOnClickListener(this);
        view.findViewById(R.id.vg_share).setOnClickListener(this);
        view.findViewById(R.id.vg_comment).setOnClickListener(this);
        tv_comment.setOnClickListener(this);
        tv_heart.setOnClickListener(this);
    }

    /**
     * Overwritten on every bind with the current post's values; this holder only writes these
     * fields and never reads them outside bind.
     */
    private String bannYn;
    private String authYn;
    private String likeCd;
    private int likeCnt;
    private int commentCnt;
    private String nickNm;
    private String cretDt;
    private String mstatusCd;
    private String contents;
    private List<FileInfo> userImage;
    private List<FileInfo> fileInfo;

    @Override
    public void bind(Object data) {

        Context context = itemView.getContext();

        // When true the data must be a BucketTopic; otherwise it must be a CommunityJoinListItem.
        // Passing the other type throws ClassCastException on the first cast below.
        boolean bucketFlag = "MNU020".equals(menuCode);

        bannYn = bucketFlag ? ((BucketTopic) data).getBanYn() : ((CommunityJoinListItem) data).getBanYn();
        mstatusCd = bucketFlag ? ((BucketTopic) data).getStatusCd() : ((CommunityJoinListItem) data).getStatusCd();
        authYn = bucketFlag ? ((BucketTopic) data).getAuthYn() : ((CommunityJoinListItem) data).getAuthYn();
        likeCd = bucketFlag ? ((BucketTopic) data).getLikeYn() : ((CommunityJoinListItem) data).getLikeYn();
        likeCnt = bucketFlag ? ((BucketTopic) data).getLikeCnt() : ((CommunityJoinListItem) data).getLikeCnt();
        commentCnt = bucketFlag ? ((BucketTopic) data).getCommentCnt() : ((CommunityJoinListItem) data).getCommentCnt();
        nickNm = bucketFlag ? ((BucketTopic) data).getNickname() : ((CommunityJoinListItem) data).getNickname();
        cretDt = bucketFlag ? ((BucketTopic) data).getCretDt() : ((CommunityJoinListItem) data).getCretDt();
        contents = bucketFlag ? ((BucketTopic) data).getContents() : ((CommunityJoinListItem) data).getContents();
        fileInfo = bucketFlag ? ((BucketTopic) data).getFileInfo() : ((CommunityJoinListItem) data).getFileInfo();
        userImage = bucketFlag ? ((BucketTopic) data).getUserImage() : ((CommunityJoinListItem) data).getUserImage();

        // 신고된 게시물 처리
        if ("Y".equals(bannYn)) {
            // 신고된 게시물 일때 신고 텍스트 (tv_report) 만 표시
            v_more.setVisibility(View.GONE);
            iv_more.setVisibility(View.GONE);
            tv_desc.setVisibility(View.GONE);
            vg_attach.setVisibility(View.GONE);
            iv_image.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);
            v_control.setVisibility(View.GONE);
            tv_heart.setVisibility(View.GONE);
            tv_comment.setVisibility(View.GONE);
            midView1.setVisibility(View.GONE);
            midView2.setVisibility(View.GONE);
            midView3.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
            iv_heart.setVisibility(View.GONE);
            heartGroup.setVisibility(View.GONE);
            commentLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
            vg_report.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
            tv_timestamp.setVisibility(View.GONE);
            iv_profile.setVisibility(View.GONE);
            tv_report.setVisibility(View.VISIBLE);
        } else {

            // Rows are recycled, so a row last used for a banned post still has most views hidden;
            // this branch turns them back on before the content-driven visibility rules further
            // down.
            iv_image.setVisibility(View.VISIBLE);
            tv_report.setVisibility(View.GONE);
            tv_name.setVisibility(View.VISIBLE);
            tv_timestamp.setVisibility(View.VISIBLE);
            iv_profile.setVisibility(View.VISIBLE);
            tv_heart.setVisibility(View.VISIBLE);
            tv_comment.setVisibility(View.VISIBLE);
            midView2.setVisibility(View.VISIBLE);
            midView3.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
            iv_heart.setVisibility(View.VISIBLE);
            heartGroup.setVisibility(View.VISIBLE);
            commentLayout.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.VISIBLE);
            // 수정, 삭제
            boolean reportable = "Y".equals(authYn);

            // set viewpager adapter
            BannerPagerAdapter adapter = new BannerPagerAdapter();
            // A fresh adapter is made for every bind, so pages from the previous post never carry
            // over; this first notify runs before any items are set.
            adapter.notifyDataSetChanged();


            // A tap on any pager page reports the row's adapter position, not the page index, so
            // the listener treats it like tapping the image or text.
            adapter.setOnItemPositionListener(new OnItemPositionListener() {

                @Override
                public void onItemPosition(int position) {

                    if (listener != null) {
                        listener.onTopicContentClick(getAdapterPosition());
                    }
                }
            });


            viewPager.setAdapter(adapter);
            // Removing before adding keeps exactly one registration of this holder, even though
            // bind runs many times on the same pager.
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);

            // 타인의 게시물에만 신고 버튼 표시 (vg_report)
            vg_report.setVisibility(reportable ? View.GONE : View.VISIBLE);

            // more button : 본인 게시물일에만 more button 보이도록 설정
            iv_more.setVisibility(reportable ? View.VISIBLE : View.GONE);
            v_more.setVisibility(reportable ? View.VISIBLE : View.GONE);

            // The like label turns green when likeCd is "Y" and dark grey otherwise.
            if ("Y".equals(likeCd)) {
                tv_like.setTextColor(Color.parseColor("#14cc76"));
            } else {
                tv_like.setTextColor(Color.parseColor("#2b2e38"));
            }

            // The heart's selected state also acts as the like flag that onClick reads later to
            // tell a new like from a heart that is already on.
            iv_heart.setSelected("Y".equals(likeCd));

            // like count

            tv_heart.setText("좋아요 " + likeCnt + "명");

            // comment count

            tv_comment.setText("댓글 " + commentCnt + "개");

            // nickname

            tv_name.setText(nickNm);

            // timestamp

            tv_timestamp.setText(DateUtil2.convert("yyyyMMddHHmm", "yyyy.MM.dd. aa hh:mm", cretDt));

            //프로필 이미지

            if (userImage != null && !userImage.isEmpty() && !"MCS003".equals(mstatusCd)) {
                // Only the first user image is used; the URL is the file path string joined
                // directly to the file name, with no separator added here.
                String imagePath = userImage.get(0).getFilePath() + userImage.get(0).getFileNm();

                Glide.with(context)
                        .load(imagePath)
                        .apply(RequestOptions.circleCropTransform())
                        .into(iv_profile);
            } else {
                // Used when there is no user image or when the status code equals "MCS003", so the
                // same circle-cropped default icon covers both cases.
                Glide.with(context)
                        .load(Integer.valueOf(R.drawable.ic_profile))
                        .apply(RequestOptions.circleCropTransform())
                        .into(iv_profile);
            }

            // image

            if (fileInfo != null && !fileInfo.isEmpty()) {
                vg_attach.setVisibility(View.VISIBLE);
                midView1.setVisibility(View.VISIBLE);
                // Loads the attachments into the new adapter; the second notify is the one that
                // actually fills the pager.
                adapter.setItems(fileInfo);
                adapter.notifyDataSetChanged();
                String fileType = fileInfo.get(0).getFileType();
                // Only the first file's type is checked, so the play icon follows page one even
                // when later pages are of another type.
                playIcon.setVisibility("M".equals(fileType) ? View.VISIBLE : View.GONE);
                // The page counter appears only for two or more files; with 3 files it starts as
                // "1" and "3", and onPageSelected then updates the first number.
                if (fileInfo.size() > 1) {
                    v_control.setVisibility(View.VISIBLE);
                    tv_total.setText("" + fileInfo.size());
                    tv_current.setText(String.valueOf(1));
                } else {
                    v_control.setVisibility(View.GONE);
                }
            } else {
                vg_attach.setVisibility(View.GONE);
                midView1.setVisibility(View.GONE);
            }
            // desc
            boolean desccription = !TextUtils.isEmpty(contents);
            tv_desc.setVisibility(desccription ? View.VISIBLE : View.GONE);
            if (desccription) {
                // Rendering of the body text, including the link and hashtag handling that depends
                // on the menu code, is handed to CommonUtil rather than set with setText.
                CommonUtil.setTextLinkHash(contents, tv_desc, menuCode);
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Pairs of views share one action: image or text opens the content, profile picture or
        // name opens the profile, and the comment group or comment count opens comments; the heart
        // count and the heart group lead to different actions.
        switch (v.getId()) {
            case R.id.iv_image:
            case R.id.tv_desc: {
                if (listener != null) {
                    listener.onTopicContentClick(getAdapterPosition());
                }
            }
            break;
            case R.id.iv_profile:
            case R.id.tv_name: {
                if (listener != null) {
                    listener.onTopicItemProfileClick(getAdapterPosition());
                }
            }
            break;
            case R.id.vg_comment:
            case R.id.tv_comment: {
                if (listener != null) {
                    listener.onTopicComment(getAdapterPosition());
                }
            }
            break;
            case R.id.tv_heart: {
                if (listener != null) {
                    listener.onTopicLikeList(getAdapterPosition());
                }
            }
            break;

            case R.id.vg_heart: {
                // Users who are not logged in get the getting-started popup instead, and the heart
                // is not changed.
                if (UserSession.getInstance().checkLogin()) {
                    if (iv_heart.isSelected()) {
                        if (listener != null) {
                            listener.onItemHeartClick(getAdapterPosition());
                        }
                        // A heart that is already selected skips the animation and notifies at
                        // once, which leaves it to the listener to handle the repeated press.
                        return;
                    }

                    // The heart is marked selected before the listener hears of the tap, so the
                    // icon changes at once and stays on while the scale animation plays.
                    iv_heart.setSelected(true);
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (listener != null) {
                                // The position is read when the animation ends, not at tap time,
                                // so it reflects wherever the row sits in the adapter at that
                                // moment.
                                listener.onItemHeartClick(getAdapterPosition());
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    iv_heart.startAnimation(animation);
                } else {
                    mContext.startActivity(new Intent(mContext, GettingStartedPopupActivity.class));
                }
            }
            break;
            case R.id.vg_share: {
                if (listener != null) {
                    listener.onTopicItemShareClick(getAdapterPosition());
                }
            }
            break;
            case R.id.v_more: {
                if (listener != null) {
                    listener.onTopicItemMoreClick(getAdapterPosition());
                }
            }
            break;
            case R.id.vg_report: {
                if (listener != null) {
                    listener.onTopicItemReportClick(getAdapterPosition());
                }
            }
            break;
        }


    }


    /**
     * Empty because the pager interface requires it; this holder needs only page selection to
     * update the counter.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages are zero-based, so selecting the third page (position 2) shows "3" next to the
        // total set in bind.
        tv_current.setText(String.valueOf(position + 1));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Each callback receives the holder's adapter position, so the implementer looks up the post
     * in its own data list and never receives the entity itself.
     */
    public interface OnTopicActionListener {

        void onTopicContentClick(int position);

        void onTopicItemProfileClick(int position);

        void onTopicLikeList(int position);

        void onTopicComment(int position);

        void onItemHeartClick(int position);

        void onTopicItemShareClick(int position);

        void onTopicItemMoreClick(int position);

        void onTopicItemReportClick(int position);
    }

    /**
     * Replaces any earlier listener; passing null makes every tap handler skip its callback, apart
     * from the heart's selection, animation and login popup.
     */
    public void setListener(OnTopicActionListener listener) {
        this.listener = listener;
    }

}
