/*
 * Hosts a community screen made of two lists: a main list of communities with a popular-post
 * header, and a search layer that pages posts in 20 at a time. Opening the view starts a chain of
 * view callbacks. setPopularList requests the community list, setCommunityList requests all
 * communities, and setAllCommunityList fills the category names and ids used by search filters and
 * hides the loading dialog. A first page of search results arrives in setCommunityJoinSearchList
 * and further pages in addCommunitySearchList; both drop posts flagged authYn "N" with banYn "Y"
 * and track how many were dropped. Detail, edit and delete outcomes for search rows all end in
 * handleJoinInfoResult.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import com.belrelor.pet.presentation.activity.CommunityFragmentActivity;
import com.belrelor.pet.presentation.activity.CommunityJoinInfoActivity;
import com.belrelor.pet.presentation.activity.CommunityJoinListActivity;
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

public class CommunityFragment extends Fragment implements CommunityListAdapter.CommunityListener, CommunityView, View.OnClickListener {

    public static final String EXTRA_STR = "extraStr";
    public final static int IS_REFRESH_TRUE = 1;
    public final static int IS_REFRESH_FALSE = 0;
    public final static int IS_REFRESH = 3;
    public final static int IS_REFRESH_POP = 4;

    /**
     * Serves as the log tag, the transaction tag in show and the tag for the report selector
     * dialog.
     */
    static final String  TAG = CommunityFragment.class.getSimpleName();

    // Presenter
    CommunityPresenter2 presenter;

    // View
    private ImageView arrowUp, searchArrowUp;
    private CommunityListAdapter communityAdapter;
    private RecyclerView communityRecyclerView;
    private LinearLayoutManager layoutManager;
    private String communityTitle = "";
    /**
     * Set only through setCommunityData. It is sent with every presenter request and chooses the
     * analytics page name, so it must be set before the view is created.
     */
    String communityType = "";
    /**
     * Starts at "N" and is replaced by onOrderPosition from the community_sort_code array. Every
     * main-list reload sends the current value.
     */
    private String sortCode = "N";

    // Data
    Context context;
    /**
     * Replaced by a new list on each setCommunityList and handed to the main adapter.
     */
    ArrayList<CommunityListItem> communityList;
    private List<String> cateNames;
    /**
     * Filled together with cateNames in setAllCommunityList and in the same order, so index i of
     * both lists describes one community. It is null until that callback has run.
     */
    List<Integer> cateIds;

    // View
    CommonToolbar toolbar;
    CommonSearchbar searchBar;
    private ConstraintLayout searchLayer;
    private RecyclerView searchRecyclerView;
    private CommunityListAdapter2 joinListAdapter; // 검색 리스트 어탭터
    private LoadMoreScrollListener loadMoreListener;

    // Data : Search
    String searchType = "B"; // 검색 타입
    /**
     * Stays 0 until a filter is chosen through CommunityAdapterCallbacks. It is sent with every
     * search and load-more request.
     */
    int searchCateId = 0;    // 검색 카데고리 아이디

    /**
     * Lets setCommunityList set the header title only on its first delivery.
     */
    private boolean firstLoad = true;

    // Data : Position
    int pageNo = 1;             // 현재 페이지 번호
    /**
     * Set to true only in onDeleteJoinInfoSuccess, carried in the result Intent built there, and
     * cleared at the end of handleJoinInfoResult.
     */
    private boolean removeRequested = false;  // 외부 요청에 의해 삭제를 요청했는지 여부
    /**
     * Running count of search posts hidden across all loaded pages. A fresh result resets it, each
     * added page adds to it, and it is subtracted from the server total so the load-more listener
     * compares visible rows with a visible total.
     */
    private int droppedCnt = 0;

    public CommunityFragment() {
        // Because the presenter is created in the constructor, it already exists when onCreateView
        // and the adapter callbacks use it.
        presenter = new CommunityPresenter2(this);
    }

    public static CommunityFragment getSingleInstance() {
        // Only marks the arguments. Title and type still come from setCommunityData, which callers
        // must call before the view is created.
        CommunityFragment communityFragment = new CommunityFragment();

        Bundle args = new Bundle();
        args.putString(EXTRA_STR, "singleInstance");
        communityFragment.setArguments(args);

        return communityFragment;
    }

    public void setCommunityData(String communityTitle, String communityType) {
        // Both values are read in onCreateView for the toolbar title, adapter header, analytics
        // and first request, so a title set later does not reach views already built.
        this.communityTitle = communityTitle;
        this.communityType = communityType;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.community_main_fragment, container, false);
        // This cached context is the one later dialogs, intents and the adapter callbacks use.
        context = getContext();

        // 이전에서 받아온 타이틀 없을때 종료
        if(communityTitle==null)
        {
            getActivity().onBackPressed();
        }

        searchLayer = view.findViewById(R.id.v_search);
        searchBar = view.findViewById(R.id.commonSearchBar);
        searchBar.setSearchLayer(searchLayer);
        searchBar.setSearchBarListener(new CommonSearchbar.OnSearchListener() {
            @Override
            public void onSearch(String word) {
                showLoading();
                // A new word always restarts paging, so this request asks for page 1.
                pageNo = 1;
                presenter.getCommunityJoinSearch(searchType, word, communityType, pageNo, 20, searchCateId);
            }

            @Override
            public void onSearchWordClear() {
            }

            @Override
            public void onSearchBlocked() {
                showLoading();
                // A blocked search still queries the server, using an empty word and the current
                // page.
                presenter.getCommunityJoinSearch(searchType, "", communityType, pageNo, 20, searchCateId);
            }
        });

        // Type "C" selects one analytics page name, and every other type, including the empty
        // default, selects the other. Both send the member number.
        if("C".equals(communityType))
            Analytics.trackState("Pet|커뮤니티|소모임", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        else
            Analytics.trackState("Pet|커뮤니티|토크박스", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        toolbar = view.findViewById(R.id.common_toolbar);
        toolbar.setTitle(communityTitle);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchBar.setVisibility(View.VISIBLE);
                searchBar.requestInputFocus();
            }
        });

        arrowUp = view.findViewById(R.id.iv_arrow_up);
        searchArrowUp = view.findViewById(R.id.iv_rv_arrow_up);

        layoutManager = new LinearLayoutManager(getContext());

        communityRecyclerView = view.findViewById(R.id.recyclerView);
        communityRecyclerView.setLayoutManager(layoutManager);

        arrowUp.setOnClickListener(this);
        searchArrowUp.setOnClickListener(this);

        // Each list drives its own scroll-to-top arrow through a VisibilityScrollListener; a tap
        // on either arrow is handled in onClick.
        communityRecyclerView.addOnScrollListener(new VisibilityScrollListener(layoutManager, arrowUp));

        communityRecyclerView.setOnTouchListener(new ArrowButtonTouchListener(searchBar.getEtSearch()));

        communityAdapter = new CommunityListAdapter(getContext(),communityTitle);
        communityAdapter.setListener(this);

        communityRecyclerView.setAdapter(communityAdapter);

        // 검색 목록
        LinearLayoutManager searchLayoutManager = new LinearLayoutManager(getContext());
        searchRecyclerView = view.findViewById(R.id.rv_search);
        searchRecyclerView.setLayoutManager(searchLayoutManager);
        searchRecyclerView.addOnScrollListener(new VisibilityScrollListener(searchLayoutManager, searchArrowUp));

        joinListAdapter = new CommunityListAdapter2(getContext(), true);
        joinListAdapter.setOnItemClickListener(new OnItemClickListener<CommunityJoinListItem>() {
            @Override
            public void onItemClick(CommunityJoinListItem item) {
                // Only rows whose banYn is exactly "N" open. Request code 2 routes the detail
                // screen's result to handleJoinInfoResult.
                if (item != null && "N".equals(item.getBanYn())) {
                    Intent intent = CommunityJoinInfoActivity.createIntent(context, communityType, item.getComNo(), item.getComJoinNo(), toolbar.getTitle().toString(), false);
                    startActivityForResult(intent, 2);
                }
            }
        });
        // Row buttons such as like, share, more, report and the filters go to
        // CommunityAdapterCallbacks, which reads and changes this fragment's fields directly.
        joinListAdapter.setListener(new CommunityAdapterCallbacks(this));
        searchRecyclerView.setAdapter(joinListAdapter);

        // 로딩구현
        loadMoreListener = new LoadMoreScrollListener(searchLayoutManager) {
            @Override
            public void onLoadMore() {
                showLoading();
                // Sends the current pageNo. addCommunitySearchList later overwrites it with the
                // page number reported by the paginator.
                presenter.loadMoreTopicList(searchType, searchBar.getSearchWord(), communityType, pageNo, 20, searchCateId);
            }
        };
        searchRecyclerView.addOnScrollListener(loadMoreListener);
        // 로딩구현

        communityList = new ArrayList<>();

        // We will set data in presenter callback
        communityAdapter.setItems(communityList);
        // The loading dialog stays up through the whole callback chain until setAllCommunityList
        // or an error dialog hides it.
        showLoading();
        presenter.getCommunityPopularList(communityType);

        return  view;
    }

    /**
     * 로딩바 시작
     */
    final void showLoading() {
        // Nothing is shown without an attached activity. The cast requires the host to be a
        // CommunityFragmentActivity.
        if(getActivity() != null) {
            ((CommunityFragmentActivity) getActivity()).showLoadingDialog(null);
        }
    }

    /**
     * 카테고리 리스트
     * @param list
     */
    @Override
    public void setAllCommunityList(List<CommunityListItem> list) {
        if(list != null) {
            // Both lists are rebuilt on each call as parallel lists, so a filter position maps to
            // the id at the same index.
            cateNames = new ArrayList<>();
            cateIds = new ArrayList<>();

            for (CommunityListItem item : list) {
                cateNames.add(item.getComName());
                cateIds.add(item.getComNo());
            }

            joinListAdapter.setCateList(cateIds, cateNames);
            ((CommunityFragmentActivity) getActivity()).hideLoadingDialog();
        } else {
            showNetErrorDialog();
        }

    }

    @Override
    public void setCommunityList(List<CommunityListItem> list) {
        if(list != null) {
            // Null entries in the server list are skipped.
            communityList = new ArrayList<>();

            if(list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if(list.get(i) != null) {
                        CommunityListItem item = list.get(i);
                        communityList.add(item);
                    }
                }

                // The header title is set at most once, and firstLoad is cleared whether or not a
                // header holder existed at that point.
                if (firstLoad) {
                    if (communityAdapter.getHeaderHolder() != null)
                        communityAdapter.getHeaderHolder().setTitle(communityTitle);
                    firstLoad = false;
                }

                communityAdapter.communityCnt(list.size());
            } else {
                communityAdapter.communityCnt(0);
            }

            communityAdapter.setItems(communityList);
            // This is the next step of the load chain started in onCreateView. The loading dialog
            // is hidden in setAllCommunityList.
            presenter.getAllCommunityList(communityType, sortCode);

        } else {
            showNetErrorDialog();
        }
    }

    @Override
    public void setCommunityJoinSearchList(CommunityJoinListResponse.Data data) {
        if (data != null) {
            // Counts rows removed from this page so the totals shown and used for paging exclude
            // them.
            int noCount = 0; // 제외된 글 갯수
            if(data.getPaginator() != null) {

                if (data.getCommunityJoinSearch() != null)
                    for (int inx = 0; inx < data.getCommunityJoinSearch().size(); inx++) {
                        // A row is dropped only when authYn is "N" and banYn is "Y"; any other
                        // combination stays.
                        if ("N".equals(data.getCommunityJoinSearch().get(inx).getAuthYn()) &&
                                "Y".equals(data.getCommunityJoinSearch().get(inx).getBanYn())) {
                            data.getCommunityJoinSearch().remove(inx);
                            // Stepping the index back rechecks the element that shifted into the
                            // freed slot. For example, with [A banned, B banned, C], A is removed
                            // at 0, B is then rechecked at 0 and removed, and C is checked at 0
                            // and kept, so noCount ends at 2.
                            inx--;
                            noCount++;
                        }
                    }

                // A first page replaces the list, so the hidden count restarts from this page
                // alone.
                droppedCnt = noCount;
                searchLayer.setVisibility(View.VISIBLE);
                // With a server total of 50 and 2 rows dropped, the adapter shows a total of 48.
                joinListAdapter.setTotalCnt(data.getPaginator().getTotalCnt() - noCount);
                joinListAdapter.setItems(data.getCommunityJoinSearch() == null ?
                        new ArrayList<CommunityJoinListItem>() :
                        data.getCommunityJoinSearch());
                joinListAdapter.setSearchWord(searchBar.getSearchWord());

                // 로딩구현
                pageNo = data.getPaginator().getPageNo();
                // Following that example, with 18 rows kept this reports 18 loaded of 48, so more
                // pages are still expected.
                loadMoreListener.loadComplete(joinListAdapter.getItems().size(), data.getPaginator().getTotalCnt() - noCount);
            } else {
                // Without a paginator the search layer still opens, but the list, word, page and
                // hidden count are all reset and paging is reported as complete at 0 of 0.
                searchLayer.setVisibility(View.VISIBLE);
                joinListAdapter.setTotalCnt(0);
                joinListAdapter.setItems(new ArrayList<CommunityJoinListItem>()); // 비워주기
                joinListAdapter.setSearchWord("");

                // 로딩구현
                pageNo = 1;
                droppedCnt = 0;
                loadMoreListener.loadComplete(0, 0);
            }
            ((CommunityFragmentActivity) getActivity()).hideLoadingDialog();
        } else {
            showNetErrorDialog();
        }
    }

    /**
     * 검색 결과 추가
     * @param data
     */
    @Override
    public void addCommunitySearchList(CommunityJoinListResponse.Data data) {
        if(data != null) {
            int noCount = 0; // 제외된 글 갯수

            // A page that lacks either the list or the paginator adds nothing; only the loading
            // dialog is hidden.
            if (data.getCommunityJoinSearch() != null && data.getPaginator() != null) {

                if(data.getCommunityJoinSearch().size() != 0)
                    for (int inx = 0 ; inx < data.getCommunityJoinSearch().size() ; inx++)
                    {
                        if("N".equals(data.getCommunityJoinSearch().get(inx).getAuthYn()) &&
                                "Y".equals(data.getCommunityJoinSearch().get(inx).getBanYn())) {
                            data.getCommunityJoinSearch().remove(inx);
                            inx--;
                            noCount++;
                        }
                    }

                // Appends to the rows already shown instead of replacing them.
                joinListAdapter.addItems(data.getCommunityJoinSearch());

                // 로딩구연
                pageNo = data.getPaginator().getPageNo();
                // The count accumulates across pages. If the first page dropped 2 and this one
                // drops 1, droppedCnt is 3 and a server total of 50 is reported as 47.
                droppedCnt += noCount;
                loadMoreListener.loadComplete(joinListAdapter.getItems().size(), data.getPaginator().getTotalCnt() - droppedCnt);
            }

            ((CommunityFragmentActivity) getActivity()).hideLoadingDialog();
        } else {
            showNetErrorDialog();
        }
    }


    @Override
    public void setPopularList(List<CommunityJoinListItem> list) {
        if(communityAdapter != null)
            communityAdapter.setHeaderItems(list);
        // Continues the load chain by requesting the main list, 20 at a time, with the current
        // sort.
        presenter.getCommunityList(20, communityType, sortCode);
    }

    @Override
    public void onCommunityLatterlyList(List<CommunityGiveListItem> list) {

    }

    @Override
    public void onCommunityGiveList(List<CommunityGiveListItem> list) {

    }

    @Override
    public void onTopIntellectList(List<CommunityTopIntellectListItem> list) {

    }

    @Override
    public void onFreeStoryList(List<CommunityFreeStoryListItem> list) {

    }

    @Override
    public void onRecommendStoryList(List<CommunityRecommendStoryListItem> list) {

    }

    @Override
    public void onQuestionList(List<CommunityQuestionListItem> list) {

    }

    @Override
    public void onLikeSuccess(CommunityInfo communityInfo) {
        // Reloads the main list with the current sort so the starred state is refreshed.
        presenter.getCommunityList(20, communityType, sortCode);
    }

    @Override
    public void onLikeFail(String message) {
        Logger2.d(TAG, "onLikeFail");
    }

    @Override
    public void onMyCommunityWordListFail(String result) {

    }

    @Override
    public void onMyCommunityWordList(List<MyCommunityListItem> list) {

    }

    @Override
    public void setBannerList_Bottom(List<NewCommunityBanner> bannerList) {

    }

    @Override
    public void setBannerList(List<NewCommunityBanner> bannerList) {

    }

    @Override
    public void onFlwJoinListFail(String result) {

    }

    @Override
    public void onFlwJoinList(List<CommunityFlwListItem> list) {

    }

    @Override
    public void onOrderPosition(int position) {
        // Only positions 0 to 2 map to a sort code from the array. Larger positions are ignored
        // and trigger no reload.
        if(position < 3) {
            sortCode = getResources().getStringArray(R.array.community_sort_code)[position];
            showLoading();
            presenter.getCommunityList(20, communityType, sortCode);
        }
    }

    /**
     * 네트워크 에러 다이얼로그 셋팅
     */
    public void showNetErrorDialog() {
        ((CommunityFragmentActivity)getActivity()).hideLoadingDialog();

        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getContext());
        builder.setMessage(R.string.network_error)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        getActivity().onBackPressed();
                    }
                })
                .setCancelable(false);

        // The dialog is shown only while the activity is not finishing, so nothing is attached to
        // a closing window. Its confirm button always navigates back.
        if(!getActivity().isFinishing())
            builder.show();
    }

    @Override
    public void onCateClick(CommunityListItem item) {
        if(item != null) {
            Intent intent = new Intent(getContext(), CommunityJoinListActivity.class);
            intent.putExtra("communityListTitle", item.getComName());
            intent.putExtra("comNo", item.getComNo());
            intent.putExtra("communityType", communityType);

            // Request code 3 is not handled in onActivityResult here.
            startActivityForResult(intent, 3);
        } else {
            showNetErrorDialog();
        }
    }

    @Override
    public void onStarClick(CommunityListItem item, View view) {
        if (item != null) {
            // A selected star sends "N" and an unselected one sends "Y", and the view is passed
            // along with the request.
            presenter.likeCommunity(item.getComNo(),view.isSelected() ? "N" : "Y", view);

        }
    }

    /**
     * @brief 클릭한 글, 즉 커뮤니티 가입 게시글.
     */
    @Override
    public void onCommItemClick(CommunityJoinListItem item) {
        // Uses request code 4, which onActivityResult here does not handle, so results from this
        // screen change no list.
        startActivityForResult(CommunityJoinInfoActivity.createIntent(getContext(), item.getComNo(), item.getComJoinNo(), false), 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 results reach handleJoinInfoResult.
        if (requestCode == 2) {
            handleJoinInfoResult(data);
        }
    }

    public void show(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        // Adds this instance, tagged with TAG.
        transaction.add(this, TAG);
        // commit schedules the transaction, so the fragment is not yet attached when this method
        // returns.
        transaction.commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow_up:
                communityRecyclerView.scrollToPosition(0);
                break;
            case R.id.iv_rv_arrow_up:
                searchRecyclerView.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onDeleteJoinInfoSuccess(CommunityJoinListItem item) {
        // Marks every successful delete as a removal so that the path below removes the row.
        removeRequested = true; // 삭제 요청을 무조건 판단한다.
        if (item != null) {
            // Builds an Intent carrying the extras handleJoinInfoResult reads, so a delete from
            // the more menu removes the row by the same route as a result returned from the detail
            // screen.
            Intent result = new Intent();
            result.putExtra("extra_result", item);
            result.putExtra("extra_remove", removeRequested);
            handleJoinInfoResult(result);

            ((CommunityFragmentActivity) getActivity()).hideLoadingDialog();
        }
    }

    @Override
    public void onDeleteJoinInfoFail(String result) {
        // A server message goes to the activity's error dialog. A null message falls back to the
        // network error dialog, which leaves the screen when confirmed.
        if (result != null) {
            ((CommunityFragmentActivity) getActivity()).showErrorDialog(result);
        } else {
            showNetErrorDialog();
        }

        Logger2.w(CommunityFragment.TAG, "onDeleteJoinInfoFail : " + result);
    }

    @Override
    public void onLikeJoinInfoSuccess(CommunityJoinListItem item) {
        // list update
        for (CommunityJoinListItem listItem : joinListAdapter.getItems()) {
            // Rows are matched by comJoinNo, and the like flag and count are copied from the
            // returned item; the adapter is notified once for each match.
            if (listItem.getComJoinNo() == item.getComJoinNo()) {
                listItem.setLikeYn(item.getLikeYn());
                listItem.setLikeCnt(item.getLikeCnt());
                joinListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLikeJoinInfoFail(String result) {
        if (result != null) {
            ((CommunityFragmentActivity) getActivity()).showErrorDialog(result);
        } else {
            showNetErrorDialog();
        }

        Logger2.w(CommunityFragment.TAG, "" + result);
    }

    /**
     * Refreshes the reported row from the returned item and hides the loading dialog that
     * ReportConfirmListener showed before the request.
     */
    @Override
    public void onReportSuccess(CommunityJoinListItem item) {
        // list update
        joinListAdapter.updateItem(item);

        ((CommunityFragmentActivity) getActivity()).hideLoadingDialog();
    }

    @Override
    public void onReportFail(String result) {
        // Uses the same rule as the other failures: a server message goes to the error dialog, and
        // null goes to the network error dialog.
        if (result != null) {
            ((CommunityFragmentActivity) getActivity()).showErrorDialog(result);
        } else {
            showNetErrorDialog();
        }

        Logger2.w(CommunityFragment.TAG, "" + result);
    }

    private void handleJoinInfoResult(Intent data) {
        Logger2.v(TAG, "onActivityResultModifyTopic");

        // A null Intent is only logged and leaves the list unchanged.
        if (data == null) {
            Logger2.v(TAG, "onActivityResultModifyTopic data is null");
        } else {
            CommunityJoinListItem result = data.getParcelableExtra("extra_result");
            // A missing remove flag defaults to false, so the row is updated rather than removed.
            boolean isRemove = data.getBooleanExtra("extra_remove", false);

            if (result != null) {
                Logger2.v(TAG, "onActivityResultModifyTopic result");
                Logger2.v(TAG, " - ComJoinNo : " + result.getComJoinNo());
                Logger2.v(TAG, " - Contents : " + result.getContents());
                Logger2.v(TAG, " - LikeCnt : " + result.getLikeCnt());
                Logger2.v(TAG, " - LikeYn : " + result.getLikeYn());
                Logger2.v(TAG, " - CommentCnt : " + result.getCommentCnt());
                Logger2.v(TAG, " - FileInfo size : " + (result.getFileInfo() == null ? 0 : result.getFileInfo().size()));
                Logger2.v(TAG, " - isRemove : " + isRemove);

                // 리스트 셋팅
                if (isRemove)
                    joinListAdapter.removeItem(result);
                else
                    joinListAdapter.updateItem(result);
            } else {
                Logger2.v(TAG, "onActivityResultModifyTopic result is null");
            }
        }

        // The flag is cleared on every path, including null data or a null item.
        removeRequested = false;
    }
}
