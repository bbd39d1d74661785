/*
 * Shows the posts that match one hashtag and routes every row action either to a presenter or to
 * another screen. onCreate reads the search type and tag from the launching intent, builds a
 * TopicListAdapter and a JoinItemPresenter with that type, shows a loading dialog and asks the
 * presenter for the hashtag search. The presenter answers through the HashtagView callbacks:
 * setHashBucketList or setHashCommunityList fill the adapter, and the like, report and delete
 * success callbacks edit the adapter's rows by item number. The searchType field decides
 * throughout whether a row is cast to BucketTopic ("MNU020") or to CommunityJoinListItem (any
 * other value). Screens opened for a result come back through onActivityResult, which passes edits
 * and deletions to handleModifyResult.
 */
package com.belrelor.pet.presentation.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.presenter.model.ItemHolder;
import com.belrelor.pet.presenter.JoinItemPresenter;
import com.belrelor.pet.view.HashtagView;
import com.belrelor.pet.presentation.adapter.TopicListAdapter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.ReportSelectFragment;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.recycler.OnItemClickListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's HashtagView, the adapter's item click listener and its TopicItemListener
 * at once, so every row callback arrives here as a plain Object that the methods cast according to
 * searchType.
 */
public class HashSearchActivity extends BaseActivity2 implements HashtagView, OnItemClickListener<Object>, TopicListAdapter.TopicItemListener {

    /**
     * Besides logging, this tag is the fragment manager tag used when the report fragment is
     * shown.
     */
    private static final String LOG_TAG = HashSearchActivity.class.getSimpleName();

    /**
     * Request codes for the comment screen and the community join screen; the edit screen opened
     * from the more menu uses the literal 2, which onActivityResult handles the same way.
     */
    public static final int REQUEST_CODE_COMMENT_TOPIC = 0;
    public static final int REQUEST_CODE_COMMUNITY_JOIN = 1;

    /**
     * Intent extra keys that onCreate reads for the menu type and the hashtag text.
     */
    public static final String HASH_SEARCH_TYPE = "hashSearchType";
    public static final String HASH_SEARCH_TAG = "hashSearchTag";

    private CommonToolbar toolbar;
    private RecyclerView hashList;

    private TopicListAdapter adapter;

    private JoinItemPresenter presenter;

    /**
     * Start as empty strings, but onCreate replaces them with the intent extras, which
     * getStringExtra returns as null when absent; every comparison puts the literal first, so a
     * null type takes the community branch.
     */
    private String searchType = "";
    private String searchTag = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three request codes share one path: only RESULT_OK reaches handleModifyResult, and
        // other result codes are just logged; unknown request codes go to the base class.
        switch (requestCode) {
            case REQUEST_CODE_COMMENT_TOPIC:
            case REQUEST_CODE_COMMUNITY_JOIN:
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    handleModifyResult(data);
                } else {
                    Logger2.v(LOG_TAG, "resultCode : " + resultCode);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hash_search_main);

        if (getIntent() != null){
            searchType = getIntent().getStringExtra(HASH_SEARCH_TYPE);
            searchTag =  getIntent().getStringExtra(HASH_SEARCH_TAG);
        }

        toolbar = findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title is the tag with a leading "#", so tag "cat" shows as "#cat".
        toolbar.setTitle("#" + searchTag);

        hashList = findViewById(R.id.rv_hash);
        // The adapter and the presenter both get searchType, so the row layout and the requests
        // follow the same type as the casts in this class.
        adapter = new TopicListAdapter(searchType);
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
        hashList.setAdapter(adapter);

        presenter = new JoinItemPresenter(this, searchType);
        // The loading dialog opened here is hidden in setHashBucketList or setHashCommunityList
        // when the result arrives.
        showLoadingDialog(null);
        presenter.getHashSearch(searchTag);

    }

    @Override
    public void onDeleteItemFail(String errorMsg) {
        // Concatenating with an empty string turns a null message into the text "null" rather than
        // passing null to makeText.
        Toast.makeText(this, "" + errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteItemSuccess(String menuCode, int itemNo) {
        // The row is read before removeItem so the EventBus message still carries the object; true
        // marks a removal, matching handleModifyResult.
        EventBus.getDefault().post(new ItemHolder(adapter.getItemFromNo(itemNo), true));
        adapter.removeItem(itemNo);
    }

    @Override
    public void onItemClick(Object listItem) {
        // Opens the detail screen for a result, so an edit or deletion made there returns through
        // onActivityResult and handleModifyResult; a null item does nothing.
        if (listItem != null) {
            if ("MNU020".equals(searchType)) {
                BucketTopic item = (BucketTopic) listItem;
                Intent intent = BucketCommentActivity.createIntent(this, item.getBucketNo(), item.getBucketJoinNo());
                startActivityForResult(intent, REQUEST_CODE_COMMENT_TOPIC);
            } else {
                CommunityJoinListItem item = (CommunityJoinListItem) listItem;
                Intent intent = CommunityJoinInfoActivity.createIntent(this, item.getComNo(), item.getComJoinNo(), false);
                startActivityForResult(intent, REQUEST_CODE_COMMUNITY_JOIN);
            }
        }
    }

    @Override
    public void onLikeItemFail(String errorMsg) {
        Toast.makeText(this, "" + errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLikeItemSuccess(String menuCode, int itemNo, boolean hasLike) {
        // Chooses the cast from the menuCode returned with the callback rather than from
        // searchType; any code other than the two listed leaves the row unchanged. Only the like
        // flag is rewritten, "Y" for liked and "N" otherwise.
        if ("MNU020".equals(menuCode)) {
            BucketTopic item = (BucketTopic) adapter.getItemFromNo(itemNo);
            item.setLikeYn(hasLike ? "Y" : "N");
        } else if ("MNU010".equals(menuCode)) {
            CommunityJoinListItem item = (CommunityJoinListItem) adapter.getItemFromNo(itemNo);
            item.setLikeYn(hasLike ? "Y" : "N");
        }
    }

    @Override
    public void onListItemComment(Object listItem) {
        // A comment tap behaves exactly like a row tap and opens the detail screen.
        onItemClick(listItem);
    }

    @Override
    public void onListItemContentClick(Object listItem) {
        // A content tap also opens the detail screen through onItemClick.
        onItemClick(listItem);
    }

    @Override
    public void onListItemHeartClick(Object listItem) {
        if (listItem != null){
            if ("MNU020".equals(searchType)) {
                BucketTopic item = (BucketTopic) listItem;
                // Passes the item's join number and whether it is currently liked ("Y"); the
                // resulting state comes back as hasLike in onLikeItemSuccess, which updates the
                // row.
                presenter.likeItem(item.getBucketJoinNo(), "Y".equals(item.getLikeYn()));
            } else {
                CommunityJoinListItem item = (CommunityJoinListItem) listItem;
                presenter.likeItem(item.getComJoinNo(), "Y".equals(item.getLikeYn()));
            }
        }
    }

    @Override
    public void onListItemLikeList(Object listItem) {
        if (listItem != null) {
            int itemNo = 0;
            int likeCnt = 0;
            if ("MNU020".equals(searchType)) {
                BucketTopic item = (BucketTopic) listItem;
                itemNo = item.getBucketJoinNo();
                likeCnt = item.getLikeCnt();
            } else {
                CommunityJoinListItem item = (CommunityJoinListItem) listItem;
                itemNo = item.getComJoinNo();
                likeCnt = item.getLikeCnt();
            }
            // The like list opens only when the count is nonzero, so a tap on a post with likeCnt
            // 0 is ignored; searchType is passed on as the menu code.
            if (likeCnt != 0) {
                startActivity(LikeListActivity.createIntent(this, itemNo, searchType));
            }
        }
    }

    @Override
    public void onListItemMoreClick(Object listItem) {
        if (listItem != null){
            int itemNo = 0;
            String contents = "";
            List<FileInfo> fileInfoList = null;
            if ("MNU020".equals(searchType)) {
                BucketTopic item = (BucketTopic) listItem;
                itemNo = item.getBucketJoinNo();
                contents = item.getContents();
                fileInfoList = item.getFileInfo();
            } else {
                CommunityJoinListItem item = (CommunityJoinListItem) listItem;
                itemNo = item.getComJoinNo();
                contents = item.getContents();
                fileInfoList = item.getFileInfo();
            }
            Logger2.d(LOG_TAG, "onListItemMoreClick. itemNo : " + itemNo);
            // The dialog is built only while the activity is not finishing, since showing a dialog
            // over a closing activity window can throw.
            if (!isFinishing()) {
                // Final copies let the anonymous click listeners capture the values chosen in the
                // branch above.
                final int finalItemNo = itemNo;
                final String finalContents = contents;
                final List<FileInfo> finalFiles = fileInfoList;
                new CommonDialog.CommonDialogBuilder(this)
                        .setMessage(R.string.show_detail).setCloseBtn(true)
                        .setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //수정..
                                if (finalFiles != null && !finalFiles.isEmpty()){
                                    FileInfo fileInfo = finalFiles.get(0);
                                }

                                // Both branches open PostsActivity with request code 2 and differ
                                // only in the type string; the edited item returns through
                                // onActivityResult.
                                if ("MNU020".equals(searchType)) {
                                    // 버켓리스트
                                    Intent intent = PostsActivity.createIntent(HashSearchActivity.this,
                                            "bucket_topic", finalItemNo, 0, finalContents, (ArrayList<FileInfo>)finalFiles);
                                    startActivityForResult(intent, 2);
                                } else {
                                    // 커뮤니티 모임
                                    Intent intent = PostsActivity.createIntent(HashSearchActivity.this,
                                            "community_join", finalItemNo, 0, finalContents, (ArrayList<FileInfo>)finalFiles);
                                    startActivityForResult(intent, 2);
                                }
                            }
                        })
                        .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletion sends the item number and its file list to the
                                // presenter; the outcome arrives in onDeleteItemSuccess or
                                // onDeleteItemFail.
                                presenter.deleteItem(finalItemNo, finalFiles);
                            }
                        }).show();
            }
        }
    }

    @Override
    public void onListItemProfileClick(Object listItem) {
        // Reads the author fields through the cast that searchType selects; a status code of
        // "MCS003" stops here, while any other code, null included, goes on to myHomeCheck.
        boolean isBucket = "MNU020".equals(searchType);

        if (listItem != null) {
            String statusCode = isBucket ? ((BucketTopic) listItem).getStatusCd() : ((CommunityJoinListItem) listItem).getStatusCd();
            String nickname = isBucket ? ((BucketTopic) listItem).getNickname() : ((CommunityJoinListItem) listItem).getNickname();
            int memNo = isBucket ? ((BucketTopic) listItem).getMemNo() : ((CommunityJoinListItem) listItem).getMemNo();
            String authYn = isBucket ? ((BucketTopic) listItem).getAuthYn() : ((CommunityJoinListItem) listItem).getAuthYn();
            if (!"MCS003".equals(statusCode)){
                myHomeCheck(nickname, memNo, authYn);
            }
        }
    }

    @Override
    public void onListItemReportClick(Object listItem) {
        if (listItem != null){
            int itemNo = 0;
            String reportYn = "";
            if ("MNU020".equals(searchType)) {
                BucketTopic item = (BucketTopic) listItem;
                itemNo = item.getBucketJoinNo();
                reportYn = item.getReportYn();
            } else {
                CommunityJoinListItem item = (CommunityJoinListItem) listItem;
                itemNo = item.getComJoinNo();
                reportYn = item.getReportYn();
            }
            // Reporting needs a login: a logged-out user gets the login popup, and an item already
            // marked "Y" only shows a toast.
            if (isLogin()) {
                Logger2.d(LOG_TAG, "onListItemReportClick. itemNo : " + itemNo);
                if ("Y".equals(reportYn)) {
                    Toast.makeText(this, getString(R.string.report_already), Toast.LENGTH_SHORT).show();
                } else {
                    final int finalItemNo = itemNo;
                    // Two steps: the fragment returns the chosen reason, then a confirm dialog
                    // sends it, and cancelling sends nothing. Success comes back in
                    // onReportItemSuccess, which sets the row's report flag so a second report is
                    // refused locally.
                    ReportSelectFragment.newInstance()
                            .setOnResultListenerListener(new ResultCallback<String>() {
                                @Override
                                public void onResult(final String reportReason) {
                                    new CommonDialog.CommonDialogBuilder(HashSearchActivity.this)
                                            .setMessage(R.string.report_question)
                                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    //nothing...
                                                }
                                            })
                                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Logger2.w(LOG_TAG, "REPORT_TOPIC : " + reportReason);
                                                    presenter.reportItem(finalItemNo, reportReason);
                                                }
                                            }).show();
                                }
                            }).show(getSupportFragmentManager(), LOG_TAG);
                }
            } else {
                popupLoginActivity();
            }
        }
    }

    @Override
    public void onListItemShareClick(Object listItem) {
        if (listItem != null) {
            int bucketNo = 0;
            int bucketJoinNo = 0;
            String contents = "";
            List<FileInfo> fileInfoList = null;
            String shareType = "";

            String menuTitle = "";
            // For community rows the bucket-named variables hold the community numbers; the extra
            // keys picked below match the type.
            if ("MNU020".equals(searchType)) {
                BucketTopic item = (BucketTopic) listItem;
                bucketNo = item.getBucketNo();
                bucketJoinNo = item.getBucketJoinNo();
                contents = item.getContents();
                fileInfoList = item.getFileInfo();
                menuTitle = "버킷리스트";
                shareType = "shareBucketTopic";
            } else {
                CommunityJoinListItem item = (CommunityJoinListItem) listItem;
                bucketNo = item.getComNo();
                bucketJoinNo = item.getComJoinNo();
                contents = item.getContents();
                fileInfoList = item.getFileInfo();
                menuTitle = "커뮤니티";
                shareType = "shareCommunityJoinInfo";
            }
            Logger2.d(LOG_TAG, "onListItemShareClick. itenNo : " + bucketJoinNo);

            Intent intent = new Intent(this, ShareSNSActivity.class);

            String imgUrl = "";
            // The share image comes from the first file only: type "I" joins path and file name,
            // type "M" joins path and thumbnail name, for example path "img/" and name "a.jpg"
            // give "img/a.jpg"; other types leave the URL empty.
            if (fileInfoList.size() > 0) {
                switch (fileInfoList.get(0).getFileType()) {
                    // Image File
                    case "I":
                        imgUrl = fileInfoList.get(0).getFilePath() + fileInfoList.get(0).getFileNm();
                        break;
                    // Video File
                    case "M":
                        imgUrl = fileInfoList.get(0).getFilePath() + fileInfoList.get(0).getThumbnail();
                        break;
                }
            }

            intent.putExtra("shareType", shareType);
            // Extra key names depend on the type, so ShareSNSActivity receives either the bucket
            // pair or the community pair of numbers.
            String typeNum = "MNU020".equals(searchType) ? "shareBucketNo" : "shareCommunityNo";
            String typeJoinNum = "MNU020".equals(searchType) ? "shareBucketJoinNo" : "shareCommunityJoinNo";
            intent.putExtra(typeNum, bucketNo);
            intent.putExtra(typeJoinNum, bucketJoinNo);
            intent.putExtra("shareTitle", ShareSNSActivity.getBucketTitle("아지냥이", menuTitle));
            // Null contents are sent as an empty string.
            intent.putExtra("shareContents", contents == null? "" : contents);
            intent.putExtra("shareImgUrl", imgUrl);
            startActivity(intent);
        }
    }

    @Override
    public void onReportItemFail(String errorMsg) {
        Toast.makeText(this, "" + errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReportItemSuccess(String menuCode, int itemNo) {
        // As with likes, the menu code from the callback picks the cast, and unknown codes change
        // nothing.
        if ("MNU020".equals(menuCode)) {
            BucketTopic item = (BucketTopic) adapter.getItemFromNo(itemNo);
            item.setReportYn("Y");
        } else if ("MNU010".equals(menuCode)) {
            CommunityJoinListItem item = (CommunityJoinListItem) adapter.getItemFromNo(itemNo);
            item.setReportYn("Y");
        }
    }

    @Override
    public void setHashBucketList(List<BucketTopic> listList) {
        // Hides the dialog from onCreate even when the list is null, in which case the adapter
        // keeps whatever rows it had.
        hideLoadingDialog();
        if (listList != null) {
            // Copies into a List<Object> because the adapter holds both item types through the
            // same setItems call.
            List<Object> list = new ArrayList<>();
            for (BucketTopic item : listList) {
                list.add(item);
            }
            adapter.setItems(list);
        }
    }

    @Override
    public void setHashCommunityList(List<CommunityJoinListItem> hashCommunityList) {
        hideLoadingDialog();
        // Mirrors setHashBucketList for community rows, including hiding the loading dialog first.
        if (hashCommunityList != null) {
            List<Object> list = new ArrayList<>();
            for (CommunityJoinListItem item : hashCommunityList) {
                list.add(item);
            }
            adapter.setItems(list);
        }
    }

    /**
     * Reads "extra_result" (the item) and "extra_remove" (deleted or not). A deleted item is
     * removed by its join number. Otherwise the row is updated in place. Both paths post an
     * ItemHolder through EventBus.getDefault(), with true for a removal and false for an update. Null
     * data or a null result does nothing.
     */
    private void handleModifyResult(Intent data) {
        if (data == null) {
            Logger2.v(LOG_TAG, "onActivityResultModify data is null");
        } else {
            Parcelable result = data.getParcelableExtra("extra_result");
            boolean delete = data.getBooleanExtra("extra_remove", false);

            if (result == null) {
                Logger2.v(LOG_TAG, "onActivityResultModify result is null");
            } else if (delete){
                if ("MNU020".equals(searchType)) {
                    BucketTopic bucketTopic = (BucketTopic) result;
                    adapter.removeItem(bucketTopic.getBucketJoinNo());
                } else {
                    CommunityJoinListItem communityJoinListItem = (CommunityJoinListItem) result;
                    adapter.removeItem(communityJoinListItem.getComJoinNo());
                }
                EventBus.getDefault().post(new ItemHolder(result, true));
            } else {
                adapter.updateTopic(result);
                EventBus.getDefault().post(new ItemHolder(result,false));
            }
        }
    }

    /**
     * Empty, so any later list the presenter delivers through these update callbacks is ignored.
     */
    @Override
    public void updateHashBucketList(List<BucketTopic> listList) {

    }

    @Override
    public void updateHashCommunityList(List<CommunityJoinListItem> paginationListList) {

    }
}
