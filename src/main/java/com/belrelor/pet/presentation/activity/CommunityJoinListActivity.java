/*
 * Shows a paged list of posts for one community and a separate paged search list, each in its own
 * CommunityListAdapter2, with CommunityJoinPresenter2 doing the loading and calling back into the
 * set/add/on* methods. onCreate reads the extras and wires the toolbar and search bar, then
 * setupLists builds both adapters, their scroll listeners and a new presenter, and requests page
 * 1. Each first-page response in setCommunityJoinList then asks for the full community list, which
 * fills the parallel name/number lists behind the search filter and the toolbar dropdown. Edits
 * from child screens come back through onActivityResult and EventBus ItemHolder events, and both
 * are applied as in-place adapter updates or removals.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.CommunityInfo;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.CommunityListItem;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.domain.entity.response.CommunityJoinListResponse;
import com.belrelor.pet.presenter.model.ItemHolder;
import com.belrelor.pet.presenter.CommunityJoinPresenter2;
import com.belrelor.pet.view.CommunityJoinView;
import com.belrelor.pet.presentation.adapter.CommunityListAdapter2;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonSearchbar;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.TalkboxDropdownPopup;
import com.belrelor.pet.presentation.fragment.ReportSelectFragment;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.recycler.ArrowButtonTouchListener;
import com.belrelor.pet.util.recycler.LoadMoreScrollListener;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.VisibilityScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: Community Join List
 */

public class CommunityJoinListActivity extends BaseActivity2
        implements CommunityListAdapter2.CommunityListListener, View.OnClickListener, CommunityJoinView, OnItemClickListener<CommunityJoinListItem> {

    /**
     * Used both as the log tag and as the fragment tag when the report picker is shown.
     */
    private static final String TAG = CommunityJoinListActivity.class.getSimpleName();
    private CommonToolbar toolbar;

    private RecyclerView listRecyclerView;
    private RecyclerView searchRecyclerView;

    /**
     * Outer-instance reference so the anonymous listeners below can pass this activity as a
     * Context without qualifying `this`.
     */
    private BaseActivity2 activity = CommunityJoinListActivity.this;

    private String communityType = "";
    private String communityTitle = "";
    /**
     * Selects the community. It defaults to 1 when the extra is absent; 20, 25 and 30 change the
     * readme text and register button, and values of zero or below switch the list to viewAll
     * mode.
     */
    private int communityNo;
    /**
     * Sort code sent with every main-list request; onAdapterSetSearchFilter replaces it with an
     * entry of the community_sort_code array.
     */
    private String sortCode = "N";
    private CommunityListAdapter2 listAdapter;
    private CommunityJoinPresenter2 presenter;
    private TalkboxDropdownPopup communityPopup;
    /**
     * Stays null until setAllCommunityList runs, so showCommunityPopup does nothing before the
     * first community list arrives.
     */
    private ArrayList<CommunityListItem> communityList;
    private ConstraintLayout searchLayout;

    /**
     * Parallel lists: communityNames.get(i) is the name of the community whose number is
     * communityNos.get(i).
     */
    private List<Integer> communityNos;
    private List<String> communityNames;

    private ImageView searchArrowUpButton;
    private ImageView arrowUpButton;

    private CommonSearchbar searchBar;
    private CommunityListAdapter2 searchAdapter;

    private ImageView registerButton;

    /**
     * Search state sent with every search request; searchFilter holds a community number taken
     * from communityNos, not a list position.
     */
    private String searchType = "B";
    private int searchFilter = 0;
    /**
     * searchPageNo and pageNo hold the page number from the last paginator received and are handed
     * back to the presenter when more rows are needed.
     */
    private int searchPageNo = 1;

    /**
     * Request codes for startActivityForResult: a registered post reloads page 1, and a modified
     * post is applied to the adapters through handleModifyResult.
     */
    public static final int REQUEST_CODE_REGISTER_JOIN  = 1;
    public static final int REQUEST_CODE_MODIFY_JOIN    = 2;

    /**
     * Recreated on every setupLists call; the previous instance is removed from its RecyclerView
     * before the new one is added.
     */
    private LoadMoreScrollListener listScrollListener;
    private LoadMoreScrollListener searchScrollListener;

    /**
     * Set true only in onDeleteJoinInfoSuccess, and reset to false at the end of every
     * handleModifyResult call.
     */
    private boolean removeFlag = false;

    private int pageNo = 1;
    private Boolean knowledgeCheck = false;

    /**
     * Holds the last list received from any load callback, main or search; the adapters hold the
     * accumulated rows.
     */
    private ArrayList<CommunityJoinListItem> joinList = new ArrayList<>();

    /**
     * True only when communityNo is zero or below, and passed to the main adapter through
     * setIsViewAll.
     */
    private boolean viewAll = false;

    /**
     * Puts only comNo and communityType, so onCreate reads a null communityListTitle and
     * setupLists falls back to its default title until the server name arrives.
     */
    public static Intent createIntent(Context context, int comNo, String type) {
        Intent intent = new Intent(context, CommunityJoinListActivity.class);
        intent.putExtra("comNo", comNo);
        intent.putExtra("communityType", type);
        return intent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch-down anywhere on the screen resets the search bar input; the event is still
        // dispatched normally afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            searchBar.initInput();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onClickReadMe() {
        showReadMeDialog();
    }

    /**
     * Returns a community number, not an index. The loop scans every name and keeps the last
     * match, and with no match idx stays 0. Example: names [A, B, A] and data "A" give idx 2 and
     * return communityNos.get(2); data "C" returns communityNos.get(0). It is called only from
     * setAllCommunityList, right after both lists are rebuilt.
     */
    public int getSearchFilterIndex(String data) {

        int idx = 0;
        if(communityNames != null) {
            for (int i = 0; i < communityNames.size(); i++) {
                if (data.equals(communityNames.get(i))) {
                    idx = i;
                }
            }
        }
        return communityNos.get(idx);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_REGISTER_JOIN:
                if (resultCode == RESULT_OK) {
                    showLoadingDialog(null);
                    // Reloads page 1 with 20 rows and the current sort; the response goes to
                    // setCommunityJoinList, which replaces the list rather than appending to it.
                    presenter.getCommunityJoinList(1, 20, sortCode, communityNo);
                }
                break;
            case REQUEST_CODE_MODIFY_JOIN:
                if (resultCode == RESULT_OK) {
                    // The child returns the edited item under "extra_result" and a removal flag
                    // under "extra_remove".
                    handleModifyResult(data);
                }
                break;
            case 3:
                // This branch expects result code 1, the same value this class's onBackPressed
                // sets, and reloads page 1 just as after a registration.
                if (resultCode == 1) {
                    showLoadingDialog(null);
                    presenter.getCommunityJoinList(1, 20, sortCode, communityNo);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_list);

        if (getIntent() != null) {
            communityTitle = getIntent().getStringExtra("communityListTitle");
            communityType = getIntent().getStringExtra("communityType");
            // Missing comNo falls back to community 1.
            communityNo = getIntent().getIntExtra("comNo", 1);
        } else {
            // arguments가 없으면, 처리할 수 없으므로 종료.
            onBackPressed();
        }

        registerButton = findViewById(R.id.iv_register);
        registerButton.setOnClickListener(this);

        toolbar = findViewById(R.id.common_toolbar);
        toolbar.setTitle(communityTitle);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The right toolbar button only reveals the search bar and focuses it; the search itself
        // starts from the search bar listener set in setupLists.
        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchBar.setVisibility(View.VISIBLE);
                searchBar.requestInputFocus();
            }
        });
        toolbar.setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCommunityPopup();
            }
        });
        // The title arrow is shown; setTalkBoxArrowupDown flips it while the dropdown opened from
        // the title is visible.
        toolbar.setTalkBoxArrowVisiblete(View.VISIBLE);


        searchLayout = findViewById(R.id.v_search);
        searchArrowUpButton = findViewById(R.id.iv_rv_arrow_up);
        searchArrowUpButton.setOnClickListener(this);
        searchBar = findViewById(R.id.commonSearchBar);
        // The search bar is given the search layer so it can control that layer together with its
        // own input.
        searchBar.setSearchLayer(searchLayout);

        arrowUpButton = findViewById(R.id.iv_arrow_up);
        arrowUpButton.setOnClickListener(this);

        listRecyclerView = findViewById(R.id.recyclerView);
        searchRecyclerView = findViewById(R.id.rv_search);

        // setupLists must run after every view is looked up, since it uses the register button,
        // search bar, both RecyclerViews and both arrow buttons. EventBus registration routes
        // ItemHolder events to onEvent and is undone in onDestroy.
        setupLists();
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops onEvent from touching the adapters while the
        // activity is torn down.
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Readme text depends on communityNo: 20 shows qa1 and qa2, while 25 or 30 shows qa3 and qa4
     * joined in the first view and qa5 in the second. Any other community keeps the layout's own
     * text.
     */
    private void showReadMeDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View layout = LayoutInflater.from(this).inflate(R.layout.qna_public_readme_dialog, null);
        final AlertDialog dialog = dialogBuilder.create();
        final TextView readme1View = layout.findViewById(R.id.readme1_tv);
        final TextView readme2View = layout.findViewById(R.id.readme2_tv);

        if(20 == communityNo) {
            readme1View.setText(getString(R.string.readme_qa1));
            readme2View.setText(getString(R.string.readme_qa2));
        } else if(25 == communityNo || 30 == communityNo) {
            readme1View.setText(String.valueOf(getString(R.string.readme_qa3)+getString(R.string.readme_qa4)));
            readme2View.setText(getString(R.string.readme_qa5));
        }

        // The dialog is created before its view is set, so the close handler can capture the final
        // dialog instance.
        layout.findViewById(R.id.vg_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(layout);
        dialog.show();
    }

    /**
     * Three states once the community list has loaded. The first call builds the popup, shows it
     * and attaches its listeners; later calls close it if it is showing and reopen it otherwise.
     * The toolbar arrow flag is false while the popup is open and true after it closes.
     */
    private void showCommunityPopup() {
        if(communityList != null) {
            if(communityPopup == null) {
                communityPopup = new TalkboxDropdownPopup(this, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, communityList, "COMMUNITY_LIST");
                toolbar.setTalkBoxArrowupDown(false);
                communityPopup.showAsDropDown(toolbar);
                // Outside touches do not close the popup; it closes through the title toggle or an
                // item pick.
                communityPopup.setOutsideTouchable(false);
                communityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        toolbar.setTalkBoxArrowupDown(true);
                    }
                });

                communityPopup.setListener(new TalkboxDropdownPopup.OnCommItemClickListener() {
                    @Override
                    public void onCommItemClick(CommunityListItem item) {
                        communityPopup.dismiss();
                        toolbar.setTalkBoxArrowupDown(true);
                        if(item != null) {
                            // This one community number is not shown in this list: the screen
                            // finishes and NewCommunityActivity starts with type "C".
                            if(item.getComNo() == 2001013) {
                                finish();
                                startActivity(NewCommunityActivity.createIntent(activity, "C"));
                            } else if (communityNo != item.getComNo()) {
                                communityTitle = item.getComName();
                                communityNo = item.getComNo();
                                setupLists();
                            }
                        } else {
                            // A null pick is treated as a network error, which ends the screen
                            // once the user confirms.
                            showNetErrorDialog();
                        }
                    }
                });
            } else if(communityPopup.isShowing()) {
                communityPopup.dismiss();
            } else {
                communityPopup.showAsDropDown(toolbar);
                toolbar.setTalkBoxArrowupDown(false);
            }
        }
    }

    /**
     * Handles the first-page response. It replaces the main list, takes the title from the server,
     * stores the page number and tells the scroll listener how many rows are loaded versus the
     * total. It then requests the full community list, so the loading dialog stays up until
     * setAllCommunityList hides it.
     */
    @Override
    public void setCommunityJoinList(CommunityJoinListResponse.Data data) {
        if (data != null) {
            if (data.getCommunityJoinList() == null) {
                joinList = new ArrayList<>();
            } else {
                joinList = data.getCommunityJoinList();
            }
            listAdapter.setItems(joinList);
            // Concatenating with "" turns a null name into the text "null" instead of passing null
            // to the toolbar.
            communityTitle = "" + data.getCommunityInfo().getComName();
            toolbar.setTitle(communityTitle);

            pageNo = data.getPaginator().getPageNo();
            // Example: 20 rows loaded out of a total of 45 lets the load-more listener request
            // another page; 45 out of 45 leaves nothing more to load.
            listScrollListener.loadComplete(listAdapter.getItems().size(), data.getPaginator().getTotalCnt());
            presenter.getAllCommunityList(communityType, sortCode);
        } else {
            showNetErrorDialog();
        }
    }

    /**
     * Handles a fresh search. A null paginator is treated as no results: the search layer still
     * opens, but empty, with the page reset to 1 and loadComplete(0, 0). In both branches the
     * search layer becomes visible and the loading dialog is hidden.
     */
    @Override
    public void setCommunityJoinSearchList(CommunityJoinListResponse.Data data) {
        if (data != null) {
            if (data.getPaginator() != null) {
                joinList = data.getCommunityJoinSearch();
                searchLayout.setVisibility(View.VISIBLE);
                searchAdapter.setTotalCnt(data.getPaginator().getTotalCnt());
                // A null result list is shown as an empty list, while joinList itself keeps the
                // null.
                searchAdapter.setItems(joinList == null ? new ArrayList<>() : joinList);
                searchAdapter.setSearchWord(searchBar.getSearchWord());

                searchPageNo = data.getPaginator().getPageNo();
                searchScrollListener.loadComplete(searchAdapter.getItems().size(), data.getPaginator().getTotalCnt());
            } else {
                searchLayout.setVisibility(View.VISIBLE);
                searchAdapter.setTotalCnt(0);
                searchAdapter.setItems(new ArrayList<>());
                searchAdapter.setSearchWord("");

                searchPageNo = 1;
                searchScrollListener.loadComplete(0, 0);
            }
            hideLoadingDialog();
        } else {
            showNetErrorDialog();
        }
    }

    /**
     * Hides the loading dialog first so the two never overlap. The message dialog cannot be
     * cancelled and its confirm button only closes it. Nothing is shown once the activity is
     * finishing.
     */
    @Override
    public void showErrorDialog(String msg) {
        hideLoadingDialog();
        final CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setMessage(msg)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setCancelable(false);

        if (!isFinishing()) {
            builder.show();
        }
    }

    @Override
    public void onLikeFail(String message) {
        // A null message falls back to the network error dialog, whose confirm button closes the
        // screen; the same pattern repeats in every *Fail callback below.
        if (message != null) {
            showErrorDialog(message);
        } else {
            showNetErrorDialog();
        }
        Logs2.Logger2.w(TAG, "" + message);
    }

    @Override
    public void onLikeSuccess(CommunityInfo communityInfo) {
        if (communityInfo != null && listAdapter != null) {
            toolbar.setTitle(""+communityInfo.getComName());
        }
    }

    @Override
    public void onLikeJoinInfoSuccess(CommunityJoinListItem result) {
        // Finds rows by comJoinNo and copies the like flag and count into the adapter's own item,
        // redrawing the whole list for each match.
        for (CommunityJoinListItem data : listAdapter.getItems()) {
            if (data.getComJoinNo() == result.getComJoinNo()) {
                data.setLikeYn(result.getLikeYn());
                data.setLikeCnt(result.getLikeCnt());
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLikeJoinInfoFail(String message) {
        if (message != null) {
            showErrorDialog(message);
        } else {
            showNetErrorDialog();
        }
        Logs2.Logger2.w(TAG, "" + message);
    }

    @Override
    public void onSearchLikeJoinInfoSuccess(CommunityJoinListItem result) {
        // Same in-place update as onLikeJoinInfoSuccess, but on the search adapter, since
        // searchJoinLike results arrive here.
        for (CommunityJoinListItem data : searchAdapter.getItems()) {
            if (data.getComJoinNo() == result.getComJoinNo()) {
                data.setLikeYn(result.getLikeYn());
                data.setLikeCnt(result.getLikeCnt());
                searchAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSearchLikeJoinInfoFail(String message) {
        if (message != null) {
            showErrorDialog(message);
        } else {
            showNetErrorDialog();
        }
        Logs2.Logger2.w(TAG, "" + message);
    }

    @Override
    public void onReportSuccess(CommunityJoinListItem data) {
        // Updates the ban and report flags in the main list in place, mirrors the item into the
        // search list with updateItem, then hides the loading dialog shown when the report was
        // confirmed.
        for (CommunityJoinListItem result : listAdapter.getItems()) {
            if (result.getComJoinNo() == data.getComJoinNo()) {
                result.setBanYn(data.getBanYn());
                result.setReportYn(data.getReportYn());
                listAdapter.notifyDataSetChanged();
            }
        }
        searchAdapter.updateItem(data);
        hideLoadingDialog();
    }

    @Override
    public void onReportFail(String message) {
        if (message != null) {
            showErrorDialog(message);
        } else {
            showNetErrorDialog();
        }
        Logs2.Logger2.w(TAG, "" + message);
    }

    /**
     * Wraps the deleted item in an Intent with the same keys a child screen returns, so
     * handleModifyResult reuses its removal path. With a null result nothing changes and the
     * loading dialog is left as is.
     */
    @Override
    public void onDeleteJoinInfoSuccess(CommunityJoinListItem result) {
        removeFlag = true;
        if (result != null) {
            Intent intent = new Intent();
            intent.putExtra("extra_result", result);
            intent.putExtra("extra_remove", removeFlag);
            handleModifyResult(intent);
            hideLoadingDialog();
        }
    }

    @Override
    public void onDeleteJoinInfoFail(String message) {
        if (message != null) {
            showErrorDialog(message);
        } else {
            showNetErrorDialog();
        }
        Logs2.Logger2.w(TAG, "onDeleteJoinInfoFail : " + message);
    }

    /**
     * Appends the next page to the main list and advances pageNo from the paginator.
     */
    @Override
    public void addCommunityJoinList(CommunityJoinListResponse.Data data) {
        if (data != null) {
            joinList = data.getCommunityJoinList();
            listAdapter.addItems(data.getCommunityJoinList());
            pageNo = data.getPaginator().getPageNo();
            listScrollListener.loadComplete(listAdapter.getItems().size(), data.getPaginator().getTotalCnt());
            hideLoadingDialog();
        } else {
            showNetErrorDialog();
        }
    }

    /**
     * Appends the next search page; a null list appends nothing, but the page number and load
     * state are still updated.
     */
    @Override
    public void addCommunitySearchList(CommunityJoinListResponse.Data data) {
        if (data != null) {
            if (data != null) {
                if (data.getCommunityJoinSearch() != null) {
                    joinList = data.getCommunityJoinSearch();
                } else {
                    joinList = new ArrayList<>();
                }
                searchAdapter.addItems(joinList);
                searchPageNo = data.getPaginator().getPageNo();
                searchScrollListener.loadComplete(searchAdapter.getItems().size(), data.getPaginator().getTotalCnt());
                hideLoadingDialog();
            }
        } else {
            showNetErrorDialog();
        }
    }

    /**
     * Rebuilds the names, numbers and dropdown items from scratch on each call. It gives the
     * search adapter its categories and preselects the current title. searchFilter becomes the
     * number of the community whose name equals the title, or the first community's number when no
     * name matches.
     */
    @Override
    public void setAllCommunityList(List<CommunityListItem> data) {
        if (data != null) {
            communityNames = new ArrayList<>();
            communityNos = new ArrayList<>();
            communityList = new ArrayList<>();
            communityList.addAll(data);
            for (CommunityListItem item : data) {
                communityNames.add(item.getComName());
                communityNos.add(item.getComNo());
            }
            searchAdapter.setCateList(communityNos, communityNames);
            searchAdapter.setSearchFilter(communityTitle);
            searchFilter = getSearchFilterIndex(communityTitle);
            Logs2.Logger2.d(TAG, "setSearchFilter()");
            hideLoadingDialog();
        } else {
            showNetErrorDialog();
        }
    }

    /**
     * Runs from onCreate and again whenever another community is picked. In order it fixes the
     * title, reports analytics, sets knowledgeCheck, chooses the register button and viewAll,
     * wires the search bar, builds both adapters and their scroll listeners, then creates the
     * presenter and requests page 1.
     */
    private void setupLists() {
        if (communityTitle == null || TextUtils.isEmpty(communityTitle)) {
            // A null or empty title is replaced by the default community title.
            communityTitle = "아지냥이 커뮤니티";
        }
        // Records the screen with the title and the member number from the session.
        Analytics.trackState("Pet|커뮤니티|주제별리스트|"+communityTitle, SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        // Only these three communities turn knowledgeCheck on; it is passed to the main adapter
        // below.
        if(communityNo == 20 || communityNo == 25 || communityNo == 30) {
            knowledgeCheck = true;
        } else {
            knowledgeCheck = false;
        }

        // Communities 25 and 30 show the register button only to a logged-in member with this
        // exact member number. Numbers of zero or below hide it and turn on viewAll. Every other
        // community shows it whether or not the user is logged in, and onClick sends logged-out
        // users to login.
        if(isLogin()) {
            if(communityNo == 25 || communityNo == 30) {
                viewAll = false;
                if(UserSession.getInstance().getUserInfo().getMemberInfo().getMemNo() == 606272) {
                    registerButton.setVisibility(View.VISIBLE);
                } else{
                    registerButton.setVisibility(View.GONE);
                }
            } else {
                if(communityNo <= 0) {
                    viewAll = true;
                    registerButton.setVisibility(View.GONE);
                } else {
                    viewAll = false;
                    registerButton.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if(communityNo == 25 || communityNo == 30) {
                viewAll = false;
                registerButton.setVisibility(View.GONE);
            } else {
                if(communityNo <= 0) {
                    viewAll = true;
                    registerButton.setVisibility(View.GONE);
                } else {
                    viewAll = false;
                    registerButton.setVisibility(View.VISIBLE);
                }
            }
        }

        // A blocked search runs with an empty keyword, and a normal search runs with the typed
        // one. Both fetch page 1 of 20 rows using the current searchType and searchFilter.
        searchBar.setSearchBarListener(new CommonSearchbar.OnSearchListener() {
            @Override
            public void onSearchBlocked() {
                showLoadingDialog(null);
                presenter.getCommunityJoinSearch(searchType, "", communityType, 1, 20, searchFilter);
            }

            @Override
            public void onSearchWordClear() {

            }

            @Override
            public void onSearch(String keyword) {
                showLoadingDialog(null);
                presenter.getCommunityJoinSearch(searchType, keyword, communityType, 1, 20, searchFilter);
            }
        });

        // The search adapter is built with true and the main adapter with false; each receives its
        // own click and callback listeners.
        searchAdapter = new CommunityListAdapter2(this,true);
        searchAdapter.setOnItemClickListener(new OnItemClickListener<CommunityJoinListItem>() {
            @Override
            public void onItemClick(CommunityJoinListItem item) {
                // Only rows whose ban flag is "N" open the detail screen; other rows ignore the
                // tap.
                if(item != null && "N".equals(item.getBanYn())) {
                    Intent intent = CommunityJoinInfoActivity.createIntent(activity, communityType, item.getComNo(), item.getComJoinNo(), toolbar.getTitle().toString(), false);
                    startActivityForResult(intent, REQUEST_CODE_MODIFY_JOIN);
                }
            }
        });

        searchAdapter.setListener(new CommunityListAdapter2.CommunityListListener() {
            @Override
            public void onAdapterLike(CommunityJoinListItem item) {
                if (isLogin()) {
                    String checkLike;

                    if ("Y".equals(item.getLikeYn())) {
                        checkLike = "N";
                    } else {
                        checkLike = "Y";
                    }

                    presenter.searchJoinLike(item.getComJoinNo(), checkLike);
                } else {
                    popupLoginActivity();
                }
            }

            @Override
            public void onAdapterReport(CommunityJoinListItem item) {
                // An already reported row only shows a toast. Otherwise the report fragment lets
                // the user pick a topic, a confirmation dialog follows, and confirming shows the
                // loading dialog and calls joinReport, whose success updates both lists.
                if (isLogin()) {
                    Logs2.Logger2.d(TAG, "onAdapterReport. comJoinNo : " + item.getComJoinNo());
                    if ("Y".equals(item.getReportYn())) {
                        Toast.makeText(activity, getString(R.string.report_already), Toast.LENGTH_SHORT).show();
                    } else {
                        ReportSelectFragment.newInstance().setOnResultListenerListener(new ResultCallback<String>() {
                            @Override
                            public void onResult(String result) {
                                final String REPORT_TOPIC = result;
                                final CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(activity);

                                builder.setMessage(R.string.report_question)
                                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Logs2.Logger2.w(TAG, "REPORT_TOPIC : " + REPORT_TOPIC);
                                                showLoadingDialog(null);
                                                presenter.joinReport(item.getComJoinNo(), REPORT_TOPIC);
                                            }
                                        })
                                        .show();
                            }
                        }).show(getSupportFragmentManager(), TAG);
                    }
                } else {
                    popupLoginActivity();
                }
            }

            @Override
            public void onAdapterProfile(CommunityJoinListItem item) {
                // Profiles open only for rows whose status code is non-null and not "MCS003".
                if (item != null && !"MCS003".equals(item.getStatusCd())) {
                    if(item.getStatusCd() != null) {
                        myHomeCheck(item.getNickname(), item.getMemNo(), item.getAuthYn());
                    }
                }
            }

            @Override
            public void onAdapterComment(CommunityJoinListItem item) {
                // Opens the detail screen with the extra "Y" argument; edits made there return
                // under REQUEST_CODE_MODIFY_JOIN.
                Intent intent = CommunityJoinInfoActivity.createIntent(activity, communityType, item.getComNo(), item.getComJoinNo(), toolbar.getTitle().toString(), "Y", false);
                startActivityForResult(intent, REQUEST_CODE_MODIFY_JOIN);
            }

            @Override
            public void onAdapterlikeList(CommunityJoinListItem item) {
                // The like list opens only when the row has likes. The member number is -1 when
                // the session has no user info.
                if (item != null && item.getLikeCnt() != 0) {
                    int memNo = -1;
                    UserInfo userInfo = UserSession.getInstance().getUserInfo();
                    if(userInfo != null){
                        memNo = userInfo.getMemberInfo().getMemNo();
                    }
                    Intent intent = FollowLikeListActivity.createIntent(activity, item.getComJoinNo(), "MNU010", memNo);
                    startActivity(intent);
                }
            }

            @Override
            public void onAdapterShare(CommunityJoinListItem item) {
                Intent intent = new Intent(activity, ShareSNSActivity.class);

                // The share image comes from the first file only: filePath plus thumbnail when the
                // thumbnail is non-empty, otherwise filePath plus fileNm. Example: path "/img/"
                // with thumbnail "t.jpg" gives "/img/t.jpg". With no files the image URL is sent
                // as an empty string.
                String shareImgUrl = "";
                if (item.getFileInfo() != null && item.getFileInfo().size() > 0) {
                    if (item.getFileInfo().get(0).getThumbnail() != null && !"".equals(item.getFileInfo().get(0).getThumbnail())) {
                        shareImgUrl = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getThumbnail();
                    } else {
                        shareImgUrl = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getFileNm();
                    }
                }

                intent.putExtra("shareType", "shareCommunityJoinInfo");
                intent.putExtra("shareTitle", toolbar.getTitle());
                intent.putExtra("shareContents", item.getContents()+"");
                intent.putExtra("shareCommunityType", communityType+"");
                intent.putExtra("shareCommunityNo", communityNo);
                if (item.getFileInfo() != null && item.getFileInfo().size() > 0) {
                    intent.putExtra("shareImgUrl", shareImgUrl);
                } else {
                    intent.putExtra("shareImgUrl", "");
                }
                startActivity(intent);
            }

            @Override
            public void onAdapterContentClick(CommunityJoinListItem item) {
                if(item != null && "N".equals(item.getBanYn())) {
                    Intent intent = CommunityJoinInfoActivity.createIntent(activity, communityType, item.getComNo(), item.getComJoinNo(), toolbar.getTitle().toString(), false);
                    startActivityForResult(intent, REQUEST_CODE_MODIFY_JOIN);
                }
            }

            @Override
            public void onAdapterMore(CommunityJoinListItem item) {
                // Edit opens PostsActivity preloaded with the row's contents and files. Delete
                // asks for confirmation and then calls deleteJoinInfo, whose success removes the
                // row through handleModifyResult.
                final CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(activity);

                builder.setMessage(R.string.show_detail)
                        .setCloseBtn(true)
                        .setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(item.getFileInfo() != null && !item.getFileInfo().isEmpty()){
                                    FileInfo fileInfo = item.getFileInfo().get(0);
                                }
                                // The cast requires getFileInfo to return an ArrayList at runtime;
                                // any other List type throws ClassCastException here.
                                Intent intent = PostsActivity.createIntent(activity, "community_join", item.getComJoinNo(), 0, item.getContents(), (ArrayList<FileInfo>) item.getFileInfo());
                                startActivityForResult(intent, REQUEST_CODE_MODIFY_JOIN);
                            }
                        })
                        .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 삭제 여부 dialog
                                final CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(activity);
                                builder.setMessage(R.string.require_delete)
                                        .setNegativeButton(R.string.cancel, null)
                                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                presenter.deleteJoinInfo(item);
                                            }
                                        })
                                        .show();
                            }
                        })
                        .show();

            }

            @Override
            public void onAdapterSetSearchFilter(int position) {
                // The position indexes communityNos, and the search reruns from page 1 with the
                // current word in the chosen community.
                searchFilter = communityNos.get(position);
                showLoadingDialog(null);
                presenter.getCommunityJoinSearch(searchType, searchBar.getSearchWord(), communityType, 1, 20, searchFilter);
            }

            @Override
            public void onAdapterSetSearchType(String type) {
                // A new search type first resets the input with initInput, then searches with
                // whatever getSearchWord returns after that reset.
                searchType = type;
                searchBar.initInput();
                showLoadingDialog(null);
                presenter.getCommunityJoinSearch(searchType, searchBar.getSearchWord(), communityType, 1, 20, searchFilter);
            }

            @Override
            public void onClickReadMe() {
                showReadMeDialog();
            }
        });

        // The knowledge and viewAll flags are set on the new adapter before it is attached and
        // filled.
        listAdapter = new CommunityListAdapter2(this, false);
        listAdapter.setKnowLedgeCheck(knowledgeCheck);
        listAdapter.setIsViewAll(viewAll);
        LinearLayoutManager listLayoutManager = new LinearLayoutManager(activity);
        listRecyclerView.setLayoutManager(listLayoutManager);
        // The touch listener is given the search field.
        listRecyclerView.setOnTouchListener(new ArrowButtonTouchListener(searchBar.getEtSearch()));
        listRecyclerView.setAdapter(listAdapter);
        // Removing the old listener first stops repeated setupLists calls from stacking load-more
        // listeners that would each request pages.
        listRecyclerView.removeOnScrollListener(listScrollListener);
        listScrollListener = new LoadMoreScrollListener(listLayoutManager) {
            @Override
            public void onLoadMore() {
                showLoadingDialog(null);
                // Passes pageNo, the page number from the last main-list paginator, together with
                // the current community and sort.
                presenter.loadMoreCommunityList(communityNo, pageNo, sortCode);
            }
        };
        listRecyclerView.addOnScrollListener(listScrollListener);
        listAdapter.setOnItemClickListener(this);
        listAdapter.setListener(this);
        // The new adapter starts with whatever joinList currently holds; the page-1 response in
        // setCommunityJoinList replaces it.
        listAdapter.setItems(joinList);
        LinearLayoutManager searchLayoutManager = new LinearLayoutManager(activity);
        searchRecyclerView.setLayoutManager(searchLayoutManager);
        searchRecyclerView.setAdapter(searchAdapter);
        searchRecyclerView.removeOnScrollListener(searchScrollListener);
        searchScrollListener = new LoadMoreScrollListener(searchLayoutManager) {
            @Override
            public void onLoadMore() {
                showLoadingDialog(null);
                // Search paging reuses the current type, word and filter, so changing any of them
                // should first start a fresh search from page 1.
                presenter.loadMoreSearchList(searchType, searchBar.getSearchWord(), communityType, searchPageNo, 20, searchFilter);
            }
        };

        searchRecyclerView.addOnScrollListener(searchScrollListener);
        // These listeners show or hide the scroll-to-top arrows; onClick scrolls the matching list
        // to position 0.
        listRecyclerView.addOnScrollListener(new VisibilityScrollListener(listLayoutManager, arrowUpButton));
        searchRecyclerView.addOnScrollListener(new VisibilityScrollListener(searchLayoutManager, searchArrowUpButton));

        // The presenter is recreated after both adapters exist, because its callbacks write into
        // them; the page-1 request goes last.
        presenter = new CommunityJoinPresenter2(this);
        showLoadingDialog(null);
        presenter.getCommunityJoinList(1, 20, sortCode, communityNo);
    }

    @Override
    public void onBackPressed() {
        // Always returns result code 1 before finishing; onCreate and the network error dialog
        // also close the screen this way.
        setResult(1);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_rv_arrow_up:
                searchRecyclerView.scrollToPosition(0);
                break;
            case R.id.iv_arrow_up:
                listRecyclerView.scrollToPosition(0);
                break;
            case R.id.iv_register:
                if (isLogin()) {
                    // Opens the post editor for the current community; RESULT_OK on return reloads
                    // page 1.
                    Intent intent = PostsActivity.createIntent(activity, "community_join", communityNo, 0);
                    startActivityForResult(intent, REQUEST_CODE_REGISTER_JOIN);
                } else {
                    popupLoginActivity();
                }
                break;
        }
    }

    @Override
    public void onAdapterComment(CommunityJoinListItem item) {
        // From here on are the main adapter's callbacks, registered by
        // listAdapter.setListener(this). Most mirror the search adapter's versions but call
        // joinLike and confirmDelete.
        Intent intent = CommunityJoinInfoActivity.createIntent(this, communityType, item.getComNo(), item.getComJoinNo(), toolbar.getTitle().toString(), "Y", false);
        startActivityForResult(intent, REQUEST_CODE_MODIFY_JOIN);
    }

    @Override
    public void onAdapterContentClick(CommunityJoinListItem item) {
        // Routes through onItemClick so content taps and row taps apply the same ban check.
        onItemClick(item);
    }

    @Override
    public void onAdapterLike(CommunityJoinListItem item) {
        if (isLogin()) {
            String checkLike;

            if ("Y".equals(item.getLikeYn())) {
                checkLike = "N";
            } else {
                checkLike = "Y";
            }

            // Toggles the like flag the same way as the search version; the result comes back
            // through onLikeJoinInfoSuccess.
            presenter.joinLike(item.getComJoinNo(), checkLike);
        } else {
            popupLoginActivity();
        }
    }

    @Override
    public void onAdapterMore(CommunityJoinListItem item) {
        final CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);

        builder.setMessage(R.string.show_detail)
                .setCloseBtn(true)
                .setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(item.getFileInfo() != null && !item.getFileInfo().isEmpty()){
                            FileInfo fileInfo = item.getFileInfo().get(0);
                        }
                        Intent intent = PostsActivity.createIntent(activity, "community_join", item.getComJoinNo(), 0, item.getContents(), (ArrayList<FileInfo>) item.getFileInfo());
                        startActivityForResult(intent, REQUEST_CODE_MODIFY_JOIN);
                    }
                })
                .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion goes through confirmDelete, which asks once more before calling
                        // the presenter.
                        confirmDelete(item);
                    }
                })
                .show();
    }

    @Override
    public void onAdapterProfile(CommunityJoinListItem item) {
        if (item != null && !"MCS003".equals(item.getStatusCd())) {
            if(item.getStatusCd() != null) {
                myHomeCheck(item.getNickname(), item.getMemNo(), item.getAuthYn());
            }
        }
    }

    @Override
    public void onAdapterReport(CommunityJoinListItem item) {
        if (isLogin()) {
            Logs2.Logger2.d(TAG, "onAdapterReport. comJoinNo : " + item.getComJoinNo());
            if ("Y".equals(item.getReportYn())) {
                Toast.makeText(this, getString(R.string.report_already), Toast.LENGTH_SHORT).show();
            } else {
                ReportSelectFragment.newInstance().setOnResultListenerListener(new ResultCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        final String REPORT_TOPIC = result;
                        final CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(activity);

                        builder.setMessage(R.string.report_question)
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Logs2.Logger2.w(TAG, "REPORT_TOPIC : " + REPORT_TOPIC);
                                        showLoadingDialog(null);
                                        presenter.joinReport(item.getComJoinNo(), REPORT_TOPIC);
                                    }
                                })
                                .show();
                    }
                }).show(getSupportFragmentManager(), TAG);
            }
        } else {
            popupLoginActivity();
        }
    }

    @Override
    public void onAdapterSetSearchFilter(int position) {
        // In the main list this position picks a sort: positions 0 to 2 index community_sort_code,
        // and any higher position is ignored. Example: position 1 takes the second code and
        // reloads page 1 without showing the loading dialog.
        if (position < 3) {
            sortCode = getResources().getStringArray(R.array.community_sort_code)[position];
            presenter.getCommunityJoinList(1, 20, sortCode, communityNo);
        }
    }

    @Override
    public void onAdapterShare(CommunityJoinListItem item) {
        Intent intent = new Intent(this, ShareSNSActivity.class);

        String shareImgUrl = "";
        if (item.getFileInfo() != null && item.getFileInfo().size() > 0) {
            if (item.getFileInfo().get(0).getThumbnail() != null && !"".equals(item.getFileInfo().get(0).getThumbnail())) {
                shareImgUrl = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getThumbnail();
            } else {
                shareImgUrl = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getFileNm();
            }
        }

        intent.putExtra("shareType", "shareCommunityJoinInfo");
        intent.putExtra("shareTitle", toolbar.getTitle());
        intent.putExtra("shareContents", item.getContents()+"");
        intent.putExtra("shareCommunityType", communityType+"");
        intent.putExtra("shareCommunityNo", communityNo);
        // The main-list share also sends the post number under shareCommunityJoinNo.
        intent.putExtra("shareCommunityJoinNo", item.getComJoinNo());
        if (item.getFileInfo() != null && item.getFileInfo().size() > 0) {
            intent.putExtra("shareImgUrl", shareImgUrl);
        } else {
            intent.putExtra("shareImgUrl", "");
        }
        startActivity(intent);
    }

    @Override
    public void onAdapterlikeList(CommunityJoinListItem item) {
        if (item != null && item.getLikeCnt() != 0) {
            int memNo = -1;
            UserInfo userInfo = UserSession.getInstance().getUserInfo();
            if(userInfo != null){
                memNo = userInfo.getMemberInfo().getMemNo();
            }
            startActivity(FollowLikeListActivity.createIntent(this, item.getComJoinNo(), "MNU010", memNo));
        }
    }

    @Override
    public void onAdapterSetSearchType(String type) {

    }

    @Override
    public void onItemClick(CommunityJoinListItem item) {
        // Opens detail only for rows whose ban flag is "N"; edits return under
        // REQUEST_CODE_MODIFY_JOIN.
        if(item != null && "N".equals(item.getBanYn())) {
            Intent intent = CommunityJoinInfoActivity.createIntent(activity, communityType, item.getComNo(), item.getComJoinNo(), toolbar.getTitle().toString(), false);
            startActivityForResult(intent, REQUEST_CODE_MODIFY_JOIN);
        }
    }

    /**
     * Applies an edited or deleted item returned by a child screen or by onDeleteJoinInfoSuccess.
     * A null intent or a missing item is only logged. A removal drops the item from the main list,
     * and from the search list only when that list has items. Otherwise the item is updated in
     * both lists and viewAll is applied again.
     */
    private void handleModifyResult(Intent intent) {
        Logs2.Logger2.v(TAG, "onActivityResultModifyTopic");
        if (intent == null) {
            Logs2.Logger2.v(TAG, "onActivityResultModifyTopic data is null");
        } else {
            CommunityJoinListItem resultItem = intent.getParcelableExtra("extra_result");
            boolean isRemove = intent.getBooleanExtra("extra_remove", false);
            if (resultItem == null) {
                Logs2.Logger2.v(TAG, "onActivityResultModifyTopic result is null");
            } else {
                Logs2.Logger2.v(TAG, "onActivityResultModifyTopic result");
                Logs2.Logger2.v(TAG, " - ComJoinNo : "      + resultItem.getComJoinNo());
                Logs2.Logger2.v(TAG, " - Contents : "       + resultItem.getContents());
                Logs2.Logger2.v(TAG, " - BanYn : "          + resultItem.getBanYn());
                Logs2.Logger2.v(TAG, " - LikeCnt : "        + resultItem.getLikeCnt());
                Logs2.Logger2.v(TAG, " - LikeYn : "         + resultItem.getLikeYn());
                Logs2.Logger2.v(TAG, " - CommentCnt : "     + resultItem.getCommentCnt());
                Logs2.Logger2.v(TAG, " - FileInfo size : "  + (resultItem.getFileInfo() == null ? 0 : resultItem.getFileInfo().size()));
                Logs2.Logger2.v(TAG, " - isRemove : "       + isRemove);

                if (isRemove) {
                    listAdapter.removeItem(resultItem);
                    // The search list has no items until a search has run.
                    if (searchAdapter.getItems() != null) {
                        searchAdapter.removeItem(resultItem);
                    }
                } else {
                    listAdapter.updateItem(resultItem);
                    searchAdapter.updateItem(resultItem);
                    listAdapter.setIsViewAll(viewAll);
                }
            }
        }
        // The reset runs on every path, so a later modify result never inherits the delete state.
        removeFlag = false;
    }

    /**
     * Cancel passes a null listener, which only closes the dialog. Confirm calls deleteJoinInfo
     * without showing the loading dialog.
     */
    private void confirmDelete(CommunityJoinListItem item) {
        // 삭제 여부 dialog
        new CommonDialog.CommonDialogBuilder(activity).setMessage(R.string.require_delete).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.confirm, (dialog, which) -> {
            presenter.deleteJoinInfo(item);
        }).show();
    }

    /**
     * Used for null responses and for failures without a message. The dialog cannot be cancelled,
     * and confirming calls onBackPressed, so the screen closes with result 1. Nothing is shown
     * once the activity is finishing.
     */
    public void showNetErrorDialog() {
        hideLoadingDialog();
        final CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setMessage(R.string.network_error)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                })
                .setCancelable(false);

        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * EventBus calls this by its onEvent name for each posted ItemHolder. The data is cast to
     * CommunityJoinListItem and applied to the main list only: removed or updated, with viewAll
     * applied again after an update.
     */
    public void onEvent(ItemHolder itemHolder){
        if(itemHolder.getData() != null) {
            CommunityJoinListItem item = (CommunityJoinListItem) itemHolder.getData();
            if(itemHolder.isRemoved()) {
                listAdapter.removeItem(item);
            } else {
                listAdapter.updateItem(item);
                listAdapter.setIsViewAll(viewAll);
            }
        }
    }
}
