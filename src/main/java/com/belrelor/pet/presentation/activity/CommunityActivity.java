/*
 * Runs a community screen with two lists: a main list of communities under a header of popular
 * posts, and a search overlay of member posts that loads more pages as it scrolls. Loading is
 * chained. onCreate requests the popular list, setPopularList then requests the community list,
 * and setCommunityList then requests the full community list, whose names and codes feed the
 * overlay's category filter. Every search, page load, filter change and type change sends the
 * shared fields searchType, communityType, pageNo and searchFilter to the presenter, and the
 * results come back through setCommunityJoinSearchList or addCommunitySearchList. Posts opened or
 * edited under request code 2, and deletions made from this screen, all end in handleModifyResult,
 * which updates the overlay list in place.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.CommunityFlwListItem;
import com.belrelor.pet.domain.entity.CommunityFreeStoryListItem;
import com.belrelor.pet.domain.entity.CommunityGiveListItem;
import com.belrelor.pet.domain.entity.CommunityInfo;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.CommunityListItem;
import com.belrelor.pet.domain.entity.CommunityQuestionListItem;
import com.belrelor.pet.domain.entity.CommunityRecommendStoryListItem;
import com.belrelor.pet.domain.entity.CommunityTopIntellectListItem;
import com.belrelor.pet.domain.entity.MyCommunityListItem;
import com.belrelor.pet.domain.entity.NewCommunityBanner;
import com.belrelor.pet.domain.entity.response.CommunityJoinListResponse;
import com.belrelor.pet.presenter.CommunityPresenter2;
import com.belrelor.pet.view.CommunityView;
import com.belrelor.pet.presentation.adapter.CommunityListAdapter;
import com.belrelor.pet.presentation.adapter.CommunityListAdapter2;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonSearchbar;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.recycler.ArrowButtonTouchListener;
import com.belrelor.pet.util.recycler.LoadMoreScrollListener;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.VisibilityScrollListener;

import java.util.ArrayList;
import java.util.List;

public class CommunityActivity extends BaseActivity2 implements CommunityListAdapter.CommunityListener, CommunityView,View.OnClickListener {
    static final String TAG = CommunityActivity.class.getSimpleName();

    private String title = "";

    String communityType = ""; //C: 소모임 , 그 외: 토크박스

    Context context;

    /**
     * Request and result codes for child screens. IS_REFRESH and IS_REFRESH_POP are request codes,
     * and IS_REFRESH_TRUE is the result code that makes a return under IS_REFRESH reload the
     * lists.
     */
    public static final int IS_REFRESH_TRUE = 1;
    public static final int IS_REFRESH_FALSE = 0;
    public static final int IS_REFRESH = 3;
    public static final int IS_REFRESH_POP = 4;

    CommonToolbar toolbar;
    CommonSearchbar searchBar;

    /**
     * Built at field initialisation with this activity as its view, so every presenter response
     * arrives in the CommunityView methods below.
     */
    CommunityPresenter2 presenter = new CommunityPresenter2(this);

    /**
     * Replaced with a new list on each setCommunityList, keeping only the non-null entries of the
     * response.
     */
    ArrayList<CommunityListItem> communityList;

    private RecyclerView recyclerView;
    private ImageView topArrow;
    private ImageView searchTopArrow;
    private LinearLayoutManager layoutManager;
    private CommunityListAdapter communityAdapter;
    private ConstraintLayout searchLayer;
    private RecyclerView searchRecyclerView;
    private CommunityListAdapter2 joinListAdapter;

    /**
     * Kept parallel to categoryNames, index for index. onAdapterSetSearchFilter reads it by the
     * position chosen in the overlay.
     */
    List<Integer> categoryCodes;
    private List<String> categoryNames;

    /**
     * Pages the search overlay only. The main community list has no load-more listener.
     */
    private LoadMoreScrollListener loadMoreListener;

    /**
     * Starts as "N" and is replaced by onOrderPosition with an entry of
     * R.array.community_sort_code. Every reload of the community list reuses it.
     */
    private String sortCode = "N";
    /**
     * Search type sent with every overlay search; onAdapterSetSearchType replaces it.
     */
    String searchType = "B";

    /**
     * Category code for the overlay search. It stays 0 until a category is chosen, after which it
     * holds that category's comNo.
     */
    int searchFilter = 0;

    /**
     * Makes the header title get set only by the first community list response.
     */
    private boolean firstLoad = true;

    /**
     * "C" gets the first title string and any other value the second. communityType must not be
     * null, because equals is called on it.
     */
    static public Intent createIntent(Context context, String communityType) {
        Intent intent = new Intent(context, CommunityActivity.class);
        intent.putExtra("communityType", communityType);
        if(communityType.equals("C"))
            intent.putExtra("communityTitle", context.getString(R.string.community_title_1));
        else
            intent.putExtra("communityTitle", context.getString(R.string.community_title_2));

        return intent;
    }

    /**
     * Current page of overlay results. It is reset to 1 when a new search starts and set from the
     * paginator after each response.
     */
    int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_main);

        context = this;

        if (getIntent() != null) {
            // Title and type come from the extras that createIntent puts in.
            title = getIntent().getStringExtra("communityTitle");
            communityType = getIntent().getStringExtra("communityType");
        } else {
            onBackPressed();
        }

        searchLayer = findViewById(R.id.v_search);
        searchBar = findViewById(R.id.commonSearchBar);
        searchBar.setSearchLayer(searchLayer);

        searchBar.setSearchBarListener(new CommonSearchbar.OnSearchListener() {
            @Override
            public void onSearch(String text) {
                // A fresh search always starts from page 1 with 20 items per page.
                showLoadingDialog(null);
                pageNo = 1;
                presenter.getCommunityJoinSearch(searchType,text,communityType,pageNo,20, searchFilter);
            }

            @Override
            public void onSearchWordClear() {

            }

            @Override
            public void onSearchBlocked() {
                showLoadingDialog(null);
                presenter.getCommunityJoinSearch(searchType,"",communityType,pageNo,20, searchFilter);
            }
        });
        // The analytics state is chosen by community type and carries the session's member number.
        if ("C".equals(communityType)) {
            Analytics.trackState("Pet|커뮤니티|소모임", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        } else {
            Analytics.trackState("Pet|커뮤니티|토크박스", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        }

        toolbar = findViewById(R.id.common_toolbar);

        toolbar.setTitle(title);

        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBar.setVisibility(View.VISIBLE);
                searchBar.requestInputFocus();


            }
        });

        topArrow = findViewById(R.id.iv_arrow_up);
        searchTopArrow = findViewById(R.id.iv_rv_arrow_up);

        layoutManager = new LinearLayoutManager(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);

        topArrow.setOnClickListener(this);
        searchTopArrow.setOnClickListener(this);

        recyclerView.addOnScrollListener(new VisibilityScrollListener(layoutManager, topArrow));

        // The main list's touch listener is given the search text field.
        recyclerView.setOnTouchListener(new ArrowButtonTouchListener(searchBar.getEtSearch()));

        communityAdapter = new CommunityListAdapter(this, title);

        communityAdapter.setListener(this);

        recyclerView.setAdapter(communityAdapter);

        // A separate layout manager lets the overlay's arrow and load-more listeners measure that
        // list alone.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        searchRecyclerView = findViewById(R.id.rv_search);
        searchRecyclerView.setLayoutManager(linearLayoutManager);
        searchRecyclerView.addOnScrollListener(new VisibilityScrollListener(linearLayoutManager, searchTopArrow));

        joinListAdapter = new CommunityListAdapter2(this, true);
        // Opens the post detail only when banYn is "N". Request code 2 routes the returned edit or
        // deletion to handleModifyResult.
        joinListAdapter.setOnItemClickListener(new OnItemClickListener<CommunityJoinListItem>() {
            @Override
            public void onItemClick(CommunityJoinListItem item) {
                if (item != null) {
                    if ("N".equals(item.getBanYn())) {
                        Intent intent = CommunityJoinInfoActivity.createIntent(context,communityType,item.getComNo(), item.getComJoinNo(), toolbar.getTitle().toString() ,false);
                        startActivityForResult(intent, 2);
                    }
                }
            }
        });

        // Row buttons in the overlay (like, share, report, more, filter and so on) are handled by
        // CommunityAdapterListener, which works on this activity's fields.
        joinListAdapter.setListener(new CommunityAdapterListener(this));
        searchRecyclerView.setAdapter(joinListAdapter);

        loadMoreListener = new LoadMoreScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                showLoadingDialog(null);
                // Uses the pageNo last taken from the paginator along with the current word, type
                // and filter.
                presenter.loadMoreTopicList(searchType, searchBar.getSearchWord(), communityType, pageNo, 20, searchFilter);
            }
        };
        searchRecyclerView.addOnScrollListener(loadMoreListener);
        // The adapter is given an empty list before the first response arrives.
        communityList = new ArrayList<>();
        communityAdapter.setItems(communityList);
        showLoadingDialog(null);
        // Starts the load chain popular list, then community list, then all-community list. The
        // loading dialog shown here is hidden at the chain's end in setAllCommunityList, or by the
        // error dialog.
        presenter.getCommunityPopularList(communityType);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every new touch resets the search input through initInput before the event is passed on
        // to the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            searchBar.initInput();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // IS_REFRESH reloads only when the child returns IS_REFRESH_TRUE, while IS_REFRESH_POP
        // reloads on any result. A reload restarts the whole chain from the popular list.
        switch (requestCode) {
            case IS_REFRESH:
                if (IS_REFRESH_TRUE == resultCode) {
                    showLoadingDialog(null);
                    presenter.getCommunityPopularList(communityType);
                }
                break;
            // A return from a post opened in the search list applies its edit or deletion.
            case 2:
                handleModifyResult(data);
                break;
            case IS_REFRESH_POP:
                showLoadingDialog(null);
                presenter.getCommunityPopularList(communityType);
                break;
        }
    }

    @Override
    public void onStarClick(CommunityListItem item, View v) {
        if (item != null) {
            // A selected star sends "N" to remove the like, and an unselected one sends "Y" to add
            // it.
            presenter.likeCommunity(item.getComNo(),(v.isSelected()?"N":"Y"),v);
        }
    }

    @Override
    public void onCommItemClick(CommunityJoinListItem item) {
        Intent intent = CommunityJoinInfoActivity.createIntent(this, item.getComNo(), item.getComJoinNo(), false);
        // The return from a popular post comes back as IS_REFRESH_POP, so the lists reload
        // whatever the result.
        startActivityForResult(intent, IS_REFRESH_POP);
    }

    @Override
    public void onCateClick(CommunityListItem item) {
        if (item != null) {
            Intent intent = new Intent(this, CommunityJoinListActivity.class);
            intent.putExtra("communityListTitle", item.getComName());
            intent.putExtra("comNo", item.getComNo());
            intent.putExtra("communityType", communityType);
            // The category list returns under IS_REFRESH, so the lists reload only if it reports
            // IS_REFRESH_TRUE.
            startActivityForResult(intent, IS_REFRESH);
        }else{
            showNetErrorDialog();
        }
    }

    @Override
    public void onOrderPosition(int position) {
        // Only positions 0 to 2 are taken, as indexes into the sort-code array. For example,
        // position 1 picks the array's second code and reloads 20 communities with it.
        if(position<3) {
            sortCode = getResources().getStringArray(R.array.community_sort_code)[position];
            showLoadingDialog(null);
            presenter.getCommunityList(20,communityType,sortCode);
        }
    }

    @Override
    public void onLikeFail(String msg) {
        Logger2.d(TAG, "onLikeFail");
    }

    /**
     * Ends the initial load chain. For items (A, 5) and (B, 9) the names become [A, B] and the
     * codes [5, 9], so choosing position 1 in the filter later searches with comNo 9.
     */
    @Override
    public void setAllCommunityList(List<CommunityListItem> list) {
        if (list != null) {
            categoryNames = new ArrayList<>();
            categoryCodes = new ArrayList<>();

            for (CommunityListItem item : list) {
                categoryNames.add(item.getComName());
                categoryCodes.add(item.getComNo());
            }
            joinListAdapter.setCateList(categoryCodes, categoryNames);
            hideLoadingDialog();
        }else{
            showNetErrorDialog();
        }

    }

    @Override
    public void onLikeSuccess(CommunityInfo info) {
        // After a like, the community list is reloaded with the current sort, which again chains
        // on to getAllCommunityList.
        presenter.getCommunityList(20,communityType,sortCode);
    }

    @Override
    public void setCommunityList(List<CommunityListItem> list) {
        if (list != null) {
            communityList = new ArrayList<CommunityListItem>();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null) {
                        CommunityListItem item = list.get(i);
                        communityList.add(item);
                    }
                }
                // The header holder may not exist yet; firstLoad is cleared even then, so the
                // title is not tried again.
                if(firstLoad) {
                    if (communityAdapter.getHeaderHolder() != null) {
                        communityAdapter.getHeaderHolder().setTitle(title);
                    }
                    firstLoad = false;
                }
                // The count passed is the size of the response as received, taken before null
                // entries were skipped.
                communityAdapter.communityCnt(list.size());
            } else {
                communityAdapter.communityCnt(0);
            }
            communityAdapter.setItems(communityList);
            // Next step of the chain: this fills the category filter of the search overlay.
            presenter.getAllCommunityList(communityType,sortCode);
        }else{
            showNetErrorDialog();
        }

    }

    @Override
    public void setPopularList(List<CommunityJoinListItem> list) {
        // The header is filled first, then the community list is requested, which keeps the chain
        // order.
        if (communityAdapter != null) {
            communityAdapter.setHeaderItems(list);
        }
        presenter.getCommunityList(20,communityType,sortCode);
    }

    @Override
    public void onClick(View v) {
        // Each arrow scrolls only its own list back to the top.
        switch (v.getId()) {
            case R.id.iv_arrow_up:
                recyclerView.scrollToPosition(0);
                break;
            case R.id.iv_rv_arrow_up:
                searchRecyclerView.scrollToPosition(0);
                break;
        }
    }



    @Override
    public void setCommunityJoinSearchList(CommunityJoinListResponse.Data data) {
        if (data != null) {
            if (data.getPaginator() != null) {
                // Entries with authYn "N" and banYn "Y" are dropped from the page, and the total
                // is reduced by their number. For example, a total of 30 with 2 such entries on a
                // 20-item page shows 18 items and calls loadComplete(18, 28).
                int removedCnt = 0;
                if(data.getCommunityJoinSearch() != null) {
                    for (int i = 0; i < data.getCommunityJoinSearch().size(); i++) {
                        if ("N".equals(data.getCommunityJoinSearch().get(i).getAuthYn())) {
                            if ("Y".equals(data.getCommunityJoinSearch().get(i).getBanYn())) {
                                data.getCommunityJoinSearch().remove(i);
                                removedCnt++;
                                // stay on this index, the next item has moved into it
                                i--;
                            }
                        }
                    }
                }
                searchLayer.setVisibility(View.VISIBLE);
                joinListAdapter.setTotalCnt(data.getPaginator().getTotalCnt()-removedCnt);
                // A missing list is replaced by an empty one so the adapter always gets a list.
                joinListAdapter.setItems((data.getCommunityJoinSearch() == null ? new ArrayList<CommunityJoinListItem>() : data.getCommunityJoinSearch()));
                joinListAdapter.setSearchWord(searchBar.getSearchWord());
                // The page comes from the paginator, and the next onLoadMore sends it back.
                pageNo = data.getPaginator().getPageNo();

                loadMoreListener.loadComplete(joinListAdapter.getItems().size(), data.getPaginator().getTotalCnt()-removedCnt );
            } else {
                // With no paginator, the overlay is still shown but emptied, and paging is marked
                // complete with 0 of 0.
                searchLayer.setVisibility(View.VISIBLE);
                joinListAdapter.setTotalCnt(0);
                joinListAdapter.setItems(new ArrayList<CommunityJoinListItem>());
                joinListAdapter.setSearchWord("");
                pageNo = 1;
                loadMoreListener.loadComplete(0, 0);
            }
            // A null response skips this line, but showNetErrorDialog hides the loading dialog
            // itself.
            hideLoadingDialog();
        }else{
            showNetErrorDialog();
        }
    }

    @Override
    public void addCommunitySearchList(CommunityJoinListResponse.Data data) {
        if (data != null) {
            if (data.getPaginator() != null) {
                int removedCnt = 0;
                if(data.getCommunityJoinSearch() != null && data.getCommunityJoinSearch().size() != 0) {
                    for (int i = 0; i < data.getCommunityJoinSearch().size(); i++) {
                        if ("N".equals(data.getCommunityJoinSearch().get(i).getAuthYn())) {
                            if ("Y".equals(data.getCommunityJoinSearch().get(i).getBanYn())) {
                                data.getCommunityJoinSearch().remove(i);
                                removedCnt++;
                                // stay on this index, the next item has moved into it
                                i--;
                            }
                        }
                    }
                }
                if (data.getCommunityJoinSearch() != null) {
                    joinListAdapter.addItems(data.getCommunityJoinSearch());
                }

                pageNo = data.getPaginator().getPageNo();

                // The loaded count is the adapter's total after appending, so paging stops once it
                // reaches the adjusted total.
                loadMoreListener.loadComplete(joinListAdapter.getItems().size(), data.getPaginator().getTotalCnt()-removedCnt);
            }
            hideLoadingDialog();
        }else{
            showNetErrorDialog();
        }
    }

    @Override
    public void onDeleteJoinInfoSuccess(CommunityJoinListItem item) {
        // The deleted item is wrapped in an Intent shaped like a child screen's result, with
        // extra_remove true, so handleModifyResult removes it from the overlay just as it does for
        // a deletion made in the detail screen.
        removed = true;
        if (item != null) {
            Intent data = new Intent();
            data.putExtra("extra_result", item);
            data.putExtra("extra_remove", removed);
            handleModifyResult(data);
            hideLoadingDialog();
        }
    }

    @Override
    public void onLikeJoinInfoSuccess(CommunityJoinListItem item) {
        // Each row with the same comJoinNo takes the returned like state and count, and the
        // adapter is notified after each match.
        for (CommunityJoinListItem listItem : joinListAdapter.getItems()) {
            if (listItem.getComJoinNo() == item.getComJoinNo()) {
                listItem.setLikeYn(item.getLikeYn());
                listItem.setLikeCnt(item.getLikeCnt());

                joinListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDeleteJoinInfoFail(String errorMsg) {
        // The server's message is shown when there is one, and the generic network dialog
        // otherwise.
        if (errorMsg != null) {
            showErrorDialog(errorMsg);
        } else {
            showNetErrorDialog();
        }
        Logger2.w(TAG,"onDeleteJoinInfoFail : "+errorMsg);
    }

    @Override
    public void onLikeJoinInfoFail(String errorMsg) {
        if (errorMsg != null) {
            showErrorDialog(errorMsg);
        } else {
            showNetErrorDialog();
        }
        Logger2.w(TAG, "" + errorMsg);
    }

    @Override
    public void onReportSuccess(CommunityJoinListItem item) {
        // The returned item replaces the matching row, so its reported state is shown.
        joinListAdapter.updateItem(item);
        hideLoadingDialog();
    }

    @Override
    public void onRecommendStoryList(List<CommunityRecommendStoryListItem> list) {

    }

    @Override
    public void onTopIntellectList(List<CommunityTopIntellectListItem> list) {

    }

    @Override
    public void onFreeStoryList(List<CommunityFreeStoryListItem> list) {

    }

    @Override
    public void onCommunityGiveList(List<CommunityGiveListItem> list) {

    }

    @Override
    public void onQuestionList(List<CommunityQuestionListItem> list) {

    }

    @Override
    public void onReportFail(String errorMsg) {
        if (errorMsg != null) {
            showErrorDialog(errorMsg);
        } else {
            showNetErrorDialog();
        }
        Logger2.w(TAG, "" + errorMsg);
    }

    @Override
    public void setBannerList(List<NewCommunityBanner> list) {

    }

    @Override
    public void setBannerList_Bottom(List<NewCommunityBanner> list) {

    }

    @Override
    public void onMyCommunityWordList(List<MyCommunityListItem> list) {

    }

    @Override
    public void onMyCommunityWordListFail(String errorMsg) {

    }

    @Override
    public void onCommunityLatterlyList(List<CommunityGiveListItem> list) {

    }

    @Override
    public void onFlwJoinList(List<CommunityFlwListItem> list) {

    }

    @Override
    public void onFlwJoinListFail(String errorMsg) {

    }

    /**
     * Hides the loading dialog first, and shows a dialog that cannot be cancelled and whose
     * confirm button calls onBackPressed. Nothing is shown if the activity is already finishing.
     */
    public void showNetErrorDialog() {
        hideLoadingDialog();
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);

        builder.setMessage(R.string.network_error)
                .setPositiveButton(R.string.confirm,new DialogInterface.OnClickListener() {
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
     * Set by onDeleteJoinInfoSuccess and cleared at the end of handleModifyResult.
     */
    private boolean removed = false;

    /**
     * Reads the parcelable item under extra_result and the extra_remove flag, false when absent.
     * It then removes the item from the overlay adapter or updates it in place. A null Intent or
     * null item is only logged.
     */
    private void handleModifyResult(Intent data) {
        Logger2.v(TAG, "onActivityResultModifyTopic");
        if (data == null) {
            Logger2.v(TAG, "onActivityResultModifyTopic data is null");
        } else {
            CommunityJoinListItem result = data.getParcelableExtra("extra_result");
            boolean isRemove = data.getBooleanExtra("extra_remove", false);

            if (result == null) {
                Logger2.v(TAG, "onActivityResultModifyTopic result is null");
            } else {
                Logger2.v(TAG, "onActivityResultModifyTopic result");
                Logger2.v(TAG, " - ComJoinNo : " + result.getComJoinNo());
                Logger2.v(TAG, " - Contents : " + result.getContents());
                Logger2.v(TAG, " - LikeCnt : " + result.getLikeCnt());
                Logger2.v(TAG, " - LikeYn : " + result.getLikeYn());
                Logger2.v(TAG, " - CommentCnt : " + result.getCommentCnt());
                Logger2.v(TAG, " - FileInfo size : " + (result.getFileInfo() == null ? 0 : result.getFileInfo().size()));
                Logger2.v(TAG, " - isRemove : " + isRemove);

                if (isRemove) {
                    joinListAdapter.removeItem(result);
                } else {
                    joinListAdapter.updateItem(result);
                }
            }
        }
        // Cleared on every path, including when data or result is null.
        removed = false;
    }
}
