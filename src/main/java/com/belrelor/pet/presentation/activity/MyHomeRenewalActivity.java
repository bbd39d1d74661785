/*
 * Shows a member's home screen (profile, class badge, follow counts, background image, and an
 * adapter-driven list of pets and post entries) for either the signed-in user or another member
 * passed in the memNo extra. onCreate takes myMemNo from the session and targetMemNo from the
 * intent. The repeated test "targetMemNo is -1 or equals myMemNo" then picks own-home versus
 * other-home behaviour everywhere. onResume shows a loading dialog and asks the presenter for user
 * info; setUserInfo fills the header, hides that dialog and chains the pet-list or open-check
 * request. A background change runs picker, crop, S3 upload, then a server call whose response
 * reloads the image, while follow state is shown by three mutually exclusive text views toggled
 * from the follow API callbacks.
 */
package com.belrelor.pet.presentation.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.api.request.FollowRequest;
import com.belrelor.pet.api.request.PetApiImpl;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.CreatedPostsListItem;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.ImgFileInfo;
import com.belrelor.pet.domain.entity.MyHomeUserInfoItem;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.domain.entity.response.FollowCountResponse;
import com.belrelor.pet.domain.entity.response.FollowInfoResponse;
import com.belrelor.pet.domain.entity.response.FollowSettingResponse;
import com.belrelor.pet.domain.entity.response.MyHomeBgSettingResponse;
import com.belrelor.pet.presenter.MyHomePresenter;
import com.belrelor.pet.view.CommunityListView;
import com.belrelor.pet.view.UserInfoView;
import com.belrelor.pet.presentation.adapter.MyHomeAdapter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.ProfileDialog;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.SingleEntryMaps;

import java.util.ArrayList;
import java.util.List;

import vn.soltarix.mediapicker.MediaItem;
import vn.soltarix.mediapicker.MediaOptions;
import vn.soltarix.mediapicker.activities.MediaPickerActivity;

/**
 * 마이홈
 */
public class MyHomeRenewalActivity extends BaseActivity2 implements MyHomeAdapter.MyHomeListener, UserInfoView, CommunityListView, View.OnClickListener {

	/**
	 * Request code for the image picker; onActivityResult hands its cropped path on to the
	 * background upload.
	 */
	public final int REQUEST_CODE_PICK_IMAGE =1 ;
	/**
	 * Used by both the pet-add and pet-management screens, so an OK result from either reloads the
	 * shown member's info the same way.
	 */
	public final int REQUEST_CODE_PET_JOIN = 3;

	private LinearLayoutManager layoutManager;
	private RecyclerView recyclerView;
	private MyHomeAdapter adapter;
	private CommonToolbar toolbar;
	private ImageView myIconView;
	private TextView nameText;
	private ImageView classBadgeView;
	private View classView;
	private LinearLayout followerLayout, followingLayout, userInfoLayout;
	private LinearLayout myInfoLayout , bgSettingLayout ,bgDeleteLayout;
	/**
	 * Replaced wholesale by setCommunityList and setCommunityAddList, never appended to.
	 */
	private ArrayList<CreatedPostsListItem.MyWriteList> postList;
	private TextView followerCountText, followingCountText;
	private TextView followingText, followerText;
	private TextView followerFollowingText;
	private int totalCount;
	private MyHomePresenter presenter = new MyHomePresenter(this);
	private ArrayList<MediaItem> selectedMediaItems;
	private String croppedImagePath;
	private ImageView bgImage;
	private ImageView arrowImage;

	/**
	 * Distinct sentinels: with no session user myMemNo stays -2, and an absent extra leaves
	 * targetMemNo at -1, so the own-home test depends on the explicit -1 check rather than on the
	 * two values matching.
	 */
	private int myMemNo = -2, targetMemNo = -1;
	private boolean isOtherUser;
	private String followedFlag;
	private ConstraintLayout userLayout;
	private ConstraintLayout.LayoutParams userLayoutParams;
	private int touchStartY = 0;
	/**
	 * defaultHeight is in dp and goes through convertToPx, while maxDragDistance is compared
	 * directly with raw pixel deltas from touch events.
	 */
	private int defaultHeight = 266, maxDragDistance = 150;
	private ConstraintLayout settingListLayout;
	/**
	 * "N" means no profile image has been loaded; the profile icon click opens the enlarged view
	 * only after setUserInfo has replaced it with a URL.
	 */
	private String profileImageUrl = "N";

	/**
	 * followedFlag is changed only by requestFollowInfoList, so until that answers, an unfollow
	 * restores the plain follow button.
	 */
	public MyHomeRenewalActivity() { followedFlag = "N"; }

	/**
	 * Reads croppedImagePath, so onImageCropped must set it first. A successful upload passes the
	 * returned file list straight to updateSetMoreBgImg and hides the loading dialog without
	 * waiting for that second request.
	 */
	private void uploadBgImage() {
		AmazonS3Param.Upload param = new AmazonS3Param.Upload("/member", getCacheDir().getPath(), croppedImagePath, "I");
		S3Uploader.upload(getBaseContext(), param, new CallbackAsyncTask.Callback2<String, List<FileInfo>>() {
			@Override
			public void onCancelled() {
				hideLoadingDialog();
			}

			@Override
			public void onException(Exception e) {
				// onUpdateFail also hides the loading dialog, so cancel, failure and success each
				// end it.
				onUpdateFail(getString(R.string.network_error));
			}

			@Override
			public void onPrepare() {}

			@Override
			public void onProgress(String url) {}

			@Override
			public void onSuccess(List<FileInfo> fileInfoList) {
				updateSetMoreBgImg(fileInfoList);

				hideLoadingDialog();
			}
		});
	}

	/**
	 * Hides the loading dialog and shows a non-cancelable message whose confirm listener is empty,
	 * so unlike showNetErrorDialog the user stays on this screen.
	 */
	public void onUpdateFail(String msg) {
		hideLoadingDialog();

		new CommonDialog.CommonDialogBuilder(this)
				.setMessage(msg)
				.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {

					}
				})
				.setCancelable(false)
				.show();
	}

	/**
	 * Confirming backs out through onBackPressed; nothing is shown at all while the activity is
	 * already finishing.
	 */
	public void showNetErrorDialog() {
		CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);

		builder.setMessage(R.string.network_error)
				.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						onBackPressed();
					}
				}).setCancelable(false);

		if (!isFinishing()) {
			builder.show();
		}
	}

	/**
	 * Fetches the stored background for memNo and draws it into the bgImage field;
	 * updateSetMoreBgImg handles its response with identical logic.
	 */
	public void getMoreBgImg(int memNo) {
		PetApiImpl petApi = new PetApiImpl();
		petApi.requestGetMoreBgFile(memNo, new ResultCallback<MyHomeBgSettingResponse>() {
			@Override
			public void onResult(MyHomeBgSettingResponse result) {
				if (result == null) {
					onUpdateFail("result may not null");
					return;
				}

				if (!result.isSuccess()) {
					onUpdateFail(result.getMessage());
				} else {
					// Falls back to the bundled default drawable whenever data, bg info, path or
					// name is missing or the name is empty, so a member without a custom
					// background sees the default.
					if (result.getData() != null && result.getData().getBgFileInfo() != null) {
						ImgFileInfo imgFileInfo = result.getData().getBgFileInfo();

						if (imgFileInfo.getFilePath() == null || imgFileInfo.getFileNm() == null) {
							bgImage.setImageResource(R.drawable.myhomebg);
							return;
						}

						// Plain concatenation with no separator, e.g. path "/bg/" and name "a.jpg"
						// give "/bg/a.jpg", so the path must carry its own trailing slash.
						String imgUrl = imgFileInfo.getFilePath() + imgFileInfo.getFileNm();

						if (imgFileInfo.getFileNm().length() > 0) {
							// The response can arrive after the screen is gone, and Glide rejects
							// loads for a destroyed activity.
							if (!isDestroyed()) {
								Glide.with(MyHomeRenewalActivity.this)
										.load(imgUrl)
										.into(bgImage);
							}
						} else {
							bgImage.setImageResource(R.drawable.myhomebg);
						}
					} else {
						bgImage.setImageResource(R.drawable.myhomebg);
					}
				}
			}
		});
	}

	/**
	 * Sends the file list to the server and redraws the background from the response; the delete
	 * menu passes null here, and a reply without a file name shows the default drawable.
	 */
	public void updateSetMoreBgImg(List<FileInfo> fileList) {
		PetApiImpl petApi = new PetApiImpl();
		petApi.requestSetMoreBgFile(fileList, new ResultCallback<MyHomeBgSettingResponse>() {
			@Override
			public void onResult(MyHomeBgSettingResponse result) {
				if (result == null) {
					onUpdateFail("result may not null");
					return;
				}

				if (!result.isSuccess()) {
					onUpdateFail(result.getMessage());
				} else {
					if (result.getData() != null && result.getData().getBgFileInfo() != null) {
						ImgFileInfo imgFileInfo = result.getData().getBgFileInfo();

						if (imgFileInfo.getFilePath() == null || imgFileInfo.getFileNm() == null) {
							bgImage.setImageResource(R.drawable.myhomebg);
							return;
						}

						String imgUrl = imgFileInfo.getFilePath() + imgFileInfo.getFileNm();

						if (imgFileInfo.getFileNm().length() > 0) {
							if (!isDestroyed()) {
								Glide.with(MyHomeRenewalActivity.this)
										.load(imgUrl)
										.into(bgImage);
							}
						} else {
							bgImage.setImageResource(R.drawable.myhomebg);
						}
					} else {
						bgImage.setImageResource(R.drawable.myhomebg);
					}
				}
			}
		});
	}

	/**
	 * Returns false after starting a permission request with code 0, the code
	 * onRequestPermissionsResult matches to reopen the picker; callers proceed only on true.
	 */
	public boolean checkPermission() {
		int readPermission = CommonUtil.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

		if (readPermission != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
			return false;
		}

		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		boolean permit = true;
		final int lengthOfGrantResults = grantResults.length;

		// Any single denial clears permit; an empty results array leaves it true, and
		// openMediaPicker then re-checks the permission itself before opening anything.
		for (int i = 0; i < lengthOfGrantResults; i++) {
			if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
				permit = false;
			}
		}

		if (permit) {
			if (requestCode == 0) {
				openMediaPicker();
			}
		} else {
			// Any denial, whatever the request code, sends the user to the app settings dialog.
			CommonUtil.showAppSettingDialog(MyHomeRenewalActivity.this);
		}
	}


	/**
	 * Runs twice in the permission flow: the first call only triggers the request, and the call
	 * from onRequestPermissionsResult opens the picker once access is granted. Cropping is on with
	 * a free aspect ratio.
	 */
	private void openMediaPicker() {
		if (checkPermission()) {
			MediaOptions options = new MediaOptions.Builder()
					.setIsCropped(true)
					.setFixAspectRatio(false)
					.build();

			MediaPickerActivity.open(MyHomeRenewalActivity.this, REQUEST_CODE_PICK_IMAGE, options);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case REQUEST_CODE_PICK_IMAGE: {
				if (resultCode == RESULT_OK) {
					// Only the first selected item's cropped path is used; a null path stops in
					// onImageCropped before any upload.
					selectedMediaItems = MediaPickerActivity.getMediaItemSelected(data);
					if (selectedMediaItems != null) {
						onImageCropped(selectedMediaItems.get(0).getPathCropped(this));
					}
				}

				break;
			}
			case REQUEST_CODE_PET_JOIN: {
				if (resultCode == RESULT_OK) {
					// Passes RESULT_OK on to whichever activity started this one, then reloads
					// user info for the member whose home is shown.
					setResult(RESULT_OK);

					if (targetMemNo == -1 || targetMemNo == myMemNo) {
						presenter.updateUserInfo(myMemNo);
					} else {
						presenter.updateUserInfo(targetMemNo);
					}
				}
			}
		}
	}

	private void onImageCropped(String path) {
		if (path == null) {
			return;
		}

		// Stored before uploading because uploadBgImage reads the field rather than taking a
		// parameter.
		croppedImagePath = path;

		uploadBgImage();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_home_main_new);

		// Tracked before the login check, so the screen state is recorded even when the activity
		// immediately redirects.
		com.adobe.mobile.Analytics.trackState("Pet|마이홈", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

		// Logged-out users are sent to the start popup; the return keeps the rest of onCreate from
		// running without a session.
		if (!isLogin()) {
			startActivity(new Intent(this, GettingStartedPopupActivity.class));

			finish();
			return;
		}

		if (getIntent() != null) {
			// A missing extra leaves -1, which every later check treats as the user's own home.
			targetMemNo = getIntent().getIntExtra("memNo", -1);
		}

		settingListLayout = findViewById(R.id.l_setting_list);
		myInfoLayout = findViewById(R.id.ll_my_info);
		myInfoLayout.setOnClickListener(this);

		bgSettingLayout = findViewById(R.id.ll_bg_setting);
		bgSettingLayout.setOnClickListener(this);

		bgDeleteLayout = findViewById(R.id.ll_bg_del);
		bgDeleteLayout.setOnClickListener(this);

		toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
		toolbar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		// 내 정보
		UserInfo userInfo = UserSession.getInstance().getUserInfo();
		if (userInfo != null) {
			myMemNo = userInfo.getMemberInfo().getMemNo();
		}

		// myMemNo is read from the session just above, so both an absent memNo extra and the
		// user's own member number take this branch.
		if(targetMemNo == -1 || targetMemNo == myMemNo){
			// The settings menu (my info, background set and delete) toggles from the right icon
			// only on the user's own home; other homes hide the icon, so the menu cannot be opened
			// there.
			toolbar.setRightIconVisible(true);
			toolbar.setOnRightClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(settingListLayout.isShown()){
						settingListLayout.setVisibility(View.GONE);
					}else{
						settingListLayout.setVisibility(View.VISIBLE);
					}
				}
			});
		} else{
			toolbar.setRightIconVisible(false);
		}

		userLayout = findViewById(R.id.ll_user);
		// Built once and reused: each touch below puts this same object back on userLayout with
		// the toolbar constraint reapplied.
		userLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		// 배경 이미지를 아래로 끌면 상단 영역이 늘어나고, 손을 떼면 원래 높이로 돌아감
		ImageView bgImage = (ImageView) findViewById(R.id.iv_back_img);
		// Returns true for every event; consuming ACTION_DOWN is what lets the view keep receiving
		// the MOVE and UP events that resize the header.
		bgImage.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				switch (motionEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
						touchStartY = (int) motionEvent.getY();
						break;
					case MotionEvent.ACTION_UP:
						// On release the header snaps back to convertToPx(266), e.g. 798 px at
						// density 3.0.
						touchStartY = 0;
						userLayoutParams.height = convertToPx(defaultHeight);
						userLayoutParams.topToBottom = R.id.common_toolbar;
						userLayout.setLayoutParams(userLayoutParams);
						break;
					case MotionEvent.ACTION_MOVE:
						// Only downward drags shorter than maxDragDistance resize: touching at
						// y=100 and moving to 220 gives a delta of 120 and height 120 +
						// convertToPx(266), while y=260 gives 160, fails the test and keeps the
						// last applied height.
						if (touchStartY < (int) motionEvent.getY() && (int) motionEvent.getY() - touchStartY < maxDragDistance) {
							// The pixel delta is added to the default height after its conversion
							// to pixels.
							userLayoutParams.height = (int) motionEvent.getY() - touchStartY + convertToPx(defaultHeight);
							userLayoutParams.topToBottom = R.id.common_toolbar;
							userLayout.setLayoutParams(userLayoutParams);
						}
						break;
				}
				return true;
			}
		});

		myIconView = (ImageView) findViewById(R.id.iv_more_myIcon);
		myIconView.setOnClickListener(this);

		// The local bgImage above shadows this field; both come from the same view id, and the
		// field is what the background loaders draw into.
		this.bgImage = (ImageView) findViewById(R.id.iv_back_img);

		classView = findViewById(R.id.v_class);
		classView.setOnClickListener(this);

		followerLayout = (LinearLayout) findViewById(R.id.ll_follower);
		followerLayout.setOnClickListener(this);

		followingLayout = (LinearLayout) findViewById(R.id.ll_following);
		followingLayout.setOnClickListener(this);

		userInfoLayout = (LinearLayout) findViewById(R.id.v_user_info);

		nameText = (TextView) findViewById(R.id.tv_name);
		arrowImage = (ImageView) findViewById(R.id.iv_my_info_arrow);
		classBadgeView = (ImageView) findViewById(R.id.iv_class);

		Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.myhome_image);

		// The cast requires the myhome_image resource to be a translate animation; any other type
		// throws ClassCastException here.
		TranslateAnimation transAnim = (TranslateAnimation) myAnim;
		classBadgeView.setAnimation(transAnim);

		layoutManager = new LinearLayoutManager(this);
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(layoutManager);

		// The adapter calls back into this activity through the MyHomeListener methods below.
		adapter = new MyHomeAdapter(this);
		adapter.setListener(this);

		recyclerView.setAdapter(adapter);

		followerCountText = (TextView) findViewById(R.id.tv_follower_num);
		followingCountText = (TextView) findViewById(R.id.tv_following_num);

		followerText = (TextView) findViewById(R.id.tv_follower);
		followingText = (TextView) findViewById(R.id.tv_following);
		followerFollowingText = (TextView) findViewById(R.id.tv_follower_following);
		followerText.setOnClickListener(this);
		followingText.setOnClickListener(this);
		followerFollowingText.setOnClickListener(this);

		// The background loads once per creation, whereas user info and follow counts reload on
		// every onResume.
		if (targetMemNo == -1 || targetMemNo == myMemNo) {
			getMoreBgImg(myMemNo);
		} else {
			getMoreBgImg(targetMemNo);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The session can end while the screen is in the background; in that case the screen just
		// closes.
		if (isLogin()) {
			showLoadingDialog(null);

			if (targetMemNo == -1 || targetMemNo == myMemNo) {
				// The user info row opens MyInfoActivity only on the user's own home; on other
				// homes its arrow is hidden and no listener is attached.
				userInfoLayout.setOnClickListener(this);

				// Set before updateUserInfo so setUserInfo sees the right value when deciding
				// whether to retitle the toolbar.
				isOtherUser = false;
				adapter.setUserCheck(isOtherUser);
				presenter.updateUserInfo(myMemNo);
				requestFollowCount(myMemNo);
			} else {
				arrowImage.setVisibility(View.GONE);

				isOtherUser = true;
				adapter.setUserCheck(isOtherUser);
				presenter.updateUserInfo(targetMemNo);
				// Follow-button state is needed only when viewing another member.
				requestFollowInfoList();
				requestFollowCount(targetMemNo);
			}
		} else {
			finish();
		}
	}

	@Override
	public void setUserInfo(MyHomeUserInfoItem myInfo) {
		if (myInfo != null) {
			String nickname;
			if (myInfo.getNickname() != null) {
				nickname = myInfo.getNickname();
				nameText.setText(nickname);

				// Only another member's home gets the "님의 홈" title; the user's own home leaves the
				// toolbar title untouched.
				if (isOtherUser) {
					nickname = myInfo.getNickname();
					toolbar.setTitle(nickname + "님의 홈");
				}
			}

			if (myInfo.getUserImage() != null && myInfo.getUserImage().size() > 0) {
				// Built from the first user image only, path plus file name concatenated, and kept
				// so the icon click can open it enlarged.
				profileImageUrl = myInfo.getUserImage().get(0).getFilePath() + myInfo.getUserImage().get(0).getFileNm();

				if (!TextUtils.isEmpty(profileImageUrl) && !isDestroyed()) {
					Glide.with(this)
							.load(profileImageUrl)
							.apply(RequestOptions.circleCropTransform())
							.into(myIconView);
				}
			} else {
				myIconView.setImageResource(R.drawable.ic_profile_big);
			}

			String classGb = myInfo.getClassGb();
			// Badge by class code; "W" and "N" share one drawable, and any other value, including
			// null, leaves the badge as it was.
			if ("L".equals(classGb)) {
				classBadgeView.setImageResource(R.drawable.btn_badge01);
			} else if ("M".equals(classGb)) {
				classBadgeView.setImageResource(R.drawable.btn_badge02);
			} else if ("H".equals(classGb)) {
				classBadgeView.setImageResource(R.drawable.btn_badge03);
			} else if ("T".equals(classGb)) {
				classBadgeView.setImageResource(R.drawable.btn2_badge01);
			} else if ("A".equals(classGb)) {
				classBadgeView.setImageResource(R.drawable.btn2_badge02);
			} else if ("G".equals(classGb)) {
				classBadgeView.setImageResource(R.drawable.btn2_badge03);
			} else if ("W".equals(classGb)) {
				classBadgeView.setImageResource(R.drawable.btn2_badge04);
			} else if ("N".equals(classGb)) {
				classBadgeView.setImageResource(R.drawable.btn2_badge04);
			}
		}

		// Own home loads its pets directly; another home first asks myHomeOpenCheck, and that
		// member's pets are requested only from checkResult on "Y".
		presenter.updateMyInfo();
		if (targetMemNo == -1 || targetMemNo == myMemNo) {
			presenter.updateMyPetInfo(myMemNo);
		} else {
			presenter.myHomeOpenCheck(targetMemNo);
		}

		hideLoadingDialog();
	}

	@Override
	public void refreshName(String name) {

	}

	@Override
	public void refreshLogo() {

	}

	@Override
	public void refreshEmail(String email) {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

			// 클래스 이동
			case R.id.v_class:
				WebContentsActivity.startActivity(this, ApiEndpoints.WEB_CLASS, "Y");
				overridePendingTransition(R.anim.myhome_slide_in_right, R.anim.myhome_slide_out_left);
				break;

			// 팔로워 클릭
			case R.id.ll_follower:
				// Both count rows open FollowerActivity with the list type, the home owner's
				// number, "Y" or "N" for own home, and the viewer's number as follow_memno.
				Intent followerIntent = new Intent(this, FollowerActivity.class);
				followerIntent.putExtra("follow_type", "follow_type_follower");

				if (targetMemNo == -1 || targetMemNo == myMemNo) {
					followerIntent.putExtra("follower_memno", myMemNo);
					followerIntent.putExtra("my_home_type", "Y");
				} else {
					followerIntent.putExtra("follower_memno", targetMemNo);
					followerIntent.putExtra("my_home_type", "N");
				}

				followerIntent.putExtra("follow_memno", myMemNo);
				startActivity(followerIntent);
				break;

			// 팔로잉 클릭
			case R.id.ll_following:
				Intent followingIntent = new Intent(this, FollowerActivity.class);
				followingIntent.putExtra("follow_type", "follow_type_following");

				if (targetMemNo == -1 || targetMemNo == myMemNo) {
					followingIntent.putExtra("my_home_type", "Y");
					followingIntent.putExtra("following_memno", myMemNo);
				} else {
					followingIntent.putExtra("following_memno", targetMemNo);
					followingIntent.putExtra("my_home_type", "N");
				}

				followingIntent.putExtra("follow_memno", myMemNo);
				startActivity(followingIntent);
				break;

			// 팔로잉
			case R.id.tv_following:
				// Unfollow asks for confirmation first and sends "N" for the viewer and target
				// pair.
				new CommonDialog.CommonDialogBuilder(this)
						.setMessage(R.string.pop_follow)
						.setNegativeButton(getString(R.string.cancel), null)
						.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								FollowRequest request = new FollowRequest();
								request.requestFollowSetting(myMemNo, targetMemNo, "N", new ResultCallback<FollowSettingResponse>() {
									@Override
									public void onResult(FollowSettingResponse result) {
										// After unfollowing, followedFlag decides: if the target
										// still follows the viewer the follow-back view shows,
										// otherwise the plain follow view.
										if ("Y".equals(followedFlag)) {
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
						})
						.show();
				break;

			// 팔로우
			case R.id.tv_follower:
				// Follow is sent at once with "Y", with no confirmation; only a successful result
				// switches to the following view.
				FollowRequest request = new FollowRequest();
				request.requestFollowSetting(myMemNo, targetMemNo, "Y", new ResultCallback<FollowSettingResponse>() {
					@Override
					public void onResult(FollowSettingResponse result) {
						if (result == null || !result.isSuccess()) {
							return;
						}
						followerText.setVisibility(View.GONE);
						followingText.setVisibility(View.VISIBLE);
						followerFollowingText.setVisibility(View.GONE);
					}
				});

				break;

			// 팔로워+팔로잉
			case R.id.tv_follower_following:
				// Follow-back sends the same "Y" request and ends in the same following state as
				// the plain follow view.
				new FollowRequest().requestFollowSetting(myMemNo, targetMemNo, "Y", new ResultCallback<FollowSettingResponse>() {
					@Override
					public void onResult(FollowSettingResponse result) {
						if (result == null || !result.isSuccess()) {
							return;
						}
						followerText.setVisibility(View.GONE);
						followingText.setVisibility(View.VISIBLE);
						followerFollowingText.setVisibility(View.GONE);
					}
				});
				break;

			// 프로필 이미지 클릭
			case R.id.iv_more_myIcon:
				// Opens the enlarged profile only once setUserInfo has replaced the "N" sentinel
				// with a URL.
				if (!"N".equals(profileImageUrl)) {
					new ProfileDialog(this, profileImageUrl).show();
				}

				break;
			case R.id.v_user_info:
				startActivity(new Intent(this, MyInfoActivity.class));
				break;

			case R.id.ll_my_info:
				startActivity(new Intent(this, MyInfoActivity.class));
				settingListLayout.setVisibility(View.GONE);
				break;
			case R.id.ll_bg_setting:
				openMediaPicker();
				settingListLayout.setVisibility(View.GONE);
				break;
			case R.id.ll_bg_del:
				// Background deletion is a set request with a null file list; the response then
				// redraws the background.
				updateSetMoreBgImg(null);
				settingListLayout.setVisibility(View.GONE);
				break;
		}
	}

	@Override
	public void setCommunityList(CreatedPostsListItem myQNAList) {
		// A fresh list replaces postList, and the paginator's total count goes to the adapter with
		// it; a null payload shows the network dialog, which backs out of the screen.
		if (myQNAList != null) {
			postList = new ArrayList<>();
			postList = (ArrayList<CreatedPostsListItem.MyWriteList>) myQNAList.getMywriteList();

			totalCount = myQNAList.getPaginator().getTotalCnt();
			adapter.setTotalCnt(totalCount);
			adapter.setItems(postList);

			myQNAList.getPaginator().getPageNo();
		} else {
			showNetErrorDialog();
		}
	}

	@Override
	public void setCommunityAddList(CreatedPostsListItem myQNAList) {
		if (myQNAList != null) {
			// Only reassigns postList and hides the loading dialog; a null payload shows the same
			// backing-out network dialog.
			postList = (ArrayList<CreatedPostsListItem.MyWriteList>) myQNAList.getMywriteList();

			myQNAList.getPaginator().getPageNo();

			hideLoadingDialog();
		} else {
			showNetErrorDialog();
		}
	}

	@Override
	public void refreshMyPetInfo(List<PetInfo> myPetList) {
		if (adapter != null) {
			// The pet list goes into the adapter's header section.
			adapter.setHeaderItems(myPetList);
		}
	}

	@Override
	public void onAddPetClick() {
		Intent addPetIntent = new Intent(this, PetAddActivity.class);
		// Shares REQUEST_CODE_PET_JOIN, so an OK result from the add screen reloads the shown
		// member's info.
		startActivityForResult(addPetIntent, REQUEST_CODE_PET_JOIN);
	}

	@Override
	public void onMyPostsClick(int position) {
		Intent intent = null;
		// Position 2 opens the Q&A list for the resolved home owner. Positions 0, 1 and 3 open the
		// write list titled for posts, comments or likes; any other position opens it with no
		// title extra. memNo passes targetMemNo as is, so it is -1 on the user's own home.
		if (position == 2) {
			intent = new Intent(this, MyQNAListActivity.class);
			if (targetMemNo == -1 || targetMemNo == myMemNo) {
				intent.putExtra("follower_memno", myMemNo);
			} else {
				intent.putExtra("follower_memno", targetMemNo);
			}
			startActivity(intent);

		} else {
			intent = new Intent(this, MyHomeWriteActivity.class);
			intent.putExtra("memNo", targetMemNo);

			if (position == 0) {
				intent.putExtra("common_title_type", "title_my_write");
			} else if (position == 1) {
				intent.putExtra("common_title_type", "title_my_comment");
			} else if (position == 3) {
				intent.putExtra("common_title_type", "title_my_like");
			}

			startActivity(intent);
		}
	}

	@Override
	public void onPetItemClick(int petItemIdx) {
		Intent petManageIntent = new Intent(this, PetManagementActivity.class);
		// The adapter's pet index goes in PET_IDX; the shared request code makes an OK result
		// refresh this screen.
		petManageIntent.putExtra("PET_IDX", petItemIdx);
		startActivityForResult(petManageIntent, REQUEST_CODE_PET_JOIN);
	}

	@Override
	public void onOrderPosition(int startPosition) {

	}

	/**
	 * Follower and following counts for memNo go both to the adapter and to the header texts; a
	 * non-null result must carry data, and appending "" turns each count into text.
	 */
	public void requestFollowCount(int memNo) {
		FollowRequest params = new FollowRequest();
		params.requestFollowCount(memNo, new ResultCallback<FollowCountResponse>() {
			@Override
			public void onResult(final FollowCountResponse result) {
				if (result != null) {
					adapter.addCountItems(result);

					followerCountText.setText(result.getData().getMyFlwdCount() + "");
					followingCountText.setText(result.getData().getMyFlwCount() + "");
				}
			}
		});
	}

	/**
	 * Reads only the first flwList entry: flwYn "Y" wins and shows the following view; otherwise
	 * flwdYn "Y" shows follow-back, and anything else, or a null or empty list, shows plain
	 * follow.
	 */
	public void requestFollowInfoList() {
		FollowRequest params = new FollowRequest();
		params.requestFollowInfoList(1, myMemNo, targetMemNo, myMemNo, new ResultCallback<FollowInfoResponse>() {
			@Override
			public void onResult(final FollowInfoResponse result) {

				if (result != null) {
					if (result.getData().getFlwList() == null) {
						followerText.setVisibility(View.VISIBLE);
						followingText.setVisibility(View.GONE);
						followerFollowingText.setVisibility(View.GONE);
					} else {
						if (result.getData().getFlwList().size() > 0) {
							if (result.getData().getFlwList().get(0).getFlwYn() != null && result.getData().getFlwList().get(0).getFlwYn().equals("Y")) {
								followerText.setVisibility(View.GONE);
								followingText.setVisibility(View.VISIBLE);
								followerFollowingText.setVisibility(View.GONE);
							} else if (result.getData().getFlwList().get(0).getFlwdYn() != null && "Y".equals(result.getData().getFlwList().get(0).getFlwdYn())) {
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
					}

					// followedFlag changes only when the first entry has a non-null flwdYn;
					// otherwise it keeps its previous value, initially "N".
					if (result.getData().getFlwList() != null && result.getData().getFlwList().size() > 0) {
						if (result.getData().getFlwList().get(0).getFlwdYn() != null) {
							followedFlag = result.getData().getFlwList().get(0).getFlwdYn();
						}
					}
				}
			}
		});
	}

	@Override
	public void checkResult(String flag) {
		if ("Y".equals(flag)) {
			presenter.updateMyPetInfo(targetMemNo);
		} else if ("N".equals(flag)) {
			Toast.makeText(this, "마이홈 공개 사용자가 아닙니다.", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			new CommonDialog.CommonDialogBuilder(this)
					.setMessage("네트워크 연결이 지연되고 있습니다.\n네트워크 연결 상태 확인 후\n다시 이용해 주세요")
					.setPositiveButton("확인", null)
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							finish();
						}
					})
					.show();
		}
	}

	@Override
	public void refreshFail() {
		if (!isFinishing()) {
			new CommonDialog.CommonDialogBuilder(this)
					.setMessage("네트워크 연결이 지연되고 있습니다.\n네트워크 연결 상태 확인 후\n다시 이용해 주세요")
					.setPositiveButton("확인", null)
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							finish();
						}
					})
					.show();
		}
	}

	/**
	 * Rounds to the nearest pixel by adding 0.5 before truncating: 150 dp at density 1.33 gives
	 * 199.5 + 0.5 = 200, and 266 dp at 2.625 gives 698.25 + 0.5, truncated to 698.
	 */
	public int convertToPx(int dp) {
		final float density = getResources().getDisplayMetrics().density;
		return (int) ((float) dp * density + 0.5f);
	}
}
