/*
 * Binds one row of a user list: a profile image, a nickname and a follow button. The button shows
 * one of three states (follow, following, follower-following), or none on the viewer's own row.
 * bind reads the viewer's member number from the UserSession and the row user's follow info.
 * Clicks on the image or name go to a UserClickListener, while the follow buttons send
 * FollowRequest calls and update the buttons when the callback arrives. The member numbers and
 * followDeletedFlag stored by bind are what those click handlers read later.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.FollowRequest;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.LikeListItem;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.domain.entity.response.FollowSettingResponse;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class LikeListHolder extends SectionListAdapter.BindableViewHolder<LikeListItem.LikeList> implements View.OnClickListener {
	/**
	 * Item from the latest bind, passed to onUserClick; may be null.
	 */
	private LikeListItem.LikeList item;

	private ImageView profileImage;
	private TextView  nameText;
	private LinearLayout nameLayout;

	private TextView followerText, followingText, followerFollowingText;

	private UserClickListener listener;

	/**
	 * Viewer and row member numbers sent with the follow requests. They start at different values,
	 * and myMemNo keeps its last value when no session user is present at bind.
	 */
	private int    myMemNo = -3;
	private int    targetMemNo = -2;
	/**
	 * The row's stored flwdYn, used after an unfollow to choose which not-following state to show.
	 */
	private String followDeletedFlag = "N";

	public LikeListHolder(View parent) {
		super(parent);

		nameText 		= (TextView) parent.findViewById(R.id.tv_name);
		profileImage 	= (ImageView) parent.findViewById(R.id.iv_profile);
		nameLayout 		= (LinearLayout)  parent.findViewById(R.id.ll_name);

		profileImage.setOnClickListener(this);
		nameLayout.setOnClickListener(this);

		followerText = (TextView) parent.findViewById(R.id.tv_follower);
		followingText = (TextView)  parent.findViewById(R.id.tv_following);
		followerFollowingText = (TextView) parent.findViewById(R.id.tv_follower_following);

		followerText.setOnClickListener(this);
		followingText.setOnClickListener(this);
		followerFollowingText.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_profile:
			case R.id.ll_name: {
				if(listener!=null) listener.onUserClick(item);
				break;
			}

			// Both of these button states send "Y", and a successful result switches the button to
			// the following state unless the row was bound to another user meanwhile.
			case R.id.tv_follower:
			case R.id.tv_follower_following:
			{
				// Captured so the callback can tell whether the holder still shows the same
				// member.
				final int requestedMemNo = targetMemNo;
				new FollowRequest().requestFollowSetting(myMemNo, targetMemNo, "Y", new ResultCallback<FollowSettingResponse>() {
					@Override
					public void onResult(FollowSettingResponse result) {
						if(requestedMemNo != targetMemNo || result == null || !result.isSuccess()) return;
						followerText.setVisibility(View.GONE);
						followingText.setVisibility(View.VISIBLE);
						followerFollowingText.setVisibility(View.GONE);
					}
				});
				break;
			}

			// Unfollowing needs confirmation. After the "N" request returns, flag "Y" shows the
			// follower-following state and anything else shows the plain follower state, unless
			// the row was bound to another user meanwhile.
			case R.id.tv_following: {
				if(itemView.getContext()!=null) {
					// Only the confirm button sends a request; cancel just closes the dialog.
					new CommonDialog.CommonDialogBuilder(itemView.getContext()).setMessage(R.string.pop_follow)
							.setNegativeButton(itemView.getContext().getString(R.string.cancel), null)
							.setPositiveButton(itemView.getContext().getString(R.string.confirm), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// targetMemNo is read when confirm is pressed, not when the
									// dialog was opened.
									final int requestedMemNo = targetMemNo;
									new FollowRequest().requestFollowSetting(myMemNo, targetMemNo, "N", new ResultCallback<FollowSettingResponse>() {
										@Override
										public void onResult(FollowSettingResponse result) {
											if(requestedMemNo != targetMemNo) return;
											if("Y".equals(followDeletedFlag)) {
												followerText.setVisibility(View.GONE);
												followingText.setVisibility(View.GONE);
												followerFollowingText.setVisibility(View.VISIBLE);
											} else {
												followerText.setVisibility(View.VISIBLE);
												followingText.setVisibility(View.GONE);
												followerFollowingText.setVisibility(View.GONE);
											}
										}
									});
								}
							}).show();
				}
				break;
			}
		}
	}

	public void setListener(UserClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void bind(LikeListItem.LikeList item) {
		this.item = item;

		// The viewer's number is refreshed on every bind, even when the item is null.
		UserInfo userInfo = UserSession.getInstance().getUserInfo();
		if(userInfo != null) {
			myMemNo = userInfo.getMemberInfo().getMemNo();
		}

		if(item != null) {
			//user name
			if(item.getNickName() != null) nameText.setText(item.getNickName());

			//user image
			if(item.getUserImage()!=null && item.getUserImage().size()>0 && !"MCS003".equals(item.getStatusCd())) {
				String userImage = item.getUserImage().get(0).getFilePath() + item.getUserImage().get(0).getFileNm();
				if(!TextUtils.isEmpty(userImage)) {
					Glide.with(itemView.getContext()).load(userImage).apply(RequestOptions.circleCropTransform()).into(profileImage);
				}
			} else {
				Glide.with(itemView.getContext()).clear(profileImage);
				profileImage.setImageResource(R.drawable.ic_profile_big);
			}

			//follow status
			targetMemNo = item.getMemNo();

			// The viewer's own row hides all three buttons. Otherwise flwYn "Y" is checked first,
			// then flwdYn "Y". For example, flwYn "N" with flwdYn "Y" shows follower-following,
			// and missing follow info shows the plain follow button.
			if(targetMemNo == myMemNo) {
				followerText.setVisibility(View.GONE);
				followingText.setVisibility(View.GONE);
				followerFollowingText.setVisibility(View.GONE);
			} else if (item.getFlwInfo()!=null && item.getFlwInfo().size()!=0 ) {

				if(item.getFlwInfo().get(0).getFlwYn()!= null && item.getFlwInfo().get(0).getFlwYn().equals("Y")) {
					followerText.setVisibility(View.GONE);
					followingText.setVisibility(View.VISIBLE);
					followerFollowingText.setVisibility(View.GONE);
				} else if(item.getFlwInfo().get(0).getFlwdYn()!=null && "Y".equals(item.getFlwInfo().get(0).getFlwdYn())) {
					followerText.setVisibility(View.GONE);
					followingText.setVisibility(View.GONE);
					followerFollowingText.setVisibility(View.VISIBLE);
				} else {
					followerText.setVisibility(View.VISIBLE);
					followingText.setVisibility(View.GONE);
					followerFollowingText.setVisibility(View.GONE);
				}
			} else {
				followerText.setVisibility(View.VISIBLE);
				followingText.setVisibility(View.GONE);
				followerFollowingText.setVisibility(View.GONE);
			}

			// The flag resets to "N" on every bind and takes flwdYn when it is non-null.
			followDeletedFlag = "N";
			if(item.getFlwInfo()!=null && item.getFlwInfo().size() > 0) {
				if(item.getFlwInfo().get(0).getFlwdYn()!=null) followDeletedFlag = item.getFlwInfo().get(0).getFlwdYn();
			}
		}
	}

	public interface UserClickListener {
		void onUserClick(LikeListItem.LikeList item);
	}
}
