/*
 * Renders one bucket-list post as a list row and forwards the row's taps to a BucketTopicListener.
 * The post shows the author, a timestamp, photos, text, and like and comment counts. bind fills
 * every view from a BucketTopic and keeps that topic so the like-count tap can hand it back. Until
 * setListener is called, every tap except the heart's login check does nothing. A heart tap first
 * checks the login state and opens a popup activity when logged out. Otherwise an unselected heart
 * is selected and animated, and the listener hears of the tap only when the animation ends.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.presentation.activity.GettingStartedPopupActivity;
import com.belrelor.pet.presentation.component.MultiPhotoView;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.recycler.SectionListAdapter;

/**
 * 버킷리스트 글 뷰홀더
 */
public class BucketTopicViewHolder extends SectionListAdapter.BindableViewHolder<BucketTopic> implements View.OnClickListener, MultiPhotoView.MediaClickListener {
    private Context context;
    private BucketTopicListener listener;
    /**
     * Assigned at the end of bind, so it stays null until the first bind and then always holds the
     * most recently bound post.
     */
    private BucketTopic topic;

    /**
     * The report view is shown for other users' posts; the more icon and its touch target are
     * shown for the user's own posts, as decided in bind.
     */
    private View reportView;
    private View moreIconView;
    private View moreView;
    private ImageView profileView;
    private TextView nameView;
    private TextView timestampView;
    private ViewGroup descLayout;
    private TextView descView;
    private MultiPhotoView photoView;
    private ImageView heartIcon;
    private TextView heartCountView;
    private TextView commentCountView;
    private TextView likeView;

    /**
     * Callbacks for taps on the post header and footer. Only the media and like-list callbacks
     * carry data; the rest identify the tap by which method is called.
     */
    public interface BucketTopicListener {
        //Header
        void onHeaderProfileClick();

        void onHeaderMoreClick();

        void onHeaderContentClick(FileInfo fileInfo);

        void onHeaderReportClick();

        void onHeaderHeartClick();

        void onHeaderShareClick();

        void onTopicLikeList(BucketTopic topic);
    }

    /**
     * Looks up every view once per holder and routes clicks from the profile, name, report, more,
     * heart, share and like-count views to onClick. Photo taps go to onMediaClick.
     */
    public BucketTopicViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        reportView = itemView.findViewById(R.id.vg_report);
        moreIconView = itemView.findViewById(R.id.iv_more);
        moreView = itemView.findViewById(R.id.v_more);
        profileView = itemView.findViewById(R.id.iv_profile);
        nameView = itemView.findViewById(R.id.tv_name);
        timestampView = itemView.findViewById(R.id.tv_timestamp);
        descLayout = itemView.findViewById(R.id.vg_desc);
        descView = (TextView) itemView.findViewById(R.id.tv_desc);
        photoView = itemView.findViewById(R.id.vg_attach);
        heartIcon = itemView.findViewById(R.id.iv_heart);
        heartCountView = itemView.findViewById(R.id.tv_heart);
        commentCountView = itemView.findViewById(R.id.tv_comment);
        likeView = itemView.findViewById(R.id.tv_like);
        LinearLayout layoutHeart = itemView.findViewById(R.id.vg_heart);
        LinearLayout layoutComment = itemView.findViewById(R.id.vg_comment);
        LinearLayout layoutShare = itemView.findViewById(R.id.vg_share);

        profileView.setOnClickListener(this);
        nameView.setOnClickListener(this);
        photoView.setListener(this);
        reportView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        itemView.findViewById(R.id.vg_heart).setOnClickListener(this);
        itemView.findViewById(R.id.vg_share).setOnClickListener(this);
        heartCountView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The view id decides which callback runs. Ids not listed in the switch, such as the
        // comment count, fall through with no effect.
        switch (view.getId()) {
            case R.id.iv_profile:
            case R.id.tv_name:
                if (listener != null) {
                    listener.onHeaderProfileClick();
                }
                break;
            case R.id.v_more:
                if (listener != null) {
                    listener.onHeaderMoreClick();
                }
                break;
            case R.id.vg_report:
                if (listener != null) {
                    listener.onHeaderReportClick();
                }
                break;
            case R.id.vg_heart:
                // A logged-out user never reaches the listener. The else branch below opens a
                // sign-in popup instead.
                if (UserSession.getInstance().checkLogin()) {
                    // An already selected heart skips the animation and notifies at once, but only
                    // while no scale animation is still running on the icon.
                    if (heartIcon.isSelected()) {
                        Animation running = heartIcon.getAnimation();
                        if (listener != null && (running == null || running.hasEnded())) {
                            listener.onHeaderHeartClick();
                        }
                    } else {
                        // Selected before the animation, so a second tap during the animation
                        // takes the branch above, which ignores it until the animation ends.
                        heartIcon.setSelected(true);
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The listener is read when the animation finishes, so it reaches
                                // whichever listener is set at that moment, or no one if it was
                                // cleared.
                                if (listener != null) {
                                    listener.onHeaderHeartClick();
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        heartIcon.startAnimation(animation);
                    }
                } else {
                    // The heart state is left unchanged here and no listener callback is made.
                    context.startActivity(new Intent(context, GettingStartedPopupActivity.class));
                }
                break;
            case R.id.vg_share:
                if (listener != null) {
                    listener.onHeaderShareClick();
                }
                break;
            case R.id.tv_heart:
                if (listener != null) {
                    // Passes the topic from the last bind, which is null if the holder has not
                    // been bound yet.
                    listener.onTopicLikeList(topic);
                }
                break;
        }
    }

    @Override
    public void onMediaClick(FileInfo file) {
        if (listener != null) {
            listener.onHeaderContentClick(file);
        }
    }

    public void setListener(BucketTopicListener listener) {
        this.listener = listener;
    }

    /**
     * Every view is set on each call, so a recycled holder shows nothing left over from its
     * previous post.
     */
    @Override
    public void bind(BucketTopic topic) {
        // The report view and the more views are never visible together: authYn "Y" hides report
        // and shows more, and any other value, including null, does the reverse.
        boolean isMine = "Y".equals(topic.getAuthYn());
        reportView.setVisibility(isMine ? View.GONE : View.VISIBLE);
        moreIconView.setVisibility(isMine ? View.VISIBLE : View.GONE);
        moreView.setVisibility(isMine ? View.VISIBLE : View.GONE);

        nameView.setText(topic.getNickname());
        // cretDt is expected as yyyyMMddHHmm and is reformatted to a dotted date with an AM/PM
        // marker and a 12-hour clock.
        timestampView.setText(DateUtil2.convert("yyyyMMddHHmm", "yyyy.MM.dd. aa hh:mm", topic.getCretDt()));

        // A null or empty file list hides the photo view entirely, and the photo view keeps its
        // old items while hidden.
        if (topic.getFileInfo() != null && !topic.getFileInfo().isEmpty()) {
            photoView.setVisibility(View.VISIBLE);
            photoView.setItem(topic.getFileInfo());
        } else {
            photoView.setVisibility(View.GONE);
        }

        // The like label is green when likeYn is "Y" and dark grey otherwise, following the same
        // flag as the heart icon below.
        if ("Y".equals(topic.getLikeYn())) {
            likeView.setTextColor(Color.parseColor("#14cc76"));
        } else {
            likeView.setTextColor(Color.parseColor("#2b2e38"));
        }

        // Only the first user image is used. Its URL is its file path joined directly with its
        // file name, and the default profile drawable is used when there is no image. Both cases
        // are circle-cropped.
        if (topic.getUserImage() != null && !topic.getUserImage().isEmpty()) {
            Glide.with(context)
                    .load(topic.getUserImage().get(0).getFilePath() + topic.getUserImage().get(0).getFileNm())
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileView);
        } else {
            Glide.with(context)
                    .load(R.drawable.ic_profile)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileView);
        }

        // When the contents are empty, the whole description block is hidden and descView is not
        // rewritten.
        boolean hasContent = !TextUtils.isEmpty(topic.getContents());
        descLayout.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        if (hasContent) {
            CommonUtil.setTextLinkHash(topic.getContents(), descView, "MNU020");
        }

        // Resets any selection left from an earlier heart tap on this recycled view so that it
        // matches the server flag.
        heartIcon.setSelected("Y".equals(topic.getLikeYn()));
        // For example, likeCnt 3 and commentCnt 12 give "좋아요 3명" and "댓글 12개".
        heartCountView.setText("좋아요 " + topic.getLikeCnt() + "명");
        commentCountView.setText("댓글 " + topic.getCommentCnt() + "개");
        this.topic = topic;
    }
}
