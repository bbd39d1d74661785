/*
 * Binds one comment row into exactly one of three layouts: a banned placeholder, a secret
 * placeholder, or the full comment with author photo, attachment, like state and linkified text.
 * Clicks on the more, report, heart and profile areas go to a CommentActionListener supplied by
 * the owner. A like waits for login and for a scale animation before it is reported. Non-emoticon
 * attachments are resolved through ImageUrlPresenter, which answers in onSuccess. A per-bind
 * sequence number lets onSuccess drop answers meant for an item this recycled holder no longer
 * shows. setKnowLedgeCheck and setMyMemNo are read inside bind, so they take effect from the next
 * bind.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.EmoticonLoader;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.domain.entity.response.AwsImageResizeResponse;
import com.belrelor.pet.presenter.ImageUrlPresenter;
import com.belrelor.pet.view.ImageResizeView;
import com.belrelor.pet.presentation.activity.GettingStartedPopupActivity;
import com.belrelor.pet.presentation.component.MentionEditText;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.regex.Pattern;

public class CommentViewHolder extends SectionListAdapter.BindableViewHolder<Comment> implements View.OnClickListener, ImageResizeView {
    private ConstraintLayout normalCommentLayout;
    private ImageView profileImage;
    private ImageView heartImage;
    private TextView nameText;
    private TextView heartCountText;
    private TextView timestampText;
    private TextView descText;
    private TextView classText;
    private View heartView;
    private View attachMediaView;
    private ImageView attachMediaImage;
    private ImageView moreImage;
    private View moreView;
    private View reportView;

    /**
     * The alternate layouts: reportLayout is shown for banned comments and secretLayout for hidden
     * secret ones. Each bind makes exactly one of these two or normalCommentLayout visible and
     * hides the other two.
     */
    private ConstraintLayout reportLayout;
    private TextView reportTimestampText;
    private ConstraintLayout secretLayout;
    private TextView secretTimestampText;

    private Comment comment;

    private CommentActionListener listener;
    /**
     * This is a Boolean object, so setKnowLedgeCheck(null) would make the unboxing in bind throw a
     * NullPointerException.
     */
    private Boolean knowLedgeCheck =false;
    /**
     * A secret comment by another member is revealed only when this equals the logged-in member's
     * number. The default -2 never equals the -1 that bind uses when there is no session, so by
     * default such comments stay hidden.
     */
    private int myMemNo = -2;
    private ImageUrlPresenter presenter;
    /**
     * Incremented on every bind and sent with each resize request. onSuccess ignores any answer
     * whose number differs: a bind for comment A sends 5, the holder is rebound to B (now 6), and
     * the late answer tagged 5 is dropped.
     */
    private int resizeRequestSeq = 0;
    private Activity activity;
   private Context context;

    /**
     * Looks up each child view once and registers this holder as the click listener for the more,
     * heart, report and profile areas, so all four clicks arrive in onClick.
     */
    public CommentViewHolder(View view, Activity act) {
        super(view);
        activity = act;
        this.context = view.getContext();
        this.presenter = new ImageUrlPresenter(this);
        normalCommentLayout = view.findViewById(R.id.normal_comment);
        reportView = view.findViewById(R.id.vg_report);
        heartView = view.findViewById(R.id.vg_heart);
        attachMediaView = view.findViewById(R.id.vg_attach_media);
        attachMediaImage = view.findViewById(R.id.iv_attach_media);
        profileImage = view.findViewById(R.id.iv_profile);
        heartImage = view.findViewById(R.id.iv_heart);
        nameText = view.findViewById(R.id.tv_name);
        heartCountText = view.findViewById(R.id.tv_heart);
        timestampText = view.findViewById(R.id.tv_timestamp);
        ViewGroup descView = view.findViewById(R.id.vg_desc);
        descText = view.findViewById(R.id.tv_desc);
        classText = view.findViewById(R.id.tv_class);
        moreImage = view.findViewById(R.id.iv_more);
        moreView = view.findViewById(R.id.v_more);

        reportLayout = view.findViewById(R.id.report_comment);
        reportTimestampText = view.findViewById(R.id.tv_timestamp_report);
        secretLayout = view.findViewById(R.id.secret_comment);
        secretTimestampText = view.findViewById(R.id.tv_timestamp_secret);

        TextView reportText = view.findViewById(R.id.tv_report);
        TextView secretText = view.findViewById(R.id.tv_secret);

        moreView.setOnClickListener(this);
        heartView.setOnClickListener(this);
        reportView.setOnClickListener(this);
        view.findViewById(R.id.v_profile).setOnClickListener(this);
    }

    /**
     * Dispatches on view id. More and profile pass the bound Comment, while report and heart pass
     * getAdapterPosition(), so the listener must look up that item itself. Profile is skipped
     * until bind has set a comment.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_more:
                if (listener != null) {
                    listener.onCommentMore(comment);
                }
                break;
            case R.id.vg_report:
                if (listener != null) {
                    listener.onCommentReportClick(getAdapterPosition());
                }
                break;
            case R.id.vg_heart:
                // Without a login, the heart opens GettingStartedPopupActivity and the like state
                // is left as it was.
                if(UserSession.getInstance().checkLogin()) {
                    // Unliking reports "N" at once but leaves the heart selected. Only bind
                    // deselects it, from the item's like flag.
                    if (heartImage.isSelected()) {
                        if (listener != null) {
                            listener.onCommentHeartClick(getAdapterPosition(), "N");
                        }
                    } else {
                        // The heart is selected before the animation so it appears filled while it
                        // scales. getAdapterPosition() is read only when the animation ends, so
                        // the reported position is the one current at that moment.
                        heartImage.setSelected(true);

                        // the "like" callback fires once the scale animation finishes
                        Animation anim = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
                        anim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (listener != null) {
                                    listener.onCommentHeartClick(getAdapterPosition(), "Y");
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                        heartImage.startAnimation(anim);


                    }
                }else{
                    context.startActivity(new  Intent(context, GettingStartedPopupActivity.class));
                }

                break;
            case R.id.v_profile:
                if (listener != null && comment != null) {
                    listener.onCommentProfileClick(comment);
                }

                break;
        }
    }

    /**
     * Chooses the layout in priority order: the ban flag first, then the secret check, then the
     * normal layout. Both placeholders show only the creation time, converted from the
     * yyyyMMddHHmm form to the display pattern.
     */
    @Override
    public void bind(Comment item) {
        this.comment = item;
        // Bumped before any branch, so even a banned or secret bind invalidates a resize answer
        // still pending for the previous item.
        resizeRequestSeq++;
        // Ownership comes only from the item's getAuthYn flag. It controls the more and report
        // buttons and exempts the author from the secret check.
        boolean isMine = "Y".equals(item.getAuthYn());
        if ("Y".equals(item.getBanYn())) {
            normalCommentLayout.setVisibility(View.GONE);
            secretLayout.setVisibility(View.GONE);


            reportLayout.setVisibility(View.VISIBLE);
            reportTimestampText.setText(DateUtil2.convert("yyyyMMddHHmm", "yyyy.MM.dd. aa hh:mm", item.getCretDt()));
        } else {
            reportLayout.setVisibility(View.GONE);

            // The session member number stays -1 when there is no user or no member info.
            UserInfo user = UserSession.getInstance().getUserInfo();

            int myNo = -1;

            if (user != null && user.getMemberInfo() != null) {
                myNo = user.getMemberInfo().getMemNo();
            }

            if (!isMine && "Y".equals(item.getSecretYn()) && myNo !=myMemNo) {
                normalCommentLayout.setVisibility(View.GONE);
                secretLayout.setVisibility(View.VISIBLE);

                secretTimestampText.setText(DateUtil2.convert("yyyyMMddHHmm", "yyyy.MM.dd. aa hh:mm", item.getCretDt()));
            } else {
                normalCommentLayout.setVisibility(View.VISIBLE);
                secretLayout.setVisibility(View.GONE);
                String statusCd = item.getStatusCd();

                // The class label is shown only when the check is on and the status is not MCS003.
                if (knowLedgeCheck && !"MCS003".equals(statusCd)) {

                    classText.setVisibility(View.VISIBLE);

                } else {
                    classText.setVisibility(View.GONE);
                }

                // The default circular profile icon is used when the image list is null or empty,
                // or when the status is MCS003. Otherwise the URL is built from the first image's
                // path and file name joined directly.
                if (item.getUserImage() == null || item.getUserImage().isEmpty() || "MCS003".equals(statusCd)) {
                    Glide.with(context).load(R.drawable.ic_profile).apply(RequestOptions.circleCropTransform()).into(profileImage);

                } else {
                    String profileUrl = item.getUserImage().get(0).getFilePath() + item.getUserImage().get(0).getFileNm();
                    Glide.with(this.context).load(profileUrl).apply(RequestOptions.circleCropTransform()).into(profileImage);
                }
                // Only the first attachment is shown. Type "B" is loaded through EmoticonLoader,
                // and every other type goes through the resize presenter.
                if (item.getFileInfo() != null && !item.getFileInfo().isEmpty()) {
                    attachMediaView.setVisibility(View.VISIBLE);
                    FileInfo thumbImage = item.getFileInfo().get(0);
                    if ("B".equals(thumbImage.getFileType())) {
                        // 	파일경로
                        Glide.with(this.context).load(EmoticonLoader.getEmoticonUri(thumbImage.getFilePath(), thumbImage.getFileNm())).into(attachMediaImage);
                    } else {
                        String resizeImgPath = thumbImage.getFilePath() + thumbImage.getFileNm();
                        // Only paths with a query string are sent, as the part before "?". Without
                        // one, nothing is requested and the image view is cleared.
                        String[] imgUrl = resizeImgPath.split("\\?");
                        if(imgUrl.length>1) {
                            // The answer arrives in onSuccess tagged with the current
                            // resizeRequestSeq.
                            presenter.getImageUrl(imgUrl[0], resizeRequestSeq);
                        } else {
                            Glide.with(this.context).clear(attachMediaImage);
                        }
                    }
                } else {
                    attachMediaView.setVisibility(View.GONE);
                }

                // Owners see the more button and others see the report button; the two never show
                // together.
                moreImage.setVisibility(isMine ? View.VISIBLE :View.GONE);
                moreView.setVisibility(isMine ? View.VISIBLE : View.GONE);
                reportView.setVisibility(isMine ? View.GONE : View.VISIBLE);

                // Concatenating with "" turns a null like flag into the text "null". That never
                // equals "Y", so the heart is left unselected.
                heartImage.setSelected("Y".equals("" + item.getLikeYn()));
                nameText.setText(item.getNickname());
                heartCountText.setText("" + item.getLikeCnt());
                timestampText.setText(DateUtil2.convert("yyyyMMddHHmm", "yyyy.MM.dd. aa hh:mm", item.getCretDt()));
                // Mention markup in getMcontents is used when present. The plain contents is used
                // only when it is null or empty.
                if (TextUtils.isEmpty(item.getMcontents())) {
                    descText.setText(item.getContents());
                } else {
                    descText.setText(MentionEditText.parseMarkUp(item.getMcontents()));
                }
                descText.setLinksClickable(true);
                // Matches a custom app scheme or http/https, with optional user info, port, path
                // and query. Linkify makes each match clickable, and the empty scheme prefix means
                // nothing is prepended to the matched text used as the link.
                String pptrn = "(samsungcardpet|https?)://(\\w*:\\w*@)?[-\\w.]+(:\\d+)?(/([\\w/_.]*(\\?\\S+)?)?)?";
                Pattern pattern = Pattern.compile(pptrn);
                Linkify.addLinks(descText, pattern, "");
            }
        }
    }
    public void setKnowLedgeCheck(Boolean check) {
        this.knowLedgeCheck = check;
    }
    public void setListener(CommentActionListener l) {
        this.listener = l;
    }

    public void setMyMemNo(int no) {
        this.myMemNo = no;
    }

    /**
     * Row callbacks. The like argument is "Y" when liking and "N" when unliking.
     */
    public interface CommentActionListener {
        void onCommentMore(Comment comment);

        void onCommentReportClick(int position);
        void onCommentProfileClick(Comment comment);
        void onCommentHeartClick(int position, String like);
    }


    /**
     * The position argument is the request sequence number, not an adapter position, and stale
     * answers return early. An empty presigned URL falls back to the default thumbnail drawable.
     * Any exception, such as one from a null getData(), is logged instead of propagating.
     */
    @Override
    public void onSuccess(AwsImageResizeResponse response, int position) {
       if (position != resizeRequestSeq) {
           return;
       }
       try {
           if (response != null && itemView.getContext() != null) {
               Object imgUrl= !TextUtils.isEmpty(response.getData().getS3PresignedUrl())  ? response.getData().getS3PresignedUrl() : R.drawable.thumnail_default;
               CommonUtil.loadImage(activity, attachMediaImage, imgUrl);
           }
       }catch (Exception e){
           Logs2.Logger2.e(e.getMessage());
       }

    }
}
