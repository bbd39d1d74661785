/*
 * Shows the users who liked one post, loading further pages as the list scrolls, and opens a
 * user's home when that user allows it. createIntent packs the post's join number and menu code,
 * onCreate reads them and asks LikeListPresenter for the first page, and a LoadMoreScrollListener
 * requests later pages. The presenter answers through setLikeList for the first page and
 * setLikeListAdd for later ones; both store the paginator's page number in pageNo and tell the
 * listener how many rows are loaded out of the total. A null response goes to showNetErrorDialog,
 * which leaves the screen once confirmed.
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
import com.belrelor.pet.presentation.adapter.LikeListAdapter2;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.recycler.LoadMoreScrollListener;

import java.util.ArrayList;
import java.util.List;

public class LikeListActivity extends BaseActivity2 implements LikeListView, LikeListAdapter2.LikeUserListener {

    private CommonToolbar toolbar;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private LoadMoreScrollListener scrollListener;
    private LikeListAdapter2 adapter;

    private int joinNo;
    private String menuCode;

    private int pageNo = 1;

    private LikeListPresenter presenter;

    private ArrayList<LikeListItem.LikeList> likeItems;

    /**
     * The extra keys written here must match those read in onCreate; "menuSeCode" carries the menu
     * code.
     */
    public static Intent createIntent(Context context, int joinNo, String menuCode){
        Intent intent = new Intent(context, LikeListActivity.class);
        intent.putExtra("joinNo", joinNo);
        intent.putExtra("menuSeCode", menuCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_list_main);

        if (getIntent() != null) {
            // -1 is the fallback when no join number was passed.
            joinNo = getIntent().getIntExtra("joinNo", -1);
            menuCode = getIntent().getStringExtra("menuSeCode");
        } else {
            onBackPressed();
        }


        toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);

        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.rv_like_list);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LikeListAdapter2(this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        // Each load-more request asks for the page after the one the server's paginator last
        // reported. The dialog shown here is hidden in setLikeListAdd or showNetErrorDialog.
        scrollListener = new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                showLoadingDialog(null);
                presenter.getLikeListPaging(joinNo, pageNo + 1, menuCode);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        presenter = new LikeListPresenter(this);
        presenter.getLikeList(joinNo, menuCode);
    }

    @Override
    public void onUserClick(LikeListItem.LikeList item) {

        if (item != null){
            // A user whose status is "MCS003" is not opened; any other status, null included,
            // continues to the open check.
            if (!"MCS003".equals(item.getStatusCd()) || item.getStatusCd() == null ) {

                final int memNo = item.getMemNo();

                // A separate MyHomePresenter whose view ignores every callback except checkResult,
                // which acts on the user's open flag: "Y" opens MyHomeRenewalActivity, "N" shows a
                // toast, and any other value shows a network dialog that finishes this screen when
                // dismissed.
                MyHomePresenter presenter = new MyHomePresenter(new UserInfoView() {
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
                    public void refreshMyPetInfo(List<PetInfo> itemList) {

                    }

                    @Override
                    public void setUserInfo(MyHomeUserInfoItem userInfoItem) {

                    }

                    @Override
                    public void refreshFail() {

                    }

                    @Override
                    public void checkResult(String openYn) {

                        if ("Y".equals(openYn)) {
                            Intent intent = new Intent(LikeListActivity.this, MyHomeRenewalActivity.class);
                            intent.putExtra("memNo", memNo);
                            startActivity(intent);
                        } else if ("N".equals(openYn)) {
                            Toast.makeText(LikeListActivity.this, "마이홈 공개 사용자가 아닙니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            new CommonDialog.CommonDialogBuilder(LikeListActivity.this)
                                    .setMessage("네트워크 연결이 지연되고 있습니다.\n네트워크 연결 상태 확인 후\n다시 이용해 주세요")
                                    .setPositiveButton("확인", null).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            }).show();
                        }

                    }
                });
                presenter.myHomeOpenCheck(memNo);
            }
        }

    }



    @Override
    public void setLikeList(LikeListItem item) {

        if (item != null) {
            likeItems = new ArrayList<>();
            likeItems = (ArrayList<LikeListItem.LikeList>) item.getListList();
            adapter.setItems(likeItems);

            // pageNo follows the server's paginator, so after page 1 arrives the next onLoadMore
            // asks for page 2.
            pageNo = item.getPaginator().getPageNo();

            if (adapter.getItems() != null){
                // The listener gets the rows now held and the server total, for example 20 of 45,
                // to judge whether more pages remain.
                scrollListener.loadComplete(adapter.getItems().size(), item.getPaginator().getTotalCnt());
            }

        } else {
            showNetErrorDialog();
        }
    }

    @Override
    public void setLikeListAdd(LikeListItem item) {
        if (item != null) {

            // Appends the new page to the rows already in the adapter instead of replacing them.
            likeItems = (ArrayList<LikeListItem.LikeList>) item.getListList();
            adapter.addItems(likeItems);

            pageNo = item.getPaginator().getPageNo();

            if (adapter.getItems() != null){
                scrollListener.loadComplete(adapter.getItems().size(), item.getPaginator().getTotalCnt());
            }

            // Hides the dialog that onLoadMore opened for this page.
            hideLoadingDialog();
        } else {
            showNetErrorDialog();
        }
    }
        /**
         * 네트워크 실패 or 응답 실패시
         */
    public void showNetErrorDialog(){
        // Hides any loading dialog first; the error dialog cannot be cancelled, so its confirm
        // button, which calls onBackPressed, is the only way out, and it is shown only while the
        // activity is not finishing.
        hideLoadingDialog();
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setMessage(R.string.network_error).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onBackPressed();
            }
        }).setCancelable(false);
        if (!isFinishing()) {
            builder.show();
        }
    }


}
