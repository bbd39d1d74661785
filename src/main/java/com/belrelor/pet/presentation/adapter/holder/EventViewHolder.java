/*
 * Renders one event in the event list: an image, subject, date range, like and comment counts, and
 * a "new" badge. bind stores the event, and the heart click later uses it. The click checks the
 * user session: a logged-out user gets the getting-started popup, while a logged-in user's tap
 * reaches LikeClickListener. When the heart is not yet selected, it is marked selected and the
 * scale animation plays before the listener is called.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.Event;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.presentation.activity.GettingStartedPopupActivity;
import com.belrelor.pet.presentation.fragment.EventListFragment;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import com.bumptech.glide.request.RequestOptions;

public class EventViewHolder extends SectionListAdapter.BindableViewHolder<Event> implements View.OnClickListener {

    private TextView titleView;
    private TextView dateView;
    private TextView commentView;
    private TextView heartCountView;
    private ImageView heartIcon;
    private View heartLayout;
    private ImageView imageView;
    /**
     * Package-private and may be null; every call to it is guarded.
     */
    LikeClickListener likeListener;
    private RequestOptions imageOptions;
    /**
     * List type fixed at construction; for ENDED lists the new badge is never shown.
     */
    private final EventListFragment.EventListType eventStatus;
    private View newBadge;
    private Context context;
    private Event event;
    private View topLine;

    public EventViewHolder(View itemView, RequestOptions imageOptions, EventListFragment.EventListType eventStatus, LikeClickListener likeListener) {
        super(itemView);
        this.eventStatus = eventStatus;
        this.likeListener = likeListener;
        context = itemView.getContext();
        topLine = itemView.findViewById(R.id.top_line);
        imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        newBadge = itemView.findViewById(R.id.tv_badge_new);
        heartLayout = itemView.findViewById(R.id.vg_heart);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        dateView = (TextView) itemView.findViewById(R.id.tv_date);
        commentView = (TextView) itemView.findViewById(R.id.tv_comment);
        heartCountView = (TextView) itemView.findViewById(R.id.tv_heart);
        heartIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        ImageView commentIcon = (ImageView) itemView.findViewById(R.id.iv_comment);
        heartLayout.setOnClickListener(this);
        this.imageOptions = imageOptions;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.vg_heart:
                if (UserSession.getInstance().checkLogin()) {

                    // An already-liked heart calls the listener at once. An unliked one is
                    // selected first, and the listener is called only when the scale animation
                    // ends.
                    if (heartIcon.isSelected()) {
                        if (likeListener != null) {
                            likeListener.likeClick(event);
                        }
                    } else {
                        // The selected state is set before the listener runs. The next bind resets
                        // it from the event's like flag.
                        heartIcon.setSelected(true);
                        Animation anim = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
                        anim.setAnimationListener(new Animation.AnimationListener() {
                            public void onAnimationStart(Animation a) {
                            }

                            public void onAnimationRepeat(Animation a) {
                            }

                            public void onAnimationEnd(Animation a) {
                                if (likeListener != null) {
                                    likeListener.likeClick(event);
                                }
                            }
                        });
                        heartIcon.startAnimation(anim);
                    }
                } else {
                    Intent intent = new Intent(context, GettingStartedPopupActivity.class);
                    context.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void bind(final Event item) {
        event = item;

        try {
            // The first row in the adapter has no top divider; every other row shows it.
            if (getAdapterPosition() == 0) {
                topLine.setVisibility(View.GONE);
            } else {
                topLine.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        FileInfo fileInfo = item.getFileInfo();
        if (null != fileInfo) {
            String fileUrl = fileInfo.getImageUrl();
            // Glide is only called for a non-empty URL, using the options passed into the
            // constructor.
            if (!TextUtils.isEmpty(fileUrl)) {
                com.bumptech.glide.Glide.with(itemView.getContext()).load(fileUrl).apply(imageOptions).into(imageView);
            }
        }

        titleView.setText(item.getEventSubject());
        dateView.setText(String.format("행사기간 %s ~ %s", item.getStartDt(), item.getCloseDt()));
        heartCountView.setText(String.valueOf(item.getLikeCnt()));
        commentView.setText(String.valueOf(item.getCommentCnt()));
        // The "" + concatenation turns the like flag into a string before comparing, so a null
        // flag becomes "null" and the heart stays unselected.
        heartIcon.setSelected("Y".equals("" + item.getLikeYn()));
        // The badge needs both the new flag "Y" and a list type other than ENDED.
        if ("Y".equals(item.getNewYn()) && eventStatus != EventListFragment.EventListType.ENDED) {
            newBadge.setVisibility(View.VISIBLE);
        } else {
            newBadge.setVisibility(View.GONE);
        }

    }

    public interface LikeClickListener {
        void likeClick(Event event);
    }
}
