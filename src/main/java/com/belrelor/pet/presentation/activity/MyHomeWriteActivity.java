/*
 * Loads a member's post list page by page through CommunityPresenter and shows it in a
 * RecyclerView backed by MyWriteListAdapter, whose taps come back through the
 * OnMyWriteActionListener methods. Results arrive through setCommunityList and
 * setCommunityAddList, which update the adapter, pageNo and totalCount. Each item's typeCode picks
 * its path: "C" items use community join screens and CommunityApiClient, "B" items use bucket
 * screens and BucketApiClient. The typeCode field is shared with ReportQuestionConfirmListener,
 * which reads it when a report is confirmed.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.BucketApiClient;
import com.belrelor.pet.api.request.CommunityApiClient;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.CreatedPostsListItem;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.domain.entity.response.BucketTopicInfoResponse;
import com.belrelor.pet.domain.entity.response.CommunityJoinInfoResponse;
import com.belrelor.pet.presenter.CommunityPresenter;
import com.belrelor.pet.view.CommunityListView;
import com.belrelor.pet.presentation.adapter.MyWriteListAdapter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.ReportSelectFragment;
import com.belrelor.pet.util.SingleEntryMaps;

import java.util.ArrayList;

/**
 * Shows a member's list of posts, picked by title type: posts written, posts commented on, or
 * posts liked. Every like or report, and every return to this screen, reloads the first page
 * through the presenter.
 */
public class MyHomeWriteActivity  extends BaseActivity2 implements CommunityListView , MyWriteListAdapter.OnMyWriteActionListener {
    /**
     * Set by onAdapterComment and onItemClick to the tapped item just before its ban flag is
     * checked.
     */
    CreatedPostsListItem.MyWriteList selectedItem;
    private final CommunityApiClient communityJoinApi = new CommunityApiClient();
    private final BucketApiClient bucketTopicApi = new BucketApiClient();
    /**
     * Total post count from the last paginator. The scroll listener compares it with pageNo * 10
     * to decide whether another page exists.
     */
    private int totalCount;
    private CommonToolbar toolbar;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MyWriteListAdapter adapter;
    private CommunityPresenter presenter = new CommunityPresenter(this);
    /**
     * typeCode holds the type of the item last handled, and ReportQuestionConfirmListener reads it
     * to choose the report API. boardType is the part of the item's type after the first hyphen,
     * passed to the detail screens.
     */
    String typeCode , boardType ;
    ArrayList<CreatedPostsListItem.MyWriteList> myWriteList;

    private String titleType= "";
    /**
     * Page last loaded, 1-based; each reload after a like or report, and each onResume, resets it
     * to 1.
     */
    private int  pageNo = 1;
    /**
     * True while a next-page request is in flight, so repeated scroll events at the bottom send
     * only one request; both list callbacks clear it.
     */
    private boolean isPaging = false;
    /**
     * memNo is the member whose list to show, -1 when the intent has none; myMemNo is the viewer's
     * number and stays -2 when no user info exists. A request targets memNo only when it is not -1
     * and differs from myMemNo. For example, memNo 7 with myMemNo 7 loads the viewer's own list
     * with 7.
     */
    private int memNo = -1;
    private int myMemNo = -2;
    /**
     * Filter sent to the presenter: "" for written posts, "C" for commented, "L" for liked.
     */
    private String listFilter= "";

    /**
     * Request codes for the detail screens; the list is refreshed by onResume when those screens
     * close, not by a result.
     */
    public static final int REQUEST_CODE_MODIFY_JOIN= 2;
    public static final int REQUEST_CODE_PET_JOIN = 3;
    public static final int REQUEST_CODE_MODIFY_BUCKET= 4;

    public static final String TITLE_MY_WRITE = "title_my_write";
    public static final String TITLE_MY_COMMENT = "title_my_comment";
    public static final String TITLE_MY_LIKE = "title_my_like";
    /**
     * Intent extra key for the title type; onCreate reads the same key as a literal string.
     */
    public static final String COMMON_TITLE_TYPE = "common_title_type";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_write_list);

        if (getIntent() != null) {
            memNo = getIntent().getIntExtra("memNo", -1);
            // If the extra is missing, titleType is null, no branch below matches, the toolbar
            // keeps its layout title and listFilter stays "", so the written-posts list is loaded.
            titleType = getIntent().getStringExtra("common_title_type");
        }
        toolbar = findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each branch records an analytics screen state with the logged-in member number, then
        // sets the toolbar title and listFilter for that list type.
        if(TITLE_MY_WRITE.equals(titleType)){
            Analytics.trackState("Pet|마이홈|내게시글", SingleEntryMaps.getSingleMap("memNo",  UserSession.getInstance().getMemNo()));
            toolbar.setTitle(getString(R.string.my_write));
            listFilter = "";

        }else if(TITLE_MY_COMMENT.equals(titleType)){
            Analytics.trackState("Pet|마이홈|댓글단글", SingleEntryMaps.getSingleMap("memNo",  UserSession.getInstance().getMemNo()));
            toolbar.setTitle(getString(R.string.my_comment_write));
            listFilter = "C";
        }else if(TITLE_MY_LIKE.equals(titleType)){
            Analytics.trackState("Pet|마이홈|좋아요한글", SingleEntryMaps.getSingleMap("memNo",  UserSession.getInstance().getMemNo()));
            toolbar.setTitle(getString(R.string.my_like_write));
            listFilter= "L";
        }

        layoutManager = new LinearLayoutManager(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MyWriteListAdapter(this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        UserInfo userInfo = UserSession.getInstance().getUserInfo();

        if(userInfo != null ){
            // Only a session with user info replaces the -2 default, so a logged-out viewer never
            // matches a real memNo.
            myMemNo= userInfo.getMemberInfo().getMemNo();
        }


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {

                // load the next page of 10 when scrolled to the bottom
                if (!recyclerView.canScrollVertically(1)){
                    // Pages hold 10 posts. With totalCount 25 and pageNo 2, 25 > 20, so page 3 is
                    // requested; at pageNo 3, 25 > 30 fails and paging stops.
                    if(!isPaging && totalCount > pageNo * 10){

                        pageNo = pageNo + 1;
                        isPaging = true;
                        showLoadingDialog(null);

                        // Same target choice as every other load: the other member's list, or the
                        // viewer's own.
                        if(memNo != -1 && memNo !=  myMemNo) {
                            presenter.getCommunityPageing(pageNo, memNo, listFilter, myMemNo);
                        }else{
                            presenter.getCommunityPageing(pageNo,  myMemNo, listFilter , myMemNo);
                        }


                    }

                }

            }

        });

    }


    @Override
    public void setCommunityList(CreatedPostsListItem response) {

        // Cleared before the null check so a failed load does not block later paging.
        isPaging = false;
        hideLoadingDialog();

        if(response != null ) {
            myWriteList = new ArrayList<>();;
            // The response list replaces the whole adapter content, so earlier appended pages are
            // dropped.
            myWriteList = (ArrayList<CreatedPostsListItem.MyWriteList>) response.getMywriteList();

            totalCount = response.getPaginator().getTotalCnt();
            adapter.setTotalCnt(totalCount);
            adapter.setItems(myWriteList);
            // pageNo follows the server's paginator rather than the requested number.
            pageNo = response.getPaginator().getPageNo();

        }else{

            // A null response leaves the list as it was and shows the blocking network error
            // dialog.
            showNetErrorDialog();
        }
    }

    @Override
    public void setCommunityAddList(CreatedPostsListItem response) {
        isPaging = false;

        if(response != null) {
            myWriteList= (ArrayList<CreatedPostsListItem.MyWriteList>) response.getMywriteList();
            if( myWriteList != null){
                // pageNo is still the page requested by the scroll listener here, so page 2 and
                // later append and page 1 replaces.
                if(pageNo> 1)
                    adapter.addItems(myWriteList);
                else
                    adapter.setItems(myWriteList);
            }else{

                // A null item list installs a new, empty adapter, which clears the shown posts.
                adapter = new MyWriteListAdapter(this);
                adapter.setListener(this);
                recyclerView.setAdapter(adapter);
            }
            // Paging state is taken from the response even when the item list was null.
            pageNo = response.getPaginator().getPageNo();
            totalCount = response.getPaginator().getTotalCnt();
            response.getPaginator().getRows();

            hideLoadingDialog();

        }else{
            showNetErrorDialog();

        }

    }


    @Override
    public void onAdapterLike(CreatedPostsListItem.MyWriteList data) {
        if (isLogin()) {

            String isLike =data.getLikeYn();
            if(data != null){
                typeCode = data.getTypeCode();

                // Community items send their current like flag string as is; bucket items send it
                // as a boolean, true only for "Y".
                if (typeCode.equals("C")) {
                    joinLike(data.getComJoinNo(), isLike);
                }else if (typeCode.equals("B")) {
                    boolean isCheck= "Y".equals(data.getLikeYn());
                    likeTopic(data.getComJoinNo() , isCheck);
                }
            }

        } else {
            popupLoginActivity();
        }
    }

    @Override
    public void onAdapterMore(CreatedPostsListItem.MyWriteList item) {
    }

    @Override
    public void onAdapterShare(CreatedPostsListItem.MyWriteList data) {

        if(data != null) {
            typeCode = data.getTypeCode();

            // Community share image: the first file's path plus its thumbnail name when the
            // thumbnail is non-empty, otherwise plus its file name. With no files the image URL
            // extra is "".
            if (typeCode.equals("C")) {

                    Intent intent = new Intent(MyHomeWriteActivity.this, ShareSNSActivity.class);
                    String imgUrl = "";
                    if (data.getFileInfo() != null && data.getFileInfo().size() > 0) {

                        if (data.getFileInfo().get(0).getThumbnail() != null && !"".equals(data.getFileInfo().get(0).getThumbnail())) {
                            imgUrl = data.getFileInfo().get(0).getFilePath() + data.getFileInfo().get(0).getThumbnail();
                        } else {
                            imgUrl = data.getFileInfo().get(0).getFilePath() + data.getFileInfo().get(0).getFileNm();
                        }
                    }
                    intent.putExtra("shareType", "shareCommunityJoinInfo");
                    intent.putExtra("shareTitle", data.getType());
                    intent.putExtra("shareContents", "" + data.getContents());
                    // The share screen gets the community number and join number so it can point
                    // to this post.
                    intent.putExtra("shareCommunityType","C");
                    intent.putExtra("shareCommunityNo", data.getComNo());
                    intent.putExtra("shareCommunityJoinNo", data.getComJoinNo());

                    if (data.getFileInfo() != null && data.getFileInfo().size() > 0) {
                        intent.putExtra("shareImgUrl", imgUrl);
                    } else {
                        intent.putExtra("shareImgUrl", "");
                    }
                    startActivity(intent);

            }else if(typeCode.equals("B")){

                Intent intent = new Intent(MyHomeWriteActivity.this, ShareSNSActivity.class);
                String imgUrl = "";
                if (data.getFileInfo() != null && data.getFileInfo().size() > 0) {

                    // Bucket share image by the first file's type: "I" uses path plus file name,
                    // "M" uses path plus thumbnail, and any other or null type leaves the URL
                    // empty.
                    String fileType = data.getFileInfo().get(0).getFileType();
                    switch (fileType != null ? fileType : "") {
                        case "I": // 사진
                            imgUrl = data.getFileInfo().get(0).getFilePath() + data.getFileInfo().get(0).getFileNm();
                            break;
                        case "M": // 동영상
                            imgUrl = data.getFileInfo().get(0).getFilePath() + data.getFileInfo().get(0).getThumbnail();
                            break;
                    }
                }
                intent.putExtra("shareType", "shareBucketComment");
                intent.putExtra("shareBucketNo", data.getComNo());
                intent.putExtra("shareBucketJoinNo", data.getComJoinNo());
                intent.putExtra("shareTitle", data.getType());
                // A null body is sent as "" rather than null.
                intent.putExtra("shareContents", data.getContents() != null ? data.getContents() : "");
                intent.putExtra("shareImgUrl", imgUrl);
                startActivity(intent);

            }
        }
    }
    @Override
    public void onAdapterProfile(CreatedPostsListItem.MyWriteList data) {

        if(data != null)
            myHomeCheck(data.getNickname(), data.getMemNo(), data.getAuthYn());

    }
    @Override
    public void onAdapterReport(CreatedPostsListItem.MyWriteList data) {
        if (isLogin()) {
            if (data != null) {
                typeCode = data.getTypeCode();
                // An item already marked reported only gets a toast; otherwise the reason picker
                // opens and ReportQuestionCallback holds this item until the reason is confirmed.
                if ("Y".equals(data.getReportYn())) {
                    Toast.makeText(this, getString(R.string.report_already), Toast.LENGTH_SHORT).show();
                } else {
                    ReportSelectFragment.newInstance().setOnResultListenerListener(new ReportQuestionCallback(this, data)).show(getSupportFragmentManager(), "");

                }
            }
        } else {
            popupLoginActivity();
        }

    }
    @Override
    public void onAdapterContentClick(CreatedPostsListItem.MyWriteList data) {
        onItemClick(data);
    }
    @Override
    public void onAdapterComment(CreatedPostsListItem.MyWriteList data) {

        if (data != null) {
            selectedItem = data;
            typeCode = selectedItem.getTypeCode();

            // Only items with ban flag "N" open a detail screen; any other value does nothing.
            if("N".equals(selectedItem.getBanYn())){

                typeCode = data.getTypeCode();
                // The type must contain a hyphen. For a type "A-B", boardType is "B".
                boardType = data.getType().split("-")[1];

                if (typeCode.equals("C")) {

                        Intent intent = CommunityJoinInfoActivity.createIntent(this, typeCode, data.getComNo(), data.getComJoinNo(), boardType.toString(), false);
                        startActivityForResult(intent, REQUEST_CODE_MODIFY_JOIN);

                } else if (typeCode.equals("B")) {


                        Intent intent = BucketCommentActivity.createIntent(this, data.getComNo(), data.getComJoinNo(), boardType);
                        startActivityForResult(intent, REQUEST_CODE_MODIFY_BUCKET);

                }

            }
        }

    }
    @Override
    public void onAdapterlikeList(CreatedPostsListItem.MyWriteList data) {

        if(data != null){
            typeCode = data.getTypeCode();
            int myMemNo = this.myMemNo;

            if (typeCode.equals("C")) {
                // The like list opens only when the post has at least one like; community and
                // bucket items pass different menu codes.
                if(data.getLikeCnt() != 0 )
                    startActivity(FollowLikeListActivity.createIntent(this, data.getComJoinNo(), "MNU010", myMemNo));
            }else if (typeCode.equals("B")){
                if(data.getLikeCnt() != 0)
                    startActivity(FollowLikeListActivity.createIntent(this, data.getComJoinNo(), "MNU020",myMemNo ));
            }

        }
    }

    /**
     * Same routing as onAdapterComment: unbanned items open the community join or bucket comment
     * screen for a result.
     */
    public void onItemClick(final CreatedPostsListItem.MyWriteList item) {

        if (item != null) {
            selectedItem = item;
            if("N".equals(selectedItem.getBanYn())){
                typeCode = item.getTypeCode();
                boardType = item.getType().split("-")[1];

                if (typeCode.equals("C")) {

                        Intent intent = CommunityJoinInfoActivity.createIntent(this, typeCode, item.getComNo(), item.getComJoinNo(), boardType.toString(), false);
                        startActivityForResult(intent, REQUEST_CODE_MODIFY_JOIN);

                } else if (typeCode.equals("B")) {


                        Intent intent = BucketCommentActivity.createIntent(this, item.getComNo(), item.getComJoinNo(), boardType );
                        startActivityForResult(intent, REQUEST_CODE_MODIFY_BUCKET);

                }
            }
        }
    }

    /**
     * Sends the like request for a community join post, then reloads page 1 on success. The
     * loading dialog shown here stays up until a list callback or error path hides it.
     */
    public void joinLike(final int comJoinNo, final String likeYn) {

        showLoadingDialog(null);

        communityJoinApi.requestSetCommunityJoinLike(comJoinNo, likeYn, new ResultCallback<CommunityJoinInfoResponse>() {
            @Override
            public void onResult(final CommunityJoinInfoResponse response) {

                if (response != null && response.isSuccess()) {
                    if (response.isSuccess()) {

                        // Resetting to page 1 makes the reload replace the list, so the changed
                        // like state shows.
                        pageNo = 1;
                        if (memNo != -1 && memNo != myMemNo) {
                            presenter.getCommunityPageing(pageNo, memNo, listFilter, myMemNo);
                        } else {
                            presenter.getCommunityPageing(pageNo, myMemNo, listFilter, myMemNo);
                        }

                    } else {
                        hideLoadingDialog();
                        showErrorDialog(response.getMessage());


                    }
                } else {
                    hideLoadingDialog();
                    showNetErrorDialog();
                }
            }

        });

    }

    /**
     * Bucket version of joinLike: sends the like with the boolean flag and reloads page 1 on
     * success.
     */
    public void likeTopic(final int bucketJno, boolean isCheck) {

        showLoadingDialog(null);

        bucketTopicApi.requestBucketTopicLike(bucketJno, isCheck, new ResultCallback<BucketTopicInfoResponse>() {
            @Override
            public void onResult(final BucketTopicInfoResponse response) {

                if (response != null && response.isSuccess()) {
                    if (response.isSuccess()) {
                        pageNo = 1;
                        if (memNo != -1 && memNo != myMemNo) {
                            presenter.getCommunityPageing(pageNo, memNo, listFilter, myMemNo);
                        } else {
                            presenter.getCommunityPageing(pageNo, myMemNo, listFilter, myMemNo);
                        }
                    } else {
                        hideLoadingDialog();
                        showErrorDialog(response.getMessage());
                    }
                } else {
                    hideLoadingDialog();
                    showNetErrorDialog();
                }
            }
        });

    }

    /**
     * Sends a community join report with the chosen reason. The loading dialog is hidden before
     * the request and shown again only when a success triggers the page 1 reload.
     */
    public void joinReport(final int comJoinNo, final String reason) {

        hideLoadingDialog();

        communityJoinApi.requestSetCommunityJoinReport(comJoinNo, reason,new ResultCallback<CommunityJoinInfoResponse>() {
            @Override
            public void onResult(final CommunityJoinInfoResponse response) {

                if (response != null && response.isSuccess()) {
                    if (response.isSuccess()) {
                        // The dialog is shown again here because the reload's list callback is
                        // what hides it.
                        showLoadingDialog(null);
                        pageNo = 1;

                        if (memNo != -1 && memNo != myMemNo) {
                            presenter.getCommunityPageing(pageNo, memNo, listFilter, myMemNo);
                        } else {
                            presenter.getCommunityPageing(pageNo, myMemNo, listFilter, myMemNo);
                        }

                    } else {

                            showErrorDialog(response.getMessage());

                    }
                } else {
                        showNetErrorDialog();
                }
            }

        });

    }

    /**
     * Bucket version of joinReport: reports the item and reloads page 1 on success.
     */
    public void reportTopic(final int comJoinNo, final String reason) {

        hideLoadingDialog();

        bucketTopicApi.requestBucketTopicReport(comJoinNo, reason,new ResultCallback<BucketTopicInfoResponse>() {
            @Override
            public void onResult(final BucketTopicInfoResponse response) {

                if (response != null && response.isSuccess()) {
                    if (response.isSuccess()) {
                        showLoadingDialog(null);
                        pageNo = 1;
                        if (memNo != -1 && memNo != myMemNo) {
                            presenter.getCommunityPageing(pageNo, memNo, listFilter, myMemNo);
                        } else {
                            presenter.getCommunityPageing(pageNo, myMemNo, listFilter, myMemNo);
                        }

                    } else {

                        showErrorDialog(response.getMessage());

                    }
                } else {
                    showNetErrorDialog();
                }
            }

        });

    }


    /**
     * Hides any loading dialog, then shows a dialog that cannot be cancelled; its only button
     * leaves the screen through onBackPressed. It is skipped while the activity is finishing.
     */
    public void showNetErrorDialog(){

        hideLoadingDialog();

        CommonDialog.CommonDialogBuilder dialog = new CommonDialog.CommonDialogBuilder(this);
        dialog.setMessage(R.string.network_error)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        onBackPressed();
                    }
                })
                .setCancelable(false);

        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * The first load happens here, not in onCreate. Returning from any started screen reloads the
     * first page.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Each return to this screen requests page 1 again, so the list reflects edits made on the
        // detail screens.
        pageNo = 1;
        showLoadingDialog(null);

        if(memNo != -1 && memNo !=  myMemNo) {
            presenter.getCommunityPageing(pageNo, memNo, listFilter,  myMemNo);
        }else{
            presenter.getCommunityPageing(pageNo,  myMemNo, listFilter , myMemNo);
        }


    }

}
