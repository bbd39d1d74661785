/*
 * Displays the header post of a community thread: author, date, text, attached photos, like and
 * comment counts, and a report or edit menu depending on who wrote it. bind fills the views and
 * keeps the item. Taps on the profile, heart, like count, report, more and share areas and on
 * photos become calls on the CommunityHeaderListener. As an ImageResizeView, the holder stores
 * each resized photo URL from onSuccess on the bound item and redraws the gallery after the last
 * one. The heart tap checks the user session first and opens a sign-in popup when nobody is logged
 * in.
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
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.AwsImageResizeResponse;
import com.belrelor.pet.presenter.ImageUrlPresenter;
import com.belrelor.pet.view.ImageResizeView;
import com.belrelor.pet.presentation.activity.GettingStartedPopupActivity;
import com.belrelor.pet.presentation.component.MultiPhotoView;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.recycler.SectionListAdapter;

//헤더 부분

public class CommunityInfoHeaderHolder extends SectionListAdapter.BindableViewHolder<CommunityJoinListItem> implements View.OnClickListener, MultiPhotoView.MediaClickListener, ImageResizeView
{
    /**
     * Set by setListener; every forwarded event checks it for null, so events that happen before
     * it is set are dropped.
     */
    private CommunityHeaderListener itemListener;
    private ImageView profileView, heartIcon;
    private TextView heartCountView, descView;
    private TextView nameView;
    private TextView timestampView;
    private MultiPhotoView attachView;
    private TextView commentCountView;
    private TextView likeCountView;
    private ViewGroup descLayout;
    private CommunityJoinListItem item;
    private View moreView, reportView, moreIcon;
    private Context context;

    public CommunityInfoHeaderHolder(View itemView)
    {
        super(itemView);
        // Kept for loading the heart animation, starting the popup activity and Glide requests.
        context = itemView.getContext();

        reportView = itemView.findViewById(R.id.vg_report); //신고아이콘
        moreIcon = itemView.findViewById(R.id.iv_more); //더보기아이콘
        moreView = itemView.findViewById(R.id.v_more); //더보기 OnClickListener 뷰
        nameView = itemView.findViewById(R.id.tv_name); //닉네임뷰
        timestampView = itemView.findViewById(R.id.tv_timestamp); //날짜뷰
        profileView = itemView.findViewById(R.id.iv_profile); //닉네임옆 프로파일 이미지뷰
        descLayout = itemView.findViewById(R.id.vg_desc); //설명글 부분 있냐 (Visibility체크)
        descView = itemView.findViewById(R.id.tv_desc); //설명글 부분
        attachView = itemView.findViewById(R.id.vg_attach); //첨부 사진 뷰
        heartIcon = itemView.findViewById(R.id.iv_heart); //좋아요하트(애니메이션처리)
        heartCountView = itemView.findViewById(R.id.tv_heart); //좋아요하트 숫자부분
        commentCountView = itemView.findViewById(R.id.tv_comment); //댓글 수 뷰
        likeCountView = itemView.findViewById(R.id.tv_like);

        LinearLayout heartLayout = itemView.findViewById(R.id.vg_heart);
        LinearLayout commentLayout = itemView.findViewById(R.id.vg_comment);
        LinearLayout shareLayout = itemView.findViewById(R.id.vg_share);

        profileView.setOnClickListener(this);
        nameView.setOnClickListener(this);
        attachView.setListener(this);
        reportView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        itemView.findViewById(R.id.vg_heart).setOnClickListener(this);
        itemView.findViewById(R.id.vg_share).setOnClickListener(this);

        // The presenter receives this holder as its view; no reference is kept here, and its
        // results come back through onSuccess.
        new ImageUrlPresenter(this);

        //특정 목록 보기 - 좋아요
        //like_cnt 클릭하면 좋아요 누른 사람 리스트
        heartCountView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Profile image and nickname share a case, so both open the author's profile with the
        // bound item.
        switch (v.getId())
        {
            case R.id.v_more: //더보기(수정, 삭제 하는곳)뷰
                if (itemListener!= null)
                    itemListener.onHeaderMoreClick();
                break;

            case R.id.iv_profile: //프로파일 이미지뷰
            case R.id.tv_name: //닉네임 텍스트뷰
                if (itemListener != null) {
                    itemListener.onHeaderProfileClick(item);
                }
                break;

            case R.id.tv_heart:
                if (itemListener != null)
                    itemListener.onLikeList(item);
                break;

            case R.id.vg_heart: //하트 아이콘과 좋아요눌러요 글씨와 갯수 레아어웃

                // Without a logged-in session nothing is toggled and the onboarding popup activity
                // opens instead.
                if(UserSession.getInstance().checkLogin()){
                    // A selected heart means the post is already liked, so the listener is told at
                    // once with no animation. Otherwise the icon is selected first, the scale
                    // animation plays, and the listener is called only from onAnimationEnd.
                    if (heartIcon.isSelected()) {
                        //이미 하트아이콘 눌렀을 때
                        if (itemListener != null)
                            itemListener.onHeaderHeartClick();
                    } else {
                        //하트 아이콘 처음 눌렀을 때
                        heartIcon.setSelected(true);

                        //애니메이션이 동작될 객체와 애니메이션의 내용을 담고 있는 XML파일을 인자로 loadAnimation 메서드 호출
                        //(애니메이션효과 - 조금 씩 확대 되었다가 원래 사이즈로 축소)
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale); //파일 경로 (R.파일위치.파일명)
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation)
                            {
                                if (itemListener != null)
                                    itemListener.onHeaderHeartClick();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        heartIcon.startAnimation(animation); //애니메이션 동작 시작
                    }
                }else { //로그인 안한 상태
                    context.startActivity(new Intent(context, GettingStartedPopupActivity.class));
                }


                break;
            case R.id.vg_report: //신고아이콘 레이아웃
                if (itemListener != null) {
                    itemListener.onHeaderReportClick();
                }
                break;

            case R.id.vg_share: //공유 아이콘 레이아웃
                if (itemListener != null)
                    itemListener.onHeaderShareClick();
                break;

            default:
                break;
        }
    }

    //사진 클릭 이벤트
    @Override
    public void onMediaClick(FileInfo mediaInfo) {
        // Photo taps from the gallery carry the tapped file's info straight to the listener.
        if(itemListener != null) {
            itemListener.onHeaderContentClick(mediaInfo);
        }
    }

    //응답에 관한 메서드
    @Override
    public void onSuccess(AwsImageResizeResponse response, int position) {
        // position indexes the bound item's file list, so the response must belong to the item
        // currently bound. Example: with three files, the responses for 0 and 1 only store URLs,
        // and the one for position 2 passes the whole list to attachView.
        item.getFileInfo().get(position).setFileUrlResize(response.getData().getS3PresignedUrl());
        if((position+1) == item.getFileInfo().size())
            attachView.setItem(item.getFileInfo());
    }

    public void setHeaderCommentCnt(int cnt){
        // Writes the bare number, without the wording bind uses; negative counts or a missing view
        // leave the text unchanged.
        if (commentCountView != null && cnt > -1)
            commentCountView.setText(cnt + "");
    }

    //헤더 리스너 설정
    public void setListener(CommunityHeaderListener listener)
    {
        itemListener = listener;
    }

    //헤더 클릭 이벤트 리스너
    public interface CommunityHeaderListener{
        void onHeaderMoreClick();
        void onHeaderReportClick();
        void onHeaderShareClick();
        void onHeaderContentClick(FileInfo mediaInfo);
        void onHeaderHeartClick();
        void onHeaderProfileClick(CommunityJoinListItem item);
        void onLikeList(CommunityJoinListItem item);
    }

    @Override
    public void bind(CommunityJoinListItem data)
    {
        // authYn "Y" marks the signed-in user's own post: the report icon is hidden and the more
        // icon and its click area are shown. For other users' posts it is the reverse.
        boolean hasAuth = "Y".equals(data.getAuthYn()); //내가 쓴거면 true
        this.item = data;
        reportView.setVisibility(hasAuth ? View.GONE : View.VISIBLE); //신고아이콘: 남이 글 썼을 때 신고하기 메뉴 보이게(내가 쓴 글은 더보기)
        moreIcon.setVisibility(!hasAuth ? View.GONE : View.VISIBLE); //더보기아이콘: 내가 글 썼을 때만 글수정 & 삭제하기 메뉴 보이게
        moreView.setVisibility(!hasAuth ? View.GONE : View.VISIBLE);
        //내가 작성한 글인 경우 더보기 attribute(오른쪽 이미지)부분 보이게

        //닉네임 set
        nameView.setText(data.getNickname());
        //날짜 set

        timestampView.setText(DateUtil2.convert("yyyyMMddHHmm", "yyyy.MM.dd. aa hh:mm", data.getCretDt()));

        // The like count label turns green when the user has liked the post and dark gray
        // otherwise.
        if ("Y".equals(data.getLikeYn())){
            likeCountView.setTextColor(Color.parseColor("#14cc76"));
        } else {
            likeCountView.setTextColor(Color.parseColor("#2b2e38"));
        }

        String url = "";

        //프로필 이미지 set
        if(data.getUserImage() != null && !data.getUserImage().isEmpty()) {
            // The avatar URL is built from the first user image's path plus file name and cropped
            // to a circle; with no images, the profile view is not reloaded.
            url = data.getUserImage().get(0).getFilePath() + data.getUserImage().get(0).getFileNm();
            Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(profileView);
        }

        //사진 이미지 set
        if(data.getFileInfo() != null && !data.getFileInfo().isEmpty() ) {
            //data.getFileInfo() --> 그리드뷰 리스트(이미지 url)
            attachView.setVisibility(View.VISIBLE);
            // The full file list goes to the gallery here, and onSuccess sets it again once the
            // resized URLs have arrived.
            attachView.setItem(data.getFileInfo());
        } else {
            attachView.setVisibility(View.GONE);
        }

        //글 설명 set
        boolean hasContents = !TextUtils.isEmpty(data.getContents());
        // Null or empty contents hide the whole description block, so descView is only filled when
        // there is text.
        descLayout.setVisibility(hasContents ? View.VISIBLE : View.GONE);
        if(hasContents) {
            CommonUtil.setTextLinkHash(data.getContents(), descView, "MNU010");
        }

        //좋아요 눌렀나 안눌렀나 아이콘 상태 set
        heartIcon.setSelected("Y".equals(data.getLikeYn()));

        //좋아용 총 갯수 set
        heartCountView.setText("좋아요 " + data.getLikeCnt() + "명");

        //댓글 갯수
        commentCountView.setText("댓글 " + data.getCommentCnt() + "개");

    }
}
