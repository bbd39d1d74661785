/*
 * Lists the users who liked the content identified by joinNo and menuSeCode, paging through
 * LikeListPresenter as the user scrolls. onCreate requests page one. setLikeList replaces the
 * adapter contents and setLikeListAdd appends later pages. Both take pageNo from the server's
 * paginator and tell the load-more listener how many items are shown out of the total. A null
 * result on either path shows a network error dialog that leaves the screen. Tapping a user asks
 * MyHomePresenter whether that user's home is open, then navigates, shows a toast or shows a
 * dialog depending on the answer.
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
import com.belrelor.pet.domain.entity.LikeListItem;
import com.belrelor.pet.domain.entity.MyHomeUserInfoItem;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.presenter.LikeListPresenter;
import com.belrelor.pet.presenter.MyHomePresenter;
import com.belrelor.pet.view.LikeListView;
import com.belrelor.pet.view.UserInfoView;
import com.belrelor.pet.presentation.adapter.LikeListAdapter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.recycler.LoadMoreScrollListener;

import java.util.ArrayList;
import java.util.List;

public class FollowLikeListActivity extends BaseActivity2 implements LikeListView, LikeListAdapter.LikeUserListener{
    private CommonToolbar toolbar;
    private RecyclerView recyclerView;
    private LikeListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private LoadMoreScrollListener loadMoreListener;
    private LikeListPresenter presenter;

    /**
     * Holds only the most recently received page, not the whole list shown.
     */
    private ArrayList<LikeListItem.LikeList> likeList;

    private int joinNo;
    private String menuSeCode;
    /**
     * Starts at 1, goes up by one before each paging request and is replaced by the paginator's
     * page after each response.
     */
    private int pageNo = 1;
    /**
     * Stays -1 when the intent has no memNo. Only the first request passes it; paging requests do
     * not.
     */
    private int memNo = -1;

    /**
     * Builds the intent without memNo, so the activity reads -1 for it.
     */
    public static Intent createIntent(Context context, int joinNo, String menuSeCode) {
        Intent intent = new Intent(context, FollowLikeListActivity.class);
        intent.putExtra("joinNo", joinNo);
        intent.putExtra("menuSeCode", menuSeCode);

        return intent;
    }

    public static Intent createIntent(Context context, int joinNo, String menuSeCode, int memNo) {
        Intent intent = new Intent(context, FollowLikeListActivity.class);
        intent.putExtra("joinNo", joinNo);
        intent.putExtra("menuSeCode", menuSeCode);
        intent.putExtra("memNo", memNo);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_list_main);

        if(getIntent() != null) {
            joinNo = getIntent().getIntExtra("joinNo", -1);
            menuSeCode = getIntent().getStringExtra("menuSeCode");
            memNo = getIntent().getIntExtra("memNo", -1);
        } else {
            onBackPressed();
        }

        toolbar = findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FollowLikeListActivity.this.finish();
            }
        });

        recyclerView = findViewById(R.id.rv_like_list);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new LikeListAdapter(this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        // Each trigger shows a loading dialog, advances pageNo and requests that page; after page
        // 1 the next trigger asks for page 2. setLikeListAdd hides the dialog on success and
        // showNetErrorDialog hides it on failure.
        loadMoreListener = new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {

                showLoadingDialog(null);
                pageNo++;
                presenter.getLikeListPaging(joinNo, pageNo, menuSeCode);
            }
        };

        recyclerView.addOnScrollListener(loadMoreListener);

        // The listener reads presenter only when it fires, so assigning presenter after the
        // listener was attached is enough.
        presenter = new LikeListPresenter(this);
        presenter.getFollowLikeList(joinNo, pageNo, menuSeCode, memNo);
    }

    @Override
    public void setLikeList(LikeListItem data) {
        if(data != null){
            likeList = new ArrayList<LikeListItem.LikeList>();
            // The cast needs getListList to return an ArrayList at runtime, or it throws
            // ClassCastException.
            likeList = (ArrayList<LikeListItem.LikeList>) data.getListList();
            adapter.setItems(likeList);
            pageNo = data.getPaginator().getPageNo();

            if (adapter.getItems() != null){
                // Passes the number of items now shown and the server total, for example 20 of 45.
                loadMoreListener.loadComplete(adapter.getItems().size(), data.getPaginator().getTotalCnt());
            }
        } else {
            // 실패에 대한 처리.
            showNetErrorDialog();
        }
    }

    @Override
    public void setLikeListAdd(LikeListItem data) {
        if (data != null){
            likeList = (ArrayList<LikeListItem.LikeList>) data.getListList();
            // Adds the new page after the items already in the adapter.
            adapter.addItems(likeList);
            // Keeps pageNo in line with the page the server actually returned.
            pageNo = data.getPaginator().getPageNo();
            if (adapter.getItems() != null){
                loadMoreListener.loadComplete(adapter.getItems().size(), data.getPaginator().getTotalCnt());
            }
            hideLoadingDialog();
        } else {
            // 실패에 대한 처리.
            showNetErrorDialog();
        }

    }

    /**
     * The dialog cannot be cancelled, so the user has to press confirm, which calls onBackPressed.
     * It is not shown while the activity is finishing.
     */
    public void showNetErrorDialog() {
        hideLoadingDialog();
        CommonDialog.CommonDialogBuilder commonDialogBuilder = new CommonDialog.CommonDialogBuilder(this);
        commonDialogBuilder.setMessage(R.string.network_error)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        onBackPressed();
                    }
                })
                .setCancelable(false);

        if (!isFinishing()) {
            commonDialogBuilder.show();
        }
    }

    @Override
    public void onUserClick(LikeListItem.LikeList item) {

        if(item != null){

            // Users with status code MCS003 cannot be opened; the tap does nothing.
            if("MCS003".equals(item.getStatusCd()) && item.getStatusCd() != null){
                return;
            }

            // Declared final so the anonymous callback can capture it.
            final int targetMemNo = item.getMemNo();

            // Only checkResult does anything in this callback. "Y" opens MyHomeRenewalActivity for
            // the tapped member. "N" shows a toast. Any other value, null included, shows a delay
            // dialog whose dismissal closes this list.
            new MyHomePresenter(new UserInfoView() {
                @Override
                public void refreshLogo() {

                }

                @Override
                public void refreshName(String data) {

                }

                @Override
                public void refreshEmail(String data) {

                }

                @Override
                public void refreshMyPetInfo(List<PetInfo> data) {

                }

                @Override
                public void setUserInfo(MyHomeUserInfoItem myhomeUserInfoItem) {

                }

                @Override
                public void checkResult(String resultCode){
                    if ("Y".equals(resultCode)){
                        // 목표로 간다.
                        Intent myhomeIntent = new Intent(FollowLikeListActivity.this, MyHomeRenewalActivity.class);
                        myhomeIntent.putExtra("memNo", targetMemNo);
                        startActivity(myhomeIntent);
                    } else{
                        if ("N".equals(resultCode)){
                            Toast.makeText(FollowLikeListActivity.this, "마이홈 공개 사용자가 아닙니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            new CommonDialog.CommonDialogBuilder(FollowLikeListActivity.this).setMessage("네트워크 연결이 지연되고 있습니다.\n네트워크 연결 상태 확인 후\n다시 이용해 주세요")
                                    .setPositiveButton("확인", null)
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            FollowLikeListActivity.this.finish();
                                        }
                                    })
                                    .show();
                        }
                    }
                }

                @Override
                public void refreshFail() {

                }
            }).myHomeOpenCheck(targetMemNo);
        }

    }
}
