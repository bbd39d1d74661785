/*
 * Shows one member in a follower or following list with a name, a round profile picture and a
 * follow-state button, and lets the user open that member's home or change the follow relation.
 * Which member the row is about depends on followType, given to the second constructor: for
 * "follow_type_follower" it is the flw member, otherwise the flwd member, and bind stores that
 * number in targetMemNo and the flwdYn flag in followingYn. onClick reads that state: tapping the
 * picture or name asks the server whether the target's home is open before starting
 * MyHomeRenewalActivity, and the three buttons send follow or unfollow requests and switch which
 * button is visible once the response arrives. At most one of the three buttons is visible at a
 * time, and none on the logged-in member's own row.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.FollowInfoListItem;
import com.belrelor.pet.domain.entity.response.FollowSettingResponse;
import com.belrelor.pet.domain.entity.response.MyHomeOpenCheckResponse;
import com.belrelor.pet.api.request.FollowRequest;
import com.belrelor.pet.api.request.PetInfoService;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.presentation.activity.MyHomeRenewalActivity;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class FollowInfoHolder extends SectionListAdapter.BindableViewHolder<FollowInfoListItem> implements View.OnClickListener {

    /**
     * With the one-argument constructor this stays empty, matches neither type string, so bind
     * sets no name and takes targetMemNo from the flwd member.
     */
    private String followType = "";
    /**
     * Stays 0 with the one-argument constructor.
     */
    private int ownMemNo;
    private int targetMemNo;
    private int followingMemNo;
    private int followerMemNo;
    /**
     * Holds flwdYn of the last bound item; the unfollow callback uses it to pick which button to
     * show afterwards.
     */
    private String followingYn = "";

    private TextView nameText;
    private ImageView profileImage;
    private TextView followerText;
    private TextView followingText;
    private TextView mutualText;
    /**
     * Set only in bind, so the unfollow button does nothing on a row that was never bound.
     */
    private Context context;


    public void setListener(FollowerItemListener listener) {
    }

    public interface FollowerItemListener {
        void onFollowerItemClick(int postIdx);
    }

    public FollowInfoHolder(View itemView) {
        super(itemView);

        nameText = (TextView) itemView.findViewById(R.id.tv_follow_name);
        profileImage = (ImageView) itemView.findViewById(R.id.iv_profile);
        followerText = (TextView) itemView.findViewById(R.id.tv_follower);
        followingText = (TextView) itemView.findViewById(R.id.tv_following);
        mutualText = (TextView) itemView.findViewById(R.id.tv_follower_following);

        followerText.setOnClickListener(this);
        followingText.setOnClickListener(this);
        mutualText.setOnClickListener(this);
        profileImage.setOnClickListener(this);
        nameText.setOnClickListener(this);
    }

    /**
     * followtype chooses which side of each item the row shows, and ownMenNo is compared with the
     * target to hide all buttons on the user's own row.
     */
    public FollowInfoHolder(View itemView,String followtype,int ownMenNo) {
        super(itemView);
        this.followType = followtype;
        this.ownMemNo = ownMenNo;

        nameText = (TextView) itemView.findViewById(R.id.tv_follow_name);
        profileImage = (ImageView) itemView.findViewById(R.id.iv_profile);
        followerText = (TextView) itemView.findViewById(R.id.tv_follower);
        followingText = (TextView) itemView.findViewById(R.id.tv_following);
        mutualText = (TextView) itemView.findViewById(R.id.tv_follower_following);

        followerText.setOnClickListener(this);
        followingText.setOnClickListener(this);
        mutualText.setOnClickListener(this);
        profileImage.setOnClickListener(this);
        nameText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_profile:
            case R.id.tv_follow_name:
                PetInfoService petInfoRequest = new PetInfoService();
                // Uses targetMemNo from the latest bind, so a tap before any bind asks about
                // member 0.
                petInfoRequest.requestMyHomeOpenCheck(targetMemNo,new ResultCallback<MyHomeOpenCheckResponse>() {
                    @Override
                    public void onResult(MyHomeOpenCheckResponse response) {
                        // The home opens only when the check succeeds and myHomeOpenYn is "Y"; a
                        // failed check, missing data or any other flag shows the not-open dialog
                        // with the name currently on screen.
                        if(!response.isSuccess() || (response!=null && (response.getData()==null || !"Y".equals(""+response.getData().getMyHomeOpenYn())))){
                            showMyHomeDialog(""+nameText.getText().toString());
                            return;
                        }

                        // The member number travels as the "memNo" extra.
                        Intent intent = new Intent(itemView.getContext(), MyHomeRenewalActivity.class);
                        intent.putExtra("memNo", targetMemNo);
                        itemView.getContext().startActivity(intent);
                    }
                });
                break;
            case R.id.tv_follower:
                FollowRequest request = new FollowRequest();

                // "Y" requests a follow. The row switches to the following button inside the
                // callback, after the request succeeds.
                request.requestFollowSetting(ownMemNo,targetMemNo,"Y", new ResultCallback<FollowSettingResponse>() {
                    @Override
                    public void onResult(FollowSettingResponse response) {
                        // A null or failed response leaves the buttons as they were.
                        if(response == null || !response.isSuccess()){
                            return;
                        }
                        followerText.setVisibility(View.GONE);
                        followingText.setVisibility(View.VISIBLE);
                        mutualText.setVisibility(View.GONE);
                    }
                });

                break;
            case R.id.tv_following:
                // context comes from bind, so an unbound row ignores this tap; the unfollow
                // request is sent only after the user confirms the dialog, and cancel does
                // nothing.
                if(context!=null){
                    //다이얼로그 띄우는 부분
                    new CommonDialog.CommonDialogBuilder(context)
                        .setMessage(R.string.pop_follow)
                        .setNegativeButton(context.getString(R.string.cancel), null)
                        .setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                FollowRequest request = new FollowRequest();
                                // "N" asks the server to remove the follow.
                                request.requestFollowSetting(ownMemNo,targetMemNo,"N", new ResultCallback<FollowSettingResponse>() {
                                    @Override
                                    public void onResult(FollowSettingResponse response) {
                                        // After unfollowing, a member whose flwdYn was "Y" goes
                                        // back to the mutual button and any other member to the
                                        // follower button, matching the second and third branches
                                        // in bind.
                                        if("Y".equals(followingYn)){
                                            followerText.setVisibility(View.GONE);
                                            followingText.setVisibility(View.GONE);
                                            mutualText.setVisibility(View.VISIBLE);
                                        }else{
                                            followerText.setVisibility(View.VISIBLE);
                                            followingText.setVisibility(View.GONE);
                                            mutualText.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                        }).show();
                }
                break;
            case R.id.tv_follower_following: {
                FollowRequest followRequest = new FollowRequest();
                // The mutual button sends the same "Y" request as the follower button and, on
                // success, likewise switches the row to the following button.
                followRequest.requestFollowSetting(ownMemNo,targetMemNo,"Y", new ResultCallback<FollowSettingResponse>() {
                    @Override
                    public void onResult(FollowSettingResponse response) {
                        if(response == null || !response.isSuccess()){
                            return;
                        }
                        followerText.setVisibility(View.GONE);
                        followingText.setVisibility(View.VISIBLE);
                        mutualText.setVisibility(View.GONE);
                    }
                });
                break;
            }
        }
    }

    public void showMyHomeDialog(String followName){
        // followName fills the single placeholder of the not-open message.
        new CommonDialog.CommonDialogBuilder(itemView.getContext())
                .setMessage(String.format(itemView.getContext().getString(R.string.label_myhome_not_open_msg), followName+""))
                .setPositiveButton(R.string.confirm, null).show();
    }

    @Override
    public void bind(FollowInfoListItem followerInfoListItem, Context context) {
        // The context is kept for the unfollow dialog in onClick.
        super.bind(followerInfoListItem,context);
        this.context = context;
        // A null item leaves the row exactly as the previous bind left it.
        if(followerInfoListItem!=null){
            //팔로워(나를 팔로윙하는 회원정보)
            followerMemNo = followerInfoListItem.getFlwMemNo();
            followingMemNo = followerInfoListItem.getFlwdMemNo();

            //팔로워(나를 팔로윙하는 회원명)
            if(followerInfoListItem.getFlwNickname()!=null && "follow_type_follower".equals(followType)) {
                nameText.setText(followerInfoListItem.getFlwNickname());
            }

            //팔로잉(내가 팔로잉하는 회원명)
            if(followerInfoListItem.getFlwdNickname()!=null && "follow_type_following".equals(followType)) {
                nameText.setText(followerInfoListItem.getFlwdNickname());
            }

            //회원 이미지 1개만 가져옴.
            if(followerInfoListItem.getFollowFileInfo().size()>0) {
                String thumnailUrl = followerInfoListItem.getFollowFileInfo().get(0).getFilePath()+followerInfoListItem.getFollowFileInfo().get(0).getFileNm();
                // Circle crop is applied in both branches so the default picture and real photos
                // share the same shape.
                Glide.with(context)
                        .load(TextUtils.isEmpty(thumnailUrl) ?
                                R.drawable.ic_profile_big : thumnailUrl)
                        .apply(RequestOptions.circleCropTransform())
                        .into(profileImage);
            } else {
                Glide.with(context)
                        .load(R.drawable.ic_profile_big)
                        .apply(RequestOptions.circleCropTransform())
                        .into(profileImage);
            }

                //followType에 따라 대상 회원번호를 가져옴
            if("follow_type_follower".equals(followType)){
                targetMemNo = followerMemNo;
            }else{
                targetMemNo = followingMemNo;
            }

            followingYn = followerInfoListItem.getFlwdYn();

            //대상 회원이 로그인 회원인 경우
            if(targetMemNo == ownMemNo){
                followerText.setVisibility(View.GONE);
                followingText.setVisibility(View.GONE);
                mutualText.setVisibility(View.GONE);
            }else{
                //나와 팔로워 또는 팔로잉된 회원만 표시. 나(페이지 회원)을 follwer처리하거나 following 처리했다면.
                if(followerInfoListItem.getFlwYn() != null && followerInfoListItem.getFlwYn().equals("Y")){
                    followerText.setVisibility(View.GONE);
                    followingText.setVisibility(View.VISIBLE);
                    mutualText.setVisibility(View.GONE);
                } else if(followerInfoListItem.getFlwdYn() != null && "Y".equals(followerInfoListItem.getFlwdYn())){
                    followerText.setVisibility(View.GONE);
                    followingText.setVisibility(View.GONE);
                    mutualText.setVisibility(View.VISIBLE);
                } else{
                    followerText.setVisibility(View.VISIBLE);
                    followingText.setVisibility(View.GONE);
                    mutualText.setVisibility(View.GONE);
                }
            }
        }
    }
}
