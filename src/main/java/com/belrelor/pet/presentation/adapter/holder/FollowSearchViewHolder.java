/*
 * Binds one entry of the follow search results and handles taps on it. bind copies the member
 * number and follow flags from the item and shows one of three buttons: followerView,
 * followingView or followerFollowingView. For the logged-in member's own entry it shows none. bind
 * also stores the context and followState that the click handlers use afterwards. onClick sends
 * FollowRequest.requestFollowSetting with Y or N and switches buttons when the reply comes back. A
 * tap on the nickname or photo runs a home-open check that opens MyHomeRenewalActivity or shows
 * showMyHomeDialog.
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
import com.belrelor.pet.api.request.FollowRequest;
import com.belrelor.pet.api.request.PetInfoService;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.FollowSearchListItem;
import com.belrelor.pet.domain.entity.response.FollowSettingResponse;
import com.belrelor.pet.domain.entity.response.MyHomeOpenCheckResponse;
import com.belrelor.pet.presentation.activity.MyHomeRenewalActivity;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class FollowSearchViewHolder extends SectionListAdapter.BindableViewHolder<FollowSearchListItem> implements View.OnClickListener {
    /**
     * Assigned only in bind; before the first bind it is null and the unfollow confirmation is
     * skipped.
     */
    private Context context;
    private TextView nicknameView;
    private ImageView profileView;
    private TextView followerView;
    private TextView followingView;
    private TextView followerFollowingView;

    /**
     * Holds the item's flwMemNo and is copied into memberNo. memberNo is the value used by the
     * follow requests, the home check and the intent extra.
     */
    private int followMemberNo;
    private int memberNo;
    /**
     * Only the three-argument constructor sets this. With the one-argument constructor it stays 0,
     * so bind's own-entry check compares against 0 and requests send 0 as the first member.
     */
    private int loginMemberNo;
    /**
     * Mirrors the item's flwdYn, with N as the default. After an unfollow it chooses which button
     * reappears.
     */
    private String followState = "N";

    /**
     * Looks up the row's views and routes taps on the three buttons, the photo and the nickname to
     * onClick.
     */
    public FollowSearchViewHolder(View view) {
        super(view);
        this.nicknameView = (TextView) view.findViewById(R.id.tv_follow_name);
        this.profileView = (ImageView) view.findViewById(R.id.iv_profile);
        this.followerView = view.findViewById(R.id.tv_follower);
        this.followingView = view.findViewById(R.id.tv_following);
        this.followerFollowingView = view.findViewById(R.id.tv_follower_following);
        this.followerView.setOnClickListener(this);
        this.followingView.setOnClickListener(this);
        this.followerFollowingView.setOnClickListener(this);
        this.profileView.setOnClickListener(this);
        this.nicknameView.setOnClickListener(this);
    }

    /**
     * Same view wiring as the one-argument constructor, plus the logged-in member number that
     * every follow request sends first and bind compares for the own-entry case.
     */
    public FollowSearchViewHolder(View view, String myNickname, int memberNo) {
        super(view);
        this.loginMemberNo = memberNo;
        this.nicknameView = (TextView) view.findViewById(R.id.tv_follow_name);
        this.profileView = (ImageView) view.findViewById(R.id.iv_profile);
        this.followerView = view.findViewById(R.id.tv_follower);
        this.followingView = view.findViewById(R.id.tv_following);
        this.followerFollowingView = view.findViewById(R.id.tv_follower_following);
        this.followerView.setOnClickListener(this);
        this.followingView.setOnClickListener(this);
        this.followerFollowingView.setOnClickListener(this);
        this.profileView.setOnClickListener(this);
        this.nicknameView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Follow: after a successful reply only the following button stays visible.
            case R.id.tv_follower:
                // The logged-in member goes first and the listed member second, with Y. A null or
                // unsuccessful reply returns early and leaves the buttons unchanged.
                new FollowRequest().requestFollowSetting(loginMemberNo, memberNo, "Y", new ResultCallback<FollowSettingResponse>() {
                    @Override
                    public void onResult(FollowSettingResponse response) {
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        followerView.setVisibility(View.GONE);
                        followingView.setVisibility(View.VISIBLE);
                        followerFollowingView.setVisibility(View.GONE);
                    }
                });
                break;

            case R.id.tv_following:
                if (context != null) {
                    // Unfollowing needs confirmation. The N request goes out only from the
                    // positive button, while cancel just closes the dialog.
                    new CommonDialog.CommonDialogBuilder(context)
                            .setMessage(R.string.pop_follow)
                            .setNegativeButton(context.getString(R.string.cancel), null)
                            .setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    new FollowRequest().requestFollowSetting(loginMemberNo, memberNo, "N", new ResultCallback<FollowSettingResponse>() {
                                        @Override
                                        public void onResult(FollowSettingResponse response) {
                                            // Once the reply arrives, followState from the last
                                            // bind selects the button. Y brings back
                                            // followerFollowingView, and anything else brings back
                                            // followerView. For example, an entry bound with
                                            // flwdYn N returns to followerView.
                                            if ("Y".equals(followState)) {
                                                followerView.setVisibility(View.GONE);
                                                followingView.setVisibility(View.GONE);
                                                followerFollowingView.setVisibility(View.VISIBLE);
                                            } else {
                                                followerView.setVisibility(View.VISIBLE);
                                                followingView.setVisibility(View.GONE);
                                                followerFollowingView.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                }
                            })
                            .show();
                }
                break;
            case R.id.tv_follower_following:
                // Same flow as the follow button: a Y request, and on success only followingView
                // remains visible.
                new FollowRequest().requestFollowSetting(loginMemberNo, memberNo, "Y", new ResultCallback<FollowSettingResponse>() {
                    @Override
                    public void onResult(FollowSettingResponse response) {
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        followerView.setVisibility(View.GONE);
                        followingView.setVisibility(View.VISIBLE);
                        followerFollowingView.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.tv_follow_name:
            case R.id.iv_profile:
                // Nickname and photo taps first check with the server whether this member's home
                // is open. The home screen is started only when the flag reads Y.
                new PetInfoService().requestMyHomeOpenCheck(memberNo, new ResultCallback<MyHomeOpenCheckResponse>() {
                    @Override
                    public void onResult(MyHomeOpenCheckResponse response) {
                        if (response.isSuccess() && response != null && response.getData() != null) {
                            // Concatenating an empty string turns a null flag into the text null.
                            // Like any value other than Y, that leads to the dialog.
                            String openyn = response.getData().getMyHomeOpenYn() + "";
                            if ("Y".equals(openyn)) {
                                Intent i = new Intent(itemView.getContext(), MyHomeRenewalActivity.class);
                                // The listed member reaches MyHomeRenewalActivity through the
                                // memNo extra.
                                i.putExtra("memNo", memberNo);
                                itemView.getContext().startActivity(i);
                            } else {
                                showMyHomeDialog(nicknameView.getText().toString());
                            }
                            return;
                        }
                        // Unsuccessful replies and replies without data also end in the not-open
                        // dialog.
                        showMyHomeDialog(nicknameView.getText().toString());
                    }
                });
                break;


        }
    }

    /**
     * Builds a notice with one confirm button by formatting the nickname into the
     * label_myhome_not_open_msg string. Callers pass the row's displayed nickname, which bind
     * leaves empty when the item has none.
     */
    public void showMyHomeDialog(String nicknameString) {
        new CommonDialog.CommonDialogBuilder(itemView.getContext())
                .setMessage(String.format(itemView.getContext().getString(R.string.label_myhome_not_open_msg), nicknameString + ""))
                .setPositiveButton(R.string.confirm, null)
                .show();
    }

    @Override
    public void bind(FollowSearchListItem item, Context context) {
        super.bind(item, context);
        // Stored because the unfollow dialog is built later, inside onClick.
        this.context = context;
        // A null item leaves all views and fields as they were from the previous bind.
        if (item != null) {
            followMemberNo = item.getFlwMemNo();
            item.getFlwdMemNo();
            if (item.getFlwNickname() != null) {
                nicknameView.setText(item.getFlwNickname());
            } else {
                nicknameView.setText("");
            }

            if (item.getFollowFileInfo() != null && item.getFollowFileInfo().size() > 0) {
                // The profile URL joins the first file's path and file name. The placeholder icon
                // replaces it only when both parts are empty strings, since a null part is
                // appended as the text null.
                String url = item.getFollowFileInfo().get(0).getFilePath() + item.getFollowFileInfo().get(0).getFileNm();
                Glide.with(context).load(TextUtils.isEmpty(url) ? R.drawable.ic_profile_big : url).apply(RequestOptions.circleCropTransform()).into(profileView);

            } else {
                // With no files the placeholder is loaded through Glide with the same circle crop.
                // This new request also takes the place of any earlier load into this reused view.
                Glide.with(context).load(R.drawable.ic_profile_big).apply(RequestOptions.circleCropTransform()).into(profileView);
            }

            memberNo = followMemberNo;
            // Checks run in this order: own entry, then flwYn, then flwdYn. When both flags are Y,
            // followingView wins, and null flags fall through to followerView.
            if (memberNo == loginMemberNo) {
                followerView.setVisibility(View.GONE);
                followingView.setVisibility(View.GONE);
                followerFollowingView.setVisibility(View.GONE);
            } else if (item.getFlwYn() != null && item.getFlwYn().equals("Y")) {//팔로잉
                followerView.setVisibility(View.GONE);
                followingView.setVisibility(View.VISIBLE);
                followerFollowingView.setVisibility(View.GONE);
            } else if (item.getFlwdYn() != null && "Y".equals(item.getFlwdYn())) {//맞팔
                followerView.setVisibility(View.GONE);
                followingView.setVisibility(View.GONE);
                followerFollowingView.setVisibility(View.VISIBLE);
            } else {//팔로워
                followerView.setVisibility(View.VISIBLE);
                followingView.setVisibility(View.GONE);
                followerFollowingView.setVisibility(View.GONE);
            }

            // A missing flwdYn is stored as N, so a later unfollow shows followerView again.
            if (item != null && item.getFlwdYn() != null) {
                followState = item.getFlwdYn();
            } else {
                followState = "N";
            }

        }
    }

    public void setListener(FollowerItemClickListener listener) {
    }

    public interface FollowerItemClickListener {
        void onFollowerItemClick(int flwMemNo);
    }
}
