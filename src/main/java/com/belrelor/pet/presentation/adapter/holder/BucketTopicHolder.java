/*
 * Binds one topic entry of a sectioned list into a row view and turns taps on it into calls on an
 * OnTopicItemListener. The constructor looks up every child view once and sends the clickable ones
 * to onClick, which switches on the tapped view's id. bind has two outcomes. When the topic's ban
 * flag is "Y", the row collapses to a single report notice. Otherwise it restores every view and
 * fills in the name, profile image, time, like and comment counts, a paged attachment viewer and
 * the body text. The last bound topic is kept in a field so that callbacks taking a topic can pass
 * it, while position callbacks pass getAdapterPosition() instead.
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

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.presentation.activity.GettingStartedPopupActivity;
import com.belrelor.pet.presentation.adapter.BannerPagerAdapter;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.TextSpanUtil;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class BucketTopicHolder extends SectionListAdapter.BindableViewHolder<BucketTopic>
        implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private TextView nameView;
    private ImageView profileView;
    private TextView timestampView;
    private ViewGroup descContainer;
    private TextView descView;
    private View attachView;
    private ViewPager viewPager;
    private View controlView;
    private ImageView imageView;
    private View playView;
    private TextView currentPageView;
    private TextView totalPageView;
    private View mid1View;
    private View mid2View;
    private View mid3View;
    private View footerView;
    private TextView heartCountView;
    private TextView commentCountView;
    private OnTopicItemListener listener;
    /**
     * Last topic given to bind, and null until the first bind, so onTopicComment,
     * onTopicContentClick and onTopicLikeList receive null if a tap comes before then.
     */
    private BucketTopic topic;
    private View reportView;
    private ImageView heartIcon;
    private LinearLayout heartLayout;
    private LinearLayout commentLayout;
    private LinearLayout shareLayout;
    private View moreView;
    private View moreIconView;
    private TextView likeView;

    /**
     * Captured from the item view in the constructor and used to load the heart animation and to
     * start the login popup activity.
     */
    private Context context;

    private TextView reportTextView;


    public BucketTopicHolder(View itemView) {
        super(itemView);

        context = itemView.getContext();

        View frameView = itemView.findViewById(R.id.v_frame);          // 전체 레이어
        reportView = itemView.findViewById(R.id.vg_report);
        moreIconView = itemView.findViewById(R.id.iv_more);
        moreView = itemView.findViewById(R.id.v_more);
        nameView = itemView.findViewById(R.id.tv_name);                 // 이름
        profileView = itemView.findViewById(R.id.iv_profile);       // 프로필 이미지
        timestampView = itemView.findViewById(R.id.tv_timestamp);       // 등록시간
        descContainer = itemView.findViewById(R.id.vg_desc);            // 내용 Container
        descView = itemView.findViewById(R.id.tv_desc);                 // 내용
        // Taps on the body text go to the tv_desc case, which reports a content click with the
        // bound topic.
        descView.setOnClickListener(this);

        attachView = itemView.findViewById(R.id.vg_attach);            // 첨부 Container
        controlView = itemView.findViewById(R.id.v_control);           // 컨트롤 컨테이너
        viewPager = itemView.findViewById(R.id.viewpager);              // 첨부미디어 페이징
        viewPager.setOnClickListener(this);

        playView = itemView.findViewById(R.id.iv_play);                 // 동영상 PLAY
        currentPageView = itemView.findViewById(R.id.tv_current);       // 페이징 현재 페이지
        totalPageView = itemView.findViewById(R.id.tv_total);           // 페이징 최대 페이지

        heartIcon = itemView.findViewById(R.id.iv_heart);      // 좋아요 하트 아이콘
        heartCountView = itemView.findViewById(R.id.tv_heart);          // 좋아요 하트 아이콘 카운트
        commentCountView = itemView.findViewById(R.id.tv_comment);      // 댓글 아이콘 카운트

        likeView = itemView.findViewById(R.id.tv_like);                 // 좋아요 표시

        mid1View = itemView.findViewById(R.id.v_mid1);                  // 중간 선1
        mid2View = itemView.findViewById(R.id.v_mid2);                  // 중간 선2
        mid3View = itemView.findViewById(R.id.v_mid3);
        footerView = itemView.findViewById(R.id.v_footer);              // 하단 선

        imageView = itemView.findViewById(R.id.iv_image);              // 이미지
        heartLayout = itemView.findViewById(R.id.vg_heart);          // 좋아요 하트 layout
        commentLayout = itemView.findViewById(R.id.vg_comment);      // 댓글 layout
        shareLayout = itemView.findViewById(R.id.vg_share);      // 공유 layout
        // The only view left visible when a banned topic is bound.
        reportTextView = itemView.findViewById(R.id.tv_report);

        // 신고하기
        reportView.setOnClickListener(this);
        // 더보기
        moreView.setOnClickListener(this);
        // 이름 클릭
        itemView.findViewById(R.id.tv_name).setOnClickListener(this);
        // 이미지 프로필 클릭
        itemView.findViewById(R.id.iv_profile).setOnClickListener(this);
        // 좋아요
        itemView.findViewById(R.id.vg_heart).setOnClickListener(this);
        // 공유하기
        itemView.findViewById(R.id.vg_share).setOnClickListener(this);
        // 코멘트
        itemView.findViewById(R.id.vg_comment).setOnClickListener(this);

        // The comment count opens comments just as the comment layout does. The heart count has
        // its own case, which asks for the list of likers rather than toggling the like.
        commentCountView.setOnClickListener(this);
        heartCountView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch checks the listener for null before calling it, so taps before setListener
        // report nothing; the heart case still runs its login check and animation.
        int id = v.getId();
        switch (id) {
            case R.id.tv_name:          // 이름 클릭
            case R.id.iv_profile:       // 프로필 클릭
                if (listener != null) {
                    // Position callbacks receive getAdapterPosition(), which RecyclerView reports
                    // as NO_POSITION (-1) while the holder has no settled adapter position.
                    listener.onTopicItemProfileClick(getAdapterPosition());
                }
                break;
            case R.id.vg_heart:         // 좋아요 클릭
                // Liking needs a logged-in session; without one the GettingStartedPopupActivity is
                // launched and no callback fires.
                if (UserSession.getInstance().checkLogin()) {
                    // An already selected heart reports the click at once, and the listener
                    // decides what that tap does.
                    if(heartIcon.isSelected()) {
                        if (listener != null) {
                            listener.onTopicItemHeartClick(getAdapterPosition());
                        }
                    } else {
                        // An unselected heart is marked selected before any callback, so the icon
                        // shows the liked state while the scale animation plays.
                        heartIcon.setSelected(true);
                        Animation scaleAnim = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
                        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (listener != null) {
                                    // The callback waits for the animation to end, and the
                                    // position is read at that moment rather than at the tap.
                                    listener.onTopicItemHeartClick(getAdapterPosition());
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        heartIcon.startAnimation(scaleAnim);
                    }
                } else {
                    context.startActivity(new Intent(context, GettingStartedPopupActivity.class));
                }
                break;
            case R.id.vg_share:         // 공유하기 클릭
                if (listener != null) {
                    listener.onTopicItemShareClick(getAdapterPosition());
                }
                break;
            case R.id.vg_comment:       // 댓글 클릭
            case R.id.tv_comment:
                if (listener != null) {
                    // Comment, content and like-list callbacks pass the bound topic object instead
                    // of a position.
                    listener.onTopicComment(topic);
                }
                break;
            case R.id.v_more:           // 더보기 클릭
                if (listener != null) {
                    listener.onTopicItemMoreClick(getAdapterPosition());
                }
                break;
            case R.id.vg_report:        // 신고하기 클릭
                if (listener != null) {
                    listener.onTopicItemReportClick(getAdapterPosition());
                }
                break;
            case R.id.tv_desc:          // 내용
                if (listener != null) {
                    listener.onTopicContentClick(topic);
                }
                break;
            case R.id.tv_heart:         // 좋아요 클릭
                if (listener != null) {
                    listener.onTopicLikeList(topic);
                }
                break;
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager pages are zero-based, so the label shows position + 1; selecting the third
        // page shows 3.
        currentPageView.setText(String.valueOf(position + 1));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * TopicItemListener 설정
     *
     * @param listener TopicItemListener
     */
    public void setListener(OnTopicItemListener listener) {
        this.listener = listener;
    }


    /**
     * Highlights queryText by re-reading the text already in the name and body views, so it has to
     * run after bind has filled them; run earlier, it highlights the previous row's text.
     */
    public void setSearchHighlight(String queryText) {
        TextSpanUtil.setSpannableStringText(nameView, R.color.point, this.nameView.getText().toString(), queryText);
        TextSpanUtil.setSpannableStringText(descView, R.color.point, this.descView.getText().toString(), queryText);
    }

    @Override
    public void bind(BucketTopic topic) {
        // Shadows the field, though both come from the same item view.
        Context context = itemView.getContext();
        final String banYn = topic.getBanYn();


        // Only the exact string "Y" marks a ban; null or any other value takes the normal path.
        boolean isBanactive = "Y".equals(banYn);
        // A banned topic shows only the report notice. The topic is still stored for the
        // callbacks, but the pager, counts and images keep whatever the previous bind left in
        // them.
        if(isBanactive) {
            moreView.setVisibility(View.GONE);
            moreIconView.setVisibility(View.GONE);
            descContainer.setVisibility(View.GONE);
            attachView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            playView.setVisibility(View.GONE);
            controlView.setVisibility(View.GONE);
            heartCountView.setVisibility(View.GONE);
            commentCountView.setVisibility(View.GONE);
            mid1View.setVisibility(View.GONE);
            mid2View.setVisibility(View.GONE);
            mid3View.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
            heartIcon.setVisibility(View.GONE);
            heartLayout.setVisibility(View.GONE);
            commentLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
            reportView.setVisibility(View.GONE);
            nameView.setVisibility(View.GONE);
            timestampView.setVisibility(View.GONE);
            profileView.setVisibility(View.GONE);
            reportTextView.setVisibility(View.VISIBLE);
            this.topic = topic;
            return;
        } else {
            // Holders are recycled, so every view hidden by the banned branch is made visible
            // again here; without this list, a row bound after a banned topic would stay
            // collapsed.
            moreView.setVisibility(View.VISIBLE);
            moreIconView.setVisibility(View.VISIBLE);
            descContainer.setVisibility(View.VISIBLE);
            attachView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            playView.setVisibility(View.VISIBLE);
            controlView.setVisibility(View.VISIBLE);
            heartCountView.setVisibility(View.VISIBLE);
            commentCountView.setVisibility(View.VISIBLE);
            mid1View.setVisibility(View.VISIBLE);
            mid2View.setVisibility(View.VISIBLE);
            mid3View.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
            heartIcon.setVisibility(View.VISIBLE);
            heartLayout.setVisibility(View.VISIBLE);
            commentLayout.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.VISIBLE);
            reportView.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.VISIBLE);
            timestampView.setVisibility(View.VISIBLE);
            profileView.setVisibility(View.VISIBLE);
            reportTextView.setVisibility(View.GONE);
        }

        final String statusCd = topic.getStatusCd();        // 상태 코드

        // Only "Y" counts as the viewer's own topic; this flag decides the report and more views
        // below.
        final boolean isAuth = "Y".equals(topic.getAuthYn());     // 토픽 본인여부

        // 1. 미디어 설정
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter();
        pagerAdapter.notifyDataSetChanged();
        // A fresh adapter is made on every bind. Tapping any page item reports a content click for
        // the topic passed to this bind, not the field.
        pagerAdapter.setOnItemPositionListener(new OnItemPositionListener() {

            @Override
            public void onItemPosition(int itemPosition) {
                if (listener != null) {
                    listener.onTopicContentClick(topic);
                }
            }
        });
        viewPager.setAdapter(pagerAdapter);
        // Removing before adding keeps exactly one registration of this holder, although bind runs
        // many times on the same pager.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);

        // 신고하기, 더보기 처리
        reportView.setVisibility(isAuth ? View.GONE : View.VISIBLE);
        // The more menu and its icon show only for the viewer's own topic, and the report action
        // only for other people's topics; these lines override the blanket VISIBLE set above.
        moreIconView.setVisibility(isAuth ? View.VISIBLE : View.GONE);
        moreView.setVisibility(isAuth ? View.VISIBLE : View.GONE);

        //좋아요 누른 사람 색칠
        if("Y".equals(topic.getLikeYn())) {
            // The like label takes one of two fixed colors depending on whether the like flag is
            // "Y".
            likeView.setTextColor(Color.parseColor("#14cc76"));
        } else {
            likeView.setTextColor(Color.parseColor("#2b2e38"));
        }

        // The heart's selected state mirrors the like flag on each bind, and onClick later reads
        // it to choose between the immediate and animated paths.
        heartIcon.setSelected("Y".equals(topic.getLikeYn()));
        heartCountView.setText("좋아요 " + topic.getLikeCnt() + "명");
        commentCountView.setText("댓글 " + topic.getCommentCnt() + "개");
        nameView.setText(topic.getNickname());
        // Reformats the creation time string from the first date pattern into the second, which
        // adds an AM/PM marker and 12-hour time.
        timestampView.setText(DateUtil2.convert(
                "yyyyMMddHHmm", "yyyy.MM.dd. aa hh:mm", topic.getCretDt()));

        // Only the first user image is used, its URL formed by joining file path and file name. A
        // null or empty list, or the status code "MCS003", loads the bundled profile icon instead.
        // Both paths go through Glide with a circle crop, so a recycled view is always replaced.
        if (topic.getUserImage() != null && !topic.getUserImage().isEmpty() && !"MCS003".equals(statusCd)) {
            String imgUrl = topic.getUserImage().get(0).getFilePath() + topic.getUserImage().get(0).getFileNm();
            Glide.with(context)
                    .load(imgUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileView);
        } else {
            Glide.with(context)
                    .load(R.drawable.ic_profile)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileView);
        }

        // 이미지
        if (topic.getFileInfo() != null && !topic.getFileInfo().isEmpty()) {
            // With attachments, the viewer and the divider above it are shown and the pager gets
            // the list.
            attachView.setVisibility(View.VISIBLE);
            mid1View.setVisibility(View.VISIBLE);
            List<FileInfo> attachList = topic.getFileInfo();
            pagerAdapter.setItems(attachList);
            pagerAdapter.notifyDataSetChanged();
            String fileType = attachList.get(0).getFileType();
            // The play badge follows the first attachment only: type "M" shows it and any other
            // type hides it, whatever later pages hold.
            playView.setVisibility("M".equals(fileType) ? View.VISIBLE : View.GONE);
            // The page counter appears only for two or more items. With three files it reads 1 and
            // 3, reset to the first page because the new adapter starts there.
            if (attachList.size() > 1) {
                controlView.setVisibility(View.VISIBLE);
                totalPageView.setText("" + attachList.size());
                currentPageView.setText(String.valueOf(1));
            } else {
                controlView.setVisibility(View.GONE);
            }
        } else {
            // Without attachments, the viewer and its divider are hidden and the pager keeps the
            // empty adapter created above.
            attachView.setVisibility(View.GONE);
            mid1View.setVisibility(View.GONE);
        }

        // 본문 텍스트
        boolean hasContents = !TextUtils.isEmpty(topic.getContents());
        // Null or empty contents hide the body; otherwise the text goes through
        // CommonUtil.setTextLinkHash with the code "MNU020" rather than a plain setText.
        descView.setVisibility(hasContents ? View.VISIBLE : View.GONE);
        if (hasContents) {
            CommonUtil.setTextLinkHash(topic.getContents(), descView, "MNU020");
        }

        // Stored after every view is filled, for the click handlers to pass on.
        this.topic = topic;
    }

    /**
     * Row callbacks. The content, comment and like-list callbacks receive the topic, and the rest
     * receive the adapter position.
     */
    public interface OnTopicItemListener {
        void onTopicContentClick(BucketTopic item);
        void onTopicComment(BucketTopic item);
        void onTopicItemShareClick(int position);
        void onTopicItemHeartClick(int position);
        void onTopicItemReportClick(int position);
        void onTopicItemProfileClick(int position);
        void onTopicItemMoreClick(int position);
        void onTopicLikeList(BucketTopic item);
    }
}
