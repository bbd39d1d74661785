/*
 * Shows one bucket as a header above a paged list of its topics and turns the row callbacks into
 * presenter requests. Loading is chained: onCreate calls getBucket, and setBucket then asks for
 * the first topic page. setTopicList fills the adapter and closes the loading dialog opened in
 * onCreate. Screens opened for a result come back through onActivityResult: the comment screen
 * patches or removes one topic, and the post editor triggers a full reload. The adapter holds both
 * the bucket and the topic list, and finish returns that bucket to the caller.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.Bucket;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.presentation.adapter.BucketTopicAdapter2;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.ReportSelectFragment;
import com.belrelor.pet.presenter.BucketDetailPresenter;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.recycler.LoadMoreScrollListener;
import com.belrelor.pet.view.BucketTopicView;

import java.util.ArrayList;
import java.util.List;

/**
 * Topics of one bucket under a header with the bucket itself: sort, like, report, edit, delete,
 * share, and writing a new topic. The bucket as last loaded goes back as "extra_result".
 */
public class BucketTopicActivity extends BaseActivity2 implements BucketTopicView, BucketTopicAdapter2.BucketTopicListener {
    private static final String TAG = BucketTopicActivity.class.getSimpleName();

    /** Request codes: the comment screen, and the post editor (new topic or edit). */
    private static final int REQUEST_COMMENT = 0;
    private static final int REQUEST_POST = 1;

    private CommonToolbar toolbar;
    private RecyclerView recyclerView;
    private BucketTopicAdapter2 adapter;
    private LoadMoreScrollListener scrollListener;
    private BucketDetailPresenter presenter;

    /**
     * Read from "extra_bucket_no" and 0 when the extra is missing. It is the key for every bucket
     * and topic-list request.
     */
    private int bucketNo;

    public static Intent createIntent(Context context, int bucketNo) {
        return new Intent(context, BucketTopicActivity.class).putExtra("extra_bucket_no", bucketNo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bucket_topic_main);

        bucketNo = getIntent().getIntExtra("extra_bucket_no", 0);

        toolbar = findViewById(R.id.common_toolbar);
        toolbar.setTitle(getString(R.string.bucket_list));
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BucketTopicAdapter2();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // presenter is only assigned further down, but onLoadMore runs on scrolling, after
        // onCreate has finished, so it is set by then.
        scrollListener = new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                presenter.loadMoreTopicList(bucketNo);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        findViewById(R.id.iv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    popupLoginActivity();
                    return;
                }
                // The editor gets the bucket number and REQUEST_POST. Any OK result from it
                // reloads the list and the header.
                startActivityForResult(PostsActivity.createIntent(BucketTopicActivity.this, "bucket_topic", bucketNo, 0), REQUEST_POST);
            }
        });

        // Stays open until setTopicList, or until setBucket receives null.
        showLoadingDialog(null);
        presenter = new BucketDetailPresenter(this);
        presenter.getBucket(bucketNo);
    }

    @Override
    public void finish() {
        // The result is set only once a bucket has loaded. Otherwise the caller gets whatever
        // result was set before.
        if (adapter != null && adapter.getBucket() != null) {
            setResult(RESULT_OK, new Intent().putExtra("extra_result", adapter.getBucket()));
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // The instanceof check also fails when the extra is missing or of another type, so such
        // comment results are ignored. A removal also refreshes the bucket header; an edit only
        // replaces the topic in place.
        if (requestCode == REQUEST_COMMENT && data != null && data.getParcelableExtra("extra_result") instanceof BucketTopic) {
            BucketTopic topic = data.getParcelableExtra("extra_result");
            if (data.getBooleanExtra("extra_remove", false)) {
                adapter.removeTopic(topic);
                presenter.updateBucket(bucketNo);
            } else {
                adapter.updateTopic(topic);
            }
        } else if (requestCode == REQUEST_POST) {
            reload();
        }
    }

    private void reload() {
        // The presenter's list is cleared before the first page is requested again, and the bucket
        // is fetched alongside it.
        presenter.clearTopicList();
        presenter.getTopicList(bucketNo);
        presenter.updateBucket(bucketNo);
    }

    private String getShareTitle() {
        Bucket bucket = adapter.getBucket();
        // Without a loaded bucket, the fixed label passed as the first argument is reused as the
        // subject.
        return ShareSNSActivity.getBucketTitle("버킷리스트", bucket != null ? bucket.getSubject() : "버킷리스트");
    }

    @Override
    public void setBucket(Bucket response) {
        // null means the bucket request failed. The dialog is closed here because the topic
        // request that would close it is never sent.
        if (response == null) {
            hideLoadingDialog();
            showErrorDialog(getString(R.string.network_error));
            return;
        }
        setTitle(response.getSubject());
        adapter.setBucket(response);
        // The topic request waits until the bucket is in the adapter, so the header never shows
        // without its bucket.
        presenter.getTopicList(bucketNo);
    }

    @Override
    public void updateBucket(Bucket response) {
        // A null response keeps the header as it was.
        if (response != null) {
            adapter.setBucket(response);
        }
    }

    @Override
    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setTopicList(int start, int count, List<BucketTopic> list) {
        hideLoadingDialog();
        adapter.setTotalCnt(count);
        // A null page is shown as an empty list rather than kept as null. loadComplete then tells
        // the scroll listener what was loaded against the total count.
        adapter.setItems(list != null ? list : new ArrayList<BucketTopic>());
        adapter.notifyDataSetChanged();
        scrollListener.loadComplete(start, count);
    }

    @Override
    public void addTopicList(int start, int count, List<BucketTopic> list) {
        // The presenter has already appended the page to the list the adapter holds.
        adapter.setTotalCnt(count);
        // The whole list is redrawn, not only the new range.
        adapter.notifyDataSetChanged();
        scrollListener.loadComplete(start, count);
    }

    @Override
    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    @Override
    public void setBucketSearchList(int start, int count, List<BucketTopic> list) {
        setTopicList(start, count, list);
    }

    @Override
    public void addBucketSearchList(int start, int count, List<BucketTopic> list) {
        // Unlike addTopicList, the search path appends the page itself. If the adapter has no list
        // yet, the page is dropped, but the total count is still updated.
        if (list != null && adapter.getItems() != null) {
            adapter.getItems().addAll(list);
        }
        addTopicList(start, count, list);
    }

    @Override
    public void onLikeTopicSuccess(BucketTopic response) {
        adapter.updateTopic(response);
    }

    @Override
    public void onLikeTopicFail(String errCode) {
        Logger2.w(TAG, "onLikeTopicFail : " + errCode);
        // The raw error code is shown to the user as the toast text.
        Toast.makeText(this, errCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReportTopicSuccess(BucketTopic response) {
        hideLoadingDialog();
        adapter.updateTopic(response);
    }

    @Override
    public void onReportTopicFail(String errCode) {
        hideLoadingDialog();
        Logger2.w(TAG, "onReportTopicFail : " + errCode);
        Toast.makeText(this, errCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteTopicSuccess() {
        reload();
    }

    @Override
    public void onDeleteTopicFail(String errCode) {
        Logger2.w(TAG, "onDeleteTopicFail : " + errCode);
        Toast.makeText(this, errCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLikeBucketSuccess(Bucket response) {
        updateBucket(response);
    }

    @Override
    public void onLikeBucketFail(String errCode) {
        // A failed bucket like is only logged; the user sees nothing.
        Logger2.w(TAG, "onLikeBucketFail : " + errCode);
    }

    @Override
    public void onAdapterTopicLikeList(BucketTopic bucketTopic) {
        // Nothing opens for a topic with no likes. A logged-out user is passed as member number
        // -1.
        if (bucketTopic.getLikeCnt() != 0) {
            UserInfo userInfo = UserSession.getInstance().getUserInfo();
            int memNo = userInfo != null ? userInfo.getMemberInfo().getMemNo() : -1;
            startActivity(FollowLikeListActivity.createIntent(this, bucketTopic.getBucketJoinNo(), "MNU020", memNo));
        }
    }

    @Override
    public void onAdapterTopicComment(BucketTopic bucketTopic) {
        // Passes the extra "Y" argument, which the content click does not.
        startActivityForResult(BucketCommentActivity.createIntent(this, bucketNo, bucketTopic.getBucketJoinNo(), "Y", getShareTitle()), REQUEST_COMMENT);
    }

    @Override
    public void onAdapterTopicHeartClick(BucketTopic bucketTopic) {
        if (!isLogin()) {
            popupLoginActivity();
            return;
        }
        // Toggles the like: a topic marked "Y" is sent false, and any other value, null included,
        // is sent true.
        presenter.likeTopic(bucketTopic.getBucketJoinNo(), !"Y".equals(bucketTopic.getLikeYn()));
    }

    @Override
    public void onAdapterTopicProfileClick(BucketTopic bucketTopic) {
        // The profile opens only when the status code is present and is not "MCS003".
        if (bucketTopic != null && bucketTopic.getStatusCd() != null && !"MCS003".equals(bucketTopic.getStatusCd())) {
            myHomeCheck(bucketTopic.getNickname(), bucketTopic.getMemNo(), bucketTopic.getAuthYn());
        }
    }

    @Override
    public void onAdapterSortSelected(String type) {
        showLoadingDialog(null);
        presenter.setOrderType(type);
        presenter.clearTopicList();
        // The order type is set and the list cleared before page 0 is requested. setTopicList
        // closes the dialog opened here.
        presenter.getTopicList(bucketNo, 0);
    }

    @Override
    public void onAdapterTopicReportClick(final BucketTopic bucketTopic) {
        if (!isLogin()) {
            popupLoginActivity();
            return;
        }
        // A topic already marked "Y" is not reported again. Otherwise the flow is reason picker,
        // then confirm dialog, then reportTopic. The loading dialog opened on confirm is closed by
        // onReportTopicSuccess or onReportTopicFail.
        if ("Y".equals(bucketTopic.getReportYn())) {
            Toast.makeText(this, getString(R.string.report_already), Toast.LENGTH_SHORT).show();
            return;
        }
        ReportSelectFragment.newInstance().setOnResultListenerListener(new ResultCallback<String>() {
            @Override
            public void onResult(final String reason) {
                new CommonDialog.CommonDialogBuilder(BucketTopicActivity.this)
                        .setMessage(R.string.report_question)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showLoadingDialog(null);
                                presenter.reportTopic(bucketTopic.getBucketJoinNo(), reason);
                            }
                        })
                        .show();
            }
        }).show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onAdapterTopicMoreClick(final BucketTopic bucketTopic) {
        // No dialog is shown while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage(R.string.show_detail)
                .setCloseBtn(true)
                .setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Editing reuses REQUEST_POST, so a saved edit reloads the list. The cast
                        // needs getFileInfo to return an ArrayList or null.
                        startActivityForResult(PostsActivity.createIntent(BucketTopicActivity.this, "bucket_topic", bucketTopic.getBucketJoinNo(), 0,
                                bucketTopic.getContents(), (ArrayList<FileInfo>) bucketTopic.getFileInfo()), REQUEST_POST);
                    }
                })
                .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new CommonDialog.CommonDialogBuilder(BucketTopicActivity.this)
                                .setMessage(R.string.require_delete)
                                .setNegativeButton(R.string.cancel, null)
                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Sent only after a second confirmation.
                                        // onDeleteTopicSuccess then reloads the list and the
                                        // bucket.
                                        presenter.deleteTopic(bucketTopic);
                                    }
                                })
                                .show();
                    }
                })
                .show();
    }

    @Override
    public void onAdapterTopicContentClick(BucketTopic bucketTopic) {
        // Opens only for exactly "N"; null or any other value does nothing.
        if ("N".equals(bucketTopic.getBanYn())) {
            startActivityForResult(BucketCommentActivity.createIntent(this, bucketNo, bucketTopic.getBucketJoinNo(), getShareTitle()), REQUEST_COMMENT);
        }
    }

    @Override
    public void onAdapterTopicShareClick(BucketTopic bucketTopic) {
        String imgUrl = "";
        List<FileInfo> files = bucketTopic.getFileInfo();
        if (files != null && !files.isEmpty()) {
            FileInfo file = files.get(0);
            // Only the first file sets the image. Type "I" uses path plus file name, so path "a/"
            // and name "b.jpg" give "a/b.jpg". Type "M" uses path plus thumbnail, and any other
            // type leaves the URL empty.
            if ("I".equals(file.getFileType())) {
                imgUrl = file.getFilePath() + file.getFileNm();
            } else if ("M".equals(file.getFileType())) {
                imgUrl = file.getFilePath() + file.getThumbnail();
            }
        }
        Intent intent = new Intent(this, ShareSNSActivity.class);
        intent.putExtra("shareType", "shareBucketComment");
        intent.putExtra("shareBucketNo", bucketNo);
        intent.putExtra("shareBucketJoinNo", bucketTopic.getBucketJoinNo());
        intent.putExtra("shareTitle", getShareTitle());
        // Null contents are sent as an empty string.
        intent.putExtra("shareContents", bucketTopic.getContents() != null ? bucketTopic.getContents() : "");
        intent.putExtra("shareImgUrl", imgUrl);
        startActivity(intent);
    }
}
