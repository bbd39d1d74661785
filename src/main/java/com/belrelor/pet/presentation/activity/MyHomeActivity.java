/*
 * Shows a member home page: profile image, nickname, class medal, pets as header rows, and a list
 * of the member's posts. A memNo extra picks whose home this is, and a missing extra or the user's
 * own number means their own home. onCreate requests user info, and setUserInfo fills the header
 * and then chains on. For the user's own home it loads pets directly, and for another member it
 * first runs an open check whose answer arrives in checkResult. Tapping a post opens a detail
 * screen for a result, which onActivityResult uses to update or remove that same post in the
 * adapter. A successful pet add or edit reloads the user info.
 */
package com.belrelor.pet.presentation.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.CreatedPostsListItem;
import com.belrelor.pet.domain.entity.MyHomeUserInfoItem;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.presenter.CommunityPresenter;
import com.belrelor.pet.presenter.MyHomePresenter;
import com.belrelor.pet.view.CommunityListView;
import com.belrelor.pet.view.UserInfoView;
import com.belrelor.pet.presentation.adapter.CreatedPostsAdapter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.ProfileDialog;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.recycler.LoadMoreScrollListener;
import com.belrelor.pet.util.recycler.OnItemPositionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the callback target for the posts adapter, both presenters' views, pet item positions
 * and header clicks.
 */
public class MyHomeActivity extends BaseActivity2 implements CreatedPostsAdapter.CreatedPostsListener, UserInfoView, CommunityListView, OnItemPositionListener, View.OnClickListener {
    /**
     * Request codes used to route results in onActivityResult. This one is used when a community
     * ("C") post is opened.
     */
    public static final int REQUEST_CODE_MODIFY_JOIN = 2;

    /**
     * 펫 등록/수정/삭제
     */
    public static final int REQUEST_CODE_PET_JOIN = 3;

    /**
     * 다짐 현재상황 수정
     */
    public static final int REQUEST_CODE_MODIFY_BUCKET = 4;
    private static final String TAG = MyHomeActivity.class.getSimpleName();

    private CommonToolbar toolbar;

    /**
     * "N" means no profile image URL is known yet, and onClick opens the profile dialog only when
     * the value differs from it.
     */
    private String imageUrl = "N";
    /**
     * Both member numbers start as sentinels set in the constructor: -1 for "no target given" and
     * -2 for "own number not known". Because they differ, an unknown own number never matches a
     * missing target.
     */
    private int myMemNo;
    private int targetMemNo;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private LoadMoreScrollListener endlessScrollListener;
    private CreatedPostsAdapter adapter;
    private MyHomePresenter presenter = new MyHomePresenter(this);
    private ImageView profileImage;

    //등급
    private ImageView classMedal;
    private TextView nicknameView;
    private ImageView myInfoArrow;

    //내 정보 더보기
    private LinearLayout userInfoLayout;
    private View moreView;

    //클래스 더보기
    private View classView;
    /**
     * selectedPost holds the last tapped post, so the result handlers can change that same object
     * and hand it back to the adapter.
     */
    ArrayList<CreatedPostsListItem.MyWriteList> postList;
    CreatedPostsListItem.MyWriteList selectedPost;
    String typeCode;
    String postType;
    /**
     * The server's total post count, taken from the paginator and passed to the adapter.
     */
    private int totalCnt;

    /**
     * True when viewing someone else's home. It sets the adapter mode and adds the nickname to the
     * toolbar title.
     */
    private boolean isOtherUser;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.v_more_myIcon:
                if (!"N".equals(imageUrl)) {
                    ProfileDialog profileDialog = new ProfileDialog(this, imageUrl);
                    profileDialog.show();
                }
                break;
            case R.id.v_class:
                // overridePendingTransition must come right after startActivity for the slide
                // animation to apply to this transition.
                WebContentsActivity.startActivity(this, ApiEndpoints.WEB_CLASS, "Y");
                overridePendingTransition(R.anim.myhome_slide_in_right, R.anim.myhome_slide_out_left);
                break;
            case R.id.v_user_info:

                Intent intent = new Intent(this, MyInfoActivity.class);
                startActivity(intent);
                break;
        }
    }

    public MyHomeActivity() {
        new CommunityPresenter(this);
        targetMemNo = -1;
        myMemNo = -2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_home_main);

        com.adobe.mobile.Analytics.trackState("Pet|마이홈", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        // A signed-out user is sent to the start popup. The return skips all view setup for the
        // finishing activity.
        if (!isLogin()) {
            Intent intent = new Intent(this, GettingStartedPopupActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        if (getIntent() != null) {
            // A missing extra leaves -1, which means the user's own home.
            targetMemNo = getIntent().getIntExtra("memNo", -1);
        }

        toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        profileImage = (ImageView) findViewById(R.id.iv_more_myIcon);

        moreView = findViewById(R.id.v_more_myIcon);
        moreView.setOnClickListener(this);

        classView = findViewById(R.id.v_class);
        classView.setOnClickListener(this);

        userInfoLayout = (LinearLayout) findViewById(R.id.v_user_info);

        nicknameView = (TextView) findViewById(R.id.tv_name);
        myInfoArrow = (ImageView) findViewById(R.id.iv_my_info_arrow);
        classMedal = (ImageView) findViewById(R.id.iv_class);
        TranslateAnimation animation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.myhome_image);
        classMedal.setAnimation(animation);

        layoutManager = new LinearLayoutManager(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CreatedPostsAdapter(this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        // Takes the user's own member number from the session. If there is no session user info,
        // myMemNo stays -2.
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo != null) {
            myMemNo = userInfo.getMemberInfo().getMemNo();
        }

        endlessScrollListener = new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                int total = totalCnt;
            }
        };
        // setCommunityList and setCommunityAddList report the loaded and total counts to this
        // listener through loadComplete.
        recyclerView.addOnScrollListener(endlessScrollListener);

        // This loading dialog is hidden by setCommunityList, setCommunityAddList or
        // showNetErrorDialog.
        showLoadingDialog(null);
        // Chooses the own-home path when no target was given or the target is the user. For
        // example, a memNo extra of 123 with an own number of 123 takes this branch and makes the
        // info row clickable.
        if (targetMemNo == -1 || targetMemNo == myMemNo) {
            userInfoLayout.setOnClickListener(this);
            isOtherUser = false;
            adapter.setUserCheck(isOtherUser);
            presenter.updateUserInfo(myMemNo);
        } else {
            // For another member, the info arrow is hidden and the info row gets no click
            // listener, so MyInfoActivity cannot be opened.
            myInfoArrow.setVisibility(View.GONE);
            isOtherUser = true;
            adapter.setUserCheck(isOtherUser);
            presenter.updateUserInfo(targetMemNo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_MODIFY_BUCKET:
                if (resultCode == Activity.RESULT_OK) {
                    handleModifyBucketResult(data);
                }
                break;
            case REQUEST_CODE_MODIFY_JOIN:
                if (resultCode == Activity.RESULT_OK) {
                    handleModifyJoinResult(data);
                }
                break;
            case REQUEST_CODE_PET_JOIN:
                if (resultCode == Activity.RESULT_OK) {
                    // Passes RESULT_OK to whoever started this screen. It then reloads user info,
                    // whose callback reloads the pet list.
                    setResult(Activity.RESULT_OK);
                    if (targetMemNo == -1 || targetMemNo == myMemNo) {
                        presenter.updateUserInfo(myMemNo);
                    } else {
                        presenter.updateUserInfo(targetMemNo);
                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Login is checked again each time the screen becomes visible, and a signed-out user is
        // sent to HomeActivity.
        if (isLogin() == false) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            updateProfile();
        }
    }

    /**
     * Fills the profile from the cached session only when no target member was given. Other homes
     * rely on setUserInfo.
     */
    private void updateProfile() {
        if (targetMemNo == -1) {
            UserInfo userInfo = UserSession.getInstance().getUserInfo();
            if (userInfo != null) {
                imageUrl = userInfo.getMemberInfo().getUserImageUrl();
                // An empty URL skips the Glide load and leaves the current image in place.
                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide
                            .with(this)
                            .load(imageUrl)
                            .apply(RequestOptions.circleCropTransform())
                            .into(profileImage);
                }
                nicknameView.setText(userInfo.getMemberInfo().getNickname());
            } else {
                profileImage.setImageResource(R.drawable.ic_profile_myhome);
            }
        }
    }

    @Override
    public void onMyPostsClick(CreatedPostsListItem.MyWriteList itemData) {
        if (itemData != null) {
            selectedPost = itemData;
            // Only posts whose ban flag is "N" react to a tap.
            if ("N".equals(selectedPost.getBanYn())) {
                typeCode = itemData.getTypeCode();
                // The post type is the part after the first hyphen, so "X-2" gives "2". A type
                // without a hyphen makes index [1] throw ArrayIndexOutOfBoundsException.
                postType = itemData.getType().split("-")[1];
                // "C" opens the community join screen and "B" opens bucket comments, each with its
                // own request code. Any other code does nothing.
                if (typeCode.equals("C")) {
                    Intent intent = CommunityJoinInfoActivity.createIntent(this, typeCode, itemData.getComNo(), itemData.getComJoinNo(), postType.toString(), false);
                    startActivityForResult(intent, REQUEST_CODE_MODIFY_JOIN);
                } else if (typeCode.equals("B")) {
                    Logger2.d(TAG, "onAdapterContentClick BucketJoinNo : " + itemData.getComJoinNo());

                    Intent intent = BucketCommentActivity.createIntent(this, itemData.getComNo(), itemData.getComJoinNo(), postType);
                    startActivityForResult(intent, REQUEST_CODE_MODIFY_BUCKET);
                }

            }
        }
    }

    @Override
    public void setCommunityList(CreatedPostsListItem result) {
        // The loading dialog is hidden first. A null result leads to the network error dialog.
        hideLoadingDialog();
        if (result != null) {
            postList = new ArrayList<>();
            postList = (ArrayList<CreatedPostsListItem.MyWriteList>) result.getMywriteList();
            // Throws a NullPointerException if the result has no paginator.
            totalCnt = result.getPaginator().getTotalCnt();

            adapter.setTotalCnt(totalCnt);
            adapter.setItems(postList);

            int nextPageNo = result.getPaginator().getPageNo();
            if (adapter.getItems() != null) {
                // Reports how many items the adapter now holds, together with the server total.
                endlessScrollListener.loadComplete(adapter.getItems().size(), result.getPaginator().getTotalCnt());
            }
        } else {
            showNetErrorDialog();
        }
    }

    @Override
    public void setCommunityAddList(CreatedPostsListItem result) {
        if (result != null) {
            postList = (ArrayList<CreatedPostsListItem.MyWriteList>) result.getMywriteList();
            // Appends the new page after the items already shown.
            adapter.addItems(postList);

            int nextPageNo = result.getPaginator().getPageNo();
            if (adapter.getItems() != null) {
                endlessScrollListener.loadComplete(adapter.getItems().size(), result.getPaginator().getTotalCnt());
            }
            // Reached only on success. On a null result, showNetErrorDialog hides the loading
            // dialog instead.
            hideLoadingDialog();
        } else {
            showNetErrorDialog();
        }
    }

    /**
     * This screen does not use these view callbacks, so they have empty bodies.
     */
    @Override
    public void refreshLogo() {

    }

    @Override
    public void refreshName(String name) {

    }

    @Override
    public void refreshEmail(String email) {

    }

    @Override
    public void refreshMyPetInfo(List<PetInfo> list) {
        // The pet list becomes the adapter's header rows. The null check covers a callback that
        // arrives before onCreate has created the adapter.
        if (adapter != null) {
            adapter.setHeaderItems(list);
        }

    }

    @Override
    public void setUserInfo(MyHomeUserInfoItem myHomeUserInfoItem) {
        // A null item skips the header updates, but the follow-up calls below still run.
        if (myHomeUserInfoItem != null) {

            if (myHomeUserInfoItem.getNickname() != null) {
                String nickname = myHomeUserInfoItem.getNickname();
                nicknameView.setText(nickname);
                if (isOtherUser) {
                    toolbar.setTitle(myHomeUserInfoItem.getNickname() + "님의 홈");
                }
            }
            if (myHomeUserInfoItem.getUserImage() != null && myHomeUserInfoItem.getUserImage().size() > 0) {
                // The image URL joins the first image's path and file name, so "/img/" + "a.png"
                // gives "/img/a.png".
                imageUrl = myHomeUserInfoItem.getUserImage().get(0).getFilePath() + myHomeUserInfoItem.getUserImage().get(0).getFileNm();
                // The isDestroyed check skips loading when the callback comes after the activity
                // is destroyed.
                if (!TextUtils.isEmpty(imageUrl) && !isDestroyed()) {
                    Glide
                            .with(this)
                            .load(imageUrl)
                            .apply(RequestOptions.circleCropTransform())
                            .into(profileImage);
                }
            } else {
                profileImage.setImageResource(R.drawable.ic_profile);
            }

            String classGrade = myHomeUserInfoItem.getClassGb();
            // Class codes "L", "M" and "H" map to the bronze, silver and gold medals. Any other
            // code leaves the current image.
            if ("L".equals(classGrade)) {
                classMedal.setImageResource(R.drawable.medal_bronze);
            } else if ("M".equals(classGrade)) {
                classMedal.setImageResource(R.drawable.medal_silver);
            } else if ("H".equals(classGrade)) {
                classMedal.setImageResource(R.drawable.medal_gold);
            }
        }

        presenter.updateMyInfo();

        // For another member, pets load only after the open check passes in checkResult. The
        // user's own home loads its pets right away.
        if (targetMemNo != -1 && targetMemNo != myMemNo) {
            presenter.myHomeOpenCheck(targetMemNo);
        } else {
            presenter.updateMyPetInfo(myMemNo);
        }
    }

    @Override
    public void checkResult(String result) {
        // "Y" loads the target's pets, and "N" shows a toast and closes the screen. Any other
        // value, null included, shows a network dialog that closes the screen when dismissed.
        if ("Y".equals(result)) {
            presenter.updateMyPetInfo(targetMemNo);
        } else if ("N".equals(result)) {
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
        // No dialog is shown while finishing. Dismissing the dialog closes the screen.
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
     * Cannot be cancelled, so the only way out is the confirm button, which acts as a back press.
     * Nothing is shown while finishing.
     */
    public void showNetErrorDialog(){
        hideLoadingDialog();
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setMessage(R.string.network_error)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                }).setCancelable(false);
        if(!isFinishing()) {
            builder.show();
        }
    }


    @Override
    public void onItemPosition(int position) {
        Intent intent = new Intent(this, PetManagementActivity.class);
        intent.putExtra("PET_IDX", position);
        // Request code 0 matches no case in onActivityResult, so whatever this screen returns is
        // ignored.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onOrderPosition(int position) {

    }

    @Override
    public void onAddPetClick() {
        Intent intent = new Intent(this, PetAddActivity.class);
        // Uses REQUEST_CODE_PET_JOIN so that a successful add reloads the user info and pets.
        startActivityForResult(intent, REQUEST_CODE_PET_JOIN);
    }

    @Override
    public void onPetItemClick(int petIdx) {
        Intent intent = new Intent(this, PetManagementActivity.class);
        intent.putExtra("PET_IDX", petIdx);
        startActivityForResult(intent, REQUEST_CODE_PET_JOIN);
    }

    /**
     * Copies the contents, counts and files from the returned topic into selectedPost. Then, based
     * on the "extra_remove" flag, it removes that post from the adapter or refreshes it there.
     * Nothing changes if no post was selected or no result came back.
     */
    private void handleModifyBucketResult(Intent data) {
        Logger2.v(TAG, "onActivityResultModifyTopic");
        if (data == null) {
            Logger2.v(TAG, "onActivityResultModifyTopic data is null");
        } else {
            BucketTopic result = data.getParcelableExtra("extra_result");
            if (selectedPost != null && result != null) {
                selectedPost.setContents(result.getContents());
                selectedPost.setCommentsCnt(result.getCommentCnt());
                selectedPost.setLikeCnt(result.getLikeCnt());
                selectedPost.setFileInfo(result.getFileInfo());

                // The flag defaults to false, so a missing extra counts as an update.
                boolean isRemove = data.getBooleanExtra("extra_remove", false);
                if (result == null) {
                    Logger2.v(TAG, "onActivityResultModifyTopic result is null");
                } else {
                    Logger2.v(TAG, "onActivityResultModifyTopic result");
                    Logger2.v(TAG, " - Contents : " + result.getContents());
                    Logger2.v(TAG, " - LikeCnt : " + result.getLikeCnt());
                    Logger2.v(TAG, " - CommentCnt : " + result.getCommentCnt());
                    Logger2.v(TAG, " - FileInfo size : " + ((result.getFileInfo() != null) ? result.getFileInfo().size() : 0));
                    Logger2.v(TAG, " - isRemove : " + isRemove);

                    if (isRemove) {
                        adapter.removeItem(selectedPost);
                    } else {
                        adapter.updateItem(selectedPost);
                    }

                }
            }


        }
    }

    /**
     * Does the same as handleModifyBucketResult, but for a community join result returned under
     * the same "extra_result" key.
     */
    private void handleModifyJoinResult(Intent data) {
        Logger2.v(TAG, "onActivityResultModifyTopic");
        if (data == null) {
            Logger2.v(TAG, "onActivityResultModifyTopic data is null");
        } else {
            CommunityJoinListItem result = data.getParcelableExtra("extra_result");
            if (selectedPost != null && result != null) {
                selectedPost.setContents(result.getContents());
                selectedPost.setCommentsCnt(result.getCommentCnt());
                selectedPost.setLikeCnt(result.getLikeCnt());
                selectedPost.setFileInfo(result.getFileInfo());

                // The flag defaults to false, so only an explicit true removes the post from the
                // list.
                boolean isRemove = data.getBooleanExtra("extra_remove", false);
                if (result == null) {
                    Logger2.v(TAG, "onActivityResultModifyTopic result is null");
                } else {
                    Logger2.v(TAG, "onActivityResultModifyTopic result");
                    Logger2.v(TAG, " - Contents : " + result.getContents());
                    Logger2.v(TAG, " - LikeCnt : " + result.getLikeCnt());
                    Logger2.v(TAG, " - CommentCnt : " + result.getCommentCnt());
                    Logger2.v(TAG, " - FileInfo size : " + ((result.getFileInfo() != null) ? result.getFileInfo().size() : 0));
                    Logger2.v(TAG, " - isRemove : " + isRemove);

                    if (isRemove) {
                        adapter.removeItem(selectedPost);
                    } else {
                        adapter.updateItem(selectedPost);
                    }

                }
            }


        }
    }
}
