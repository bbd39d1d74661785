/*
 * Builds the community main screen, a stack of sections in one RecyclerView, with a search layer
 * over it that has its own paged list. onCreate wires the toolbar, search bar, both lists and
 * their adapters, then starts two loads. The first is a chain of section requests, where each
 * presenter callback fills its section and asks for the next type id. The second is the community
 * list request, whose result feeds the menu section, the title popup, the write dialogs and the
 * search filter. Search results arrive in setCommunityJoinSearchList and addCommunitySearchList,
 * and changes from child screens come back through onActivityResult. refresh clears the sections
 * and restarts both loads.
 */
package com.belrelor.pet.presentation.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.CommunityFlwListItem;
import com.belrelor.pet.domain.entity.CommunityFreeStoryListItem;
import com.belrelor.pet.domain.entity.CommunityFreeStoryListPageItem;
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
import com.belrelor.pet.presentation.adapter.CommunityAdapter;
import com.belrelor.pet.presentation.adapter.CommunityListAdapter2;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonSearchbar;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.CommunityWriteDialog;
import com.belrelor.pet.presentation.component.TalkboxDropdownPopup;
import com.belrelor.pet.presentation.fragment.NewTalkBoxTutorial;
import com.belrelor.pet.util.DeepLinkHandler;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.preference.AppPreferences;
import com.belrelor.pet.util.recycler.ArrowButtonTouchListener;
import com.belrelor.pet.util.recycler.LoadMoreScrollListener;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.VisibilityScrollListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 커뮤니티 클래스
 */
public class NewCommunityActivity extends BaseActivity2 implements CommunityAdapter.CommunityClickListener, CommunityView, View.OnClickListener {

    /**
     * Log tag, also used by the helper listener classes and as the report fragment's tag.
     */
    static final String TAG = NewCommunityActivity.class.getSimpleName();

    public static final int IS_REFRESH_FALSE = 0;
    public static final int IS_REFRESH_TRUE = 1;
    public static final int IS_REFRESH = 3;
    public static final int IS_REFRESH_POP = 4;

    private RecyclerView mainRecyclerView;
    private CommunityAdapter communityAdapter;
    private CommunityListAdapter2 searchAdapter;

    private LinearLayoutManager layoutManager;

    private SwipeRefreshLayout refreshLayout;

    /**
     * Community numbers in the same order as allCommunityNames.
     * AdapterCallbacks.onAdapterSetSearchFilter indexes it by list position. It stays null until
     * setAllCommunityList first gets a list.
     */
    List<Integer> allCommunityNos;

    /**
     * Latest community list stored by setCommunityList, which backs the menu section, the title
     * popup and both write dialogs. Each successful load replaces it with a new object, so a popup
     * built earlier still holds the old one.
     */
    ArrayList<CommunityListItem> communityList;

    /**
     * Package-visible so AdapterCallbacks can read the search word and reset the input.
     */
    CommonSearchbar searchBar;
    /**
     * Told by loadComplete how many search results are loaded and how many exist, so it can decide
     * when onLoadMore fires.
     */
    private LoadMoreScrollListener loadMoreListener;
    private TalkboxDropdownPopup communityPopup;

    private ImageView registerButton;
    private ImageView arrowUpButton;
    private ImageView communityArrowUpButton;
    private ConstraintLayout searchLayer;
    private RecyclerView searchRecyclerView;

    private String title = "";
    /**
     * Also sent with every section, search and community list request that takes a type.
     */
    String communityType = "";      // "C" : 소모임, 그 외 : 토크박스
    /**
     * Replaced by an entry of community_sort_code in onOrderPosition, and sent with every
     * community list request.
     */
    private String sortCode = "N";  // 정렬 코드

    /**
     * Sent with every search request and changed by onAdapterSetSearchType.
     */
    String searchType = "B";        // 검색 조건
    /**
     * Community number that narrows the search. onAdapterSetSearchFilter sets it from
     * allCommunityNos, and it starts at 0.
     */
    int searchFilter = 0;

    /**
     * Set to this activity in onCreate. The helper classes use it to build dialogs, intents and
     * toasts.
     */
    Context activityContext;

    // paging
    int pageNo = 1;

    /** 삭제 유무 */
    private boolean itemRemoved = false;

    // presenter
    CommunityPresenter2 presenter = new CommunityPresenter2(this);

    /**
     * Set in onCreate and onNewIntent. The first non-null result in setCommunityList opens the
     * write dialog and clears it, so the reloads after a like or a sort change do not open it again.
     */
    private boolean writeRequested;

    /**
     * Section type ids handed to the main adapter in display order. Logged-out users get ten ids,
     * without 2001001 and 2001002. setupTypeList appends to this list.
     */
    private List<Integer> typeList = new ArrayList<>();

    /**
     * Community names at the same indices as allCommunityNos, given to the search adapter as its
     * category labels.
     */
    private List<String> allCommunityNames;

    /**
     * Package-visible because its title text is passed along when posts are opened or shared.
     */
    CommonToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.community_main_new);

        activityContext = this;

        // onNewIntent reads the same three extras again when an existing instance is reused.
        if (getIntent() != null) {
            title = getIntent().getStringExtra("communityTitle");
            communityType = getIntent().getStringExtra("communityType");

            writeRequested = getIntent().getBooleanExtra("COMMUNITY_WRITE", false);
        } else {
            onBackPressed();
        }

        // The talk box tutorial opens on top of this screen while the preference read here is
        // false.
        if (!AppPreferences.getPreferenceTalkBox()) {
            startActivity(new Intent(this, NewTalkBoxTutorial.class));
        }


        searchLayer = findViewById(R.id.v_community_search);
        registerButton = findViewById(R.id.iv_register);
        refreshLayout = findViewById(R.id.srl_refresh);

        // search bar, searchBar 컴포넌트를 담는 그릇, searchLayer
        searchBar = findViewById(R.id.commonSearchBar);
        searchBar.setSearchLayer(searchLayer);
        // 이벤트 처리
        searchBar.setSearchBarListener(new CommonSearchbar.OnSearchListener() {
            @Override
            public void onSearch(String searchWord) {
                // A new search starts at page 1 with 20 results per page, using the current type
                // and filter.
                showLoadingDialog(null);

                pageNo = 1;
                presenter.getCommunityJoinSearch(searchType, searchWord, communityType, pageNo, 20, searchFilter);
            }

            @Override
            public void onSearchWordClear() {
            }

            // Sends a search with an empty word and the current type, filter and pageNo.
            @Override
            public void onSearchBlocked() {
                showLoadingDialog(null);

                presenter.getCommunityJoinSearch(searchType, "", communityType, pageNo, 20, searchFilter);
            }
        });

        // Type "C" is tracked under the 소모임 state name and any other type under the 토크박스 name,
        // both with the member number.
        if ("C".equals(communityType)) {
            Analytics.trackState("Pet|커뮤니티|소모임", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        }
        else {
            Analytics.trackState("Pet|커뮤니티|토크박스", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        }

        // 1. 툴바 설정
        toolbar = ((CommonToolbar) findViewById(R.id.common_toolbar));
        toolbar.setTitle(title);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Closes the community popup if it is open, then shows the search bar and focuses its
        // input.
        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(communityPopup != null && communityPopup.isShowing()) {
                    communityPopup.dismiss();
                }

                searchBar.setVisibility(View.VISIBLE);
                searchBar.requestInputFocus();
            }
        });
        // Tapping the title builds or toggles the community popup; see showCommunityPopup.
        toolbar.setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCommunityPopup();
            }
        });

        toolbar.setTalkBoxArrowVisiblete(View.VISIBLE);

        // 2. 메인 리스트 리사이클 뷰, 화살표 및 등록 이미지 뷰 사전작업
        arrowUpButton = findViewById(R.id.iv_arrow_up);
        communityArrowUpButton = findViewById(R.id.iv_community_arrow_up);
        layoutManager = new LinearLayoutManager(this);
        mainRecyclerView = findViewById(R.id.rv_communityMainList);
        mainRecyclerView.setLayoutManager(layoutManager);
        // main 화살표 스크롤
        arrowUpButton.setOnClickListener(this);

        // 커뮤니티 화살표 스크롤
        communityArrowUpButton.setOnClickListener(this);

        // 글등록 이미지 버튼
        registerButton.setOnClickListener(this);

        // 3. 화면 처리
        mainRecyclerView.addOnScrollListener(new VisibilityScrollListener(layoutManager, arrowUpButton));
        // Touches on the main list are handled by ArrowButtonTouchListener, which is given the
        // search input field.
        mainRecyclerView.setOnTouchListener(new ArrowButtonTouchListener(searchBar.getEtSearch()));

        communityAdapter = new CommunityAdapter(this, title);
        communityAdapter.setListener(this);

        mainRecyclerView.setAdapter(communityAdapter);

        // 커뮤니티 쪽 검색 처리의 시작
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        searchRecyclerView = findViewById(R.id.rv_community_search);
        searchRecyclerView.setLayoutManager(linearLayoutManager);
        searchRecyclerView.addOnScrollListener(new VisibilityScrollListener(linearLayoutManager, communityArrowUpButton));

        searchAdapter = new CommunityListAdapter2(this, true);

        searchAdapter.setOnItemClickListener(new OnItemClickListener<CommunityJoinListItem>() {
            @Override
            public void onItemClick(CommunityJoinListItem item) {
                // 차단된 회원의 글은 열지 않음
                if (item != null && "N".equals(item.getBanYn())) {
                    // Request code 2: onActivityResult applies the post's edit or deletion to
                    // the search list.
                    Intent intent = CommunityJoinInfoActivity.createIntent(activityContext, communityType, item.getComNo(), item.getComJoinNo(), toolbar.getTitle().toString(), false);
                    startActivityForResult(intent, 2);
                }
            }
        });

        // Every other action on a search item goes through AdapterCallbacks, which works directly
        // on this activity's fields.
        searchAdapter.setListener(new AdapterCallbacks(this));

        searchRecyclerView.setAdapter(searchAdapter);

        // 검색 결과 추가 로드
        loadMoreListener = new LoadMoreScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                // Asks for more results with the current type, word and filter, 20 per page.
                // pageNo is sent as the last result's paginator left it.
                showLoadingDialog(null);
                presenter.loadMoreTopicList(searchType, searchBar.getSearchWord(), communityType, pageNo, 20, searchFilter);
            }
        };
        searchRecyclerView.addOnScrollListener(loadMoreListener);

        // 커뮤니티 쪽 검색 처리의 끝

        // 4. 데이터 획득
        communityList = new ArrayList<CommunityListItem>();
        communityAdapter.setItems(communityList);
        // Hidden again in onFreeStoryList, in setCommunityList, in the search callbacks, or by
        // showNetErrorDialog.
        showLoadingDialog(null);

        // Section types must be set before any section data arrives, because the adapter is given
        // both the types and each section's list.
        setupTypeList();

        // Sections load as a chain: each section callback requests the next type id (2001001 →
        // 2001002 → 2001003 → 2001004 → … → 2001011). Logged-out users start at the banner,
        // 2001003, and skip the personal sections.
        if (isLogin()) {
            requestData(2001001);
        } else {
            requestData(2001003);
        }

        // Sent right after the chain's first request without waiting for it, so the menu list can
        // arrive before or after the other sections. onCommunityLatterlyList sets the menu section
        // again at the end of the chain.
        requestData(2001012);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Swipe is disabled while the reload runs, so a second pull cannot start another
                // chain. onFreeStoryList and onCommunityLatterlyList enable it again.
                refreshLayout.setEnabled(false);
                refresh();

            }

        });

        // The adapter is told the login state only here; refresh does not repeat this call.
        communityAdapter.isLogin(isLogin());

        // 목록 로드가 끝나면 다시 활성화됨
        refreshLayout.setEnabled(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance reads the new intent's extras as onCreate does and loads its sections
        // again, so the new type, title and write request take effect.
        setIntent(intent);
        title = intent.getStringExtra("communityTitle");
        communityType = intent.getStringExtra("communityType");
        writeRequested = intent.getBooleanExtra("COMMUNITY_WRITE", false);
        // The toolbar title changes here, but the adapter keeps the title it was given in
        // onCreate.
        toolbar.setTitle(title);
        refresh();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // focus를 다른 component로 옮기면서 키패드를 내림
        if(ev.getAction() == MotionEvent.ACTION_DOWN)
            searchBar.initInput();

        // The event still goes on to its target, so the tap both drops focus and acts as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
        // IS_REFRESH reloads only when the child answers IS_REFRESH_TRUE (1). IS_REFRESH_POP
        // reloads on any result, including a cancel. Request code 2 (a post opened or edited from
        // the search list) applies its edit or deletion to the search list.
        case IS_REFRESH:
            if (IS_REFRESH_TRUE == resultCode) {
                refresh();
            }

            break;
        case 2:
            handleModifyResult(data);

            break;
        case IS_REFRESH_POP:
            refresh();

            break;
        default:
            break;
        }

    }

    /**
     * Clears every section, resets the types, shows the loading dialog, and restarts the same two
     * loads as onCreate. These are the chain from 2001001 or 2001003, depending on login, and the
     * community list. Used by swipe, onNewIntent and the IS_REFRESH and IS_REFRESH_POP results.
     */
    private void refresh() {
        communityAdapter.allClear();

        setupTypeList();

        communityAdapter.notifyDataSetChanged();

        showLoadingDialog(null);

        if(isLogin()){
            requestData(2001001);
        }else{
            requestData(2001003);
        }

        requestData(2001012);
    }

    /**
     * Fills typeList by login state and hands it to the adapter. The order here is the display
     * order, so 2001004 (the popular list) sits above 2001003 (the banner), even though the banner
     * is requested first.
     */
    private void setupTypeList() {
        if (isLogin()) {
            typeList.add(2001001);
            typeList.add(2001002);
            typeList.add(2001004);
            typeList.add(2001003);
            typeList.add(2001005);
            typeList.add(2001006);
            typeList.add(2001007);
            typeList.add(2001008);
            typeList.add(2001009);
            typeList.add(2001010);
            typeList.add(2001011);
            typeList.add(2001012);
        } else {
            typeList.add(2001004);
            typeList.add(2001003);
            typeList.add(2001005);
            typeList.add(2001006);
            typeList.add(2001007);
            typeList.add(2001008);
            typeList.add(2001009);
            typeList.add(2001010);
            typeList.add(2001011);
            typeList.add(2001012);
        }

        communityAdapter.setItems(typeList);
    }

    /**
     * 클릭한 커뮤니티에 해당하는 리스트 화면으로 이동한다.
     * @param item
     */
    @Override
    public void onCateClick(CommunityListItem item) {
        // A null item shows the network error dialog, whose confirm button leaves the screen.
        if (item != null) {
            // Puts the toolbar arrow back in its closed state before leaving, as when the popup is
            // dismissed.
            toolbar.setTalkBoxArrowupDown(true);

            Intent intent = new Intent(this, CommunityJoinListActivity.class);
            intent.putExtra("communityListTitle", item.getComName());
            intent.putExtra("comNo", item.getComNo());
            intent.putExtra("communityType", communityType);
            startActivityForResult(intent, IS_REFRESH);
        } else {
            showNetErrorDialog();
        }
    }

    /**
     * Any return from the post, cancel included, reloads the whole screen through IS_REFRESH_POP.
     */
    @Override
    public void onFlowNewWordClick(CommunityFlwListItem item) {
        Intent intent = CommunityJoinInfoActivity.createIntent(this, item.getComNo(), item.getComJoinNo(), false);
        startActivityForResult(intent, IS_REFRESH_POP);
    }

    /**
     * 정렬 클릭
     * @param orderCode
     */
    @Override
    public void onOrderPosition(int orderCode) {
        // Only codes 0 to 2 choose a sort; for example, 1 takes the second entry of
        // community_sort_code. Only the community list is reloaded, not the other sections, and
        // setCommunityList hides the loading dialog again.
        if (orderCode < 3) {
            String[] commCodes = getResources().getStringArray(R.array.community_sort_code);
            sortCode = commCodes[orderCode];

            showLoadingDialog(null);

            presenter.getCommunityList(20, communityType, sortCode);
        }
    }

    /**
     * Uses the same rule as AdapterCallbacks.onAdapterProfile: no home for a missing status or
     * status "MCS003".
     */
    @Override
    public void onMoveMyHome(CommunityTopIntellectListItem topIntellectItem) {
        if (topIntellectItem != null && !"MCS003".equals(topIntellectItem.getStatusCd()) && topIntellectItem.getStatusCd() != null) {
            myHomeCheck(topIntellectItem.getNickname(), topIntellectItem.getMemNo(), topIntellectItem.getAuthYn());
        }
    }

    /**
     * Opening a post from the first-word or community sections reloads the whole screen on any
     * return.
     */
    @Override
    public void onMyFirstWordItemClick(MyCommunityListItem item) {
        Intent intent = CommunityJoinInfoActivity.createIntent(this, item.getComNo(), item.getComJoinNo(), false);
        startActivityForResult(intent, IS_REFRESH_POP);
    }

    @Override
    public void onCommItemClick(CommunityJoinListItem item) {
        Intent intent = CommunityJoinInfoActivity.createIntent(this, item.getComNo(), item.getComJoinNo(), false);
        startActivityForResult(intent, IS_REFRESH_POP);
    }

    /**
     * Started without a request code, so coming back does not reload anything.
     */
    @Override
    public void onCommItemDetailClick(CommunityJoinListItem item) {
        Intent intent = CommunityJoinInfoActivity.createIntent(this, item.getComNo(), item.getComJoinNo(), true);
        startActivity(intent);
    }


    /**
     * The view's selected state is the current star state: a selected view sends "N", otherwise
     * "Y". The view goes to the presenter along with the request, and onLikeSuccess then reloads
     * the community list.
     */
    @Override
    public void onStarClick(CommunityListItem item, View view) {
        if (item != null) {
            presenter.likeCommunity(item.getComNo(), (view.isSelected()) ? "N" : "Y", view);
        }
    }

    /**
     * 리스트 쓰기 버튼 클릭
     */
    @Override
    public void onCommunityWrite() {
        // Opens the post editor with a fixed number, and any return reloads the screen through
        // IS_REFRESH_POP.
        Logger2.d("onCommunityWrite");
        Intent intent = PostsActivity.createIntent(this, "community_join", 19, 0);
        startActivityForResult(intent, IS_REFRESH_POP);
    }

    @Override
    public void onMoveFlowAdd() {
        Intent intent = new Intent(this, FollowRecommendActivity.class);
        // Reads the member number from the session's user info, which must be present here because
        // the chain is not null-checked.
        intent.putExtra("follow_memno", UserSession.getInstance().getUserInfo().getMemberInfo().getMemNo());
        startActivity(intent);
    }

    @Override
    public void onMoveRecommend(CommunityRecommendStoryListItem item) {
        // Like onCommItemDetailClick, this is started without a request code, so there is no
        // reload on return.
        Intent intent = CommunityJoinInfoActivity.createIntent(this, item.getComNo(), item.getComJoinNo(), true);
        startActivity(intent);
    }

    /**
     * 소모임 리스트 클릭
     */
    @Override
    public void onMoveCommunityListWithNotRefresh(CommunityListItem item) {
        // Same screen as onCateClick, but without a request code, so coming back does not reload.
        if (item != null) {
            Intent intent = new Intent(this, CommunityJoinListActivity.class);
            intent.putExtra("communityListTitle", item.getComName());
            intent.putExtra("comNo", item.getComNo());
            intent.putExtra("communityType", communityType);
            startActivity(intent);
        } else {
            showNetErrorDialog();
        }
    }

    /** 내 인트로 리스트 */
    @Override
    public void onMyCommunityWordList(List<MyCommunityListItem> list) {
        Logger2.w(TAG, "onMyCommunityWordList");
        // A null list leaves the section out, but the chain still moves on to 2001002.
        if (list != null) {
            communityAdapter.setType(2001001);
            communityAdapter.setMyCommunityWordList(list);
        }
        requestData(2001002);
    }

    /** 내 인트로 실패 */
    @Override
    public void onMyCommunityWordListFail(String msg) {
        Logger2.w(TAG, "onMyCommunityWordListFail--->" + msg);
        // The section is left out and the chain goes on with the next one.
        requestData(2001002);
    }

    /** 플로우 타임라인 리스트 */
    @Override
    public void onFlwJoinList(List<CommunityFlwListItem> list) {
        Logger2.w(TAG, "onMyCommunityWordList");
        // As in the other section callbacks, a null list skips the section and the chain
        // continues, here with 2001003.
        if (list != null) {
            communityAdapter.setType(2001002);
            communityAdapter.setMyFloowNewWord(list);
        }
        requestData(2001003);
    }

    /** 플로우 타임라인 실패 */
    @Override
    public void onFlwJoinListFail(String msg) {
        Logger2.w(TAG, "onMyCommunityWordListFail--->" + msg);
        requestData(2001003);
    }

    @Override
    public void setPopularList(List<CommunityJoinListItem> list) {
        // Unlike the other sections, this one checks the adapter rather than the list, so a null
        // list is passed to the adapter as given.
        if(communityAdapter != null) {
            communityAdapter.setType(2001004);
            communityAdapter.setMyFirstItems(list);
        }

        requestData(2001005);
    }

    /**
     * 광고 배너
     */
    @Override
    public void setBannerList(List<NewCommunityBanner> list) {
        // The list goes to the adapter without a null check, and the chain then moves on to
        // 2001004.
        communityAdapter.setType(2001003);
        communityAdapter.setEventAD(list);
        requestData(2001004);
    }

    @Override
    public void setBannerList_Bottom(List<NewCommunityBanner> list) {
        // Fills section 2001010 when the list is not null, then asks for 2001011, the last section
        // in the chain.
        if (list != null) {
            communityAdapter.setType(2001010);
            communityAdapter.setEventBottomAd(list);
        }
        requestData(2001011);
    }

    /**
     * 배너 클릭: 앱 내부 스킴이 아니면 외부 브라우저로 연다
     */
    @Override
    public void onBannerItemClick(NewCommunityBanner banner) {
        String url = banner.getUrl();
        // A URL handled by the app's own scheme stays inside the app; any other URL goes to an
        // external viewer. With no app able to open it, the tap does nothing.
        if (!DeepLinkHandler.checkNativeScheme(this, url)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // URL을 처리할 앱이 없으면 무시
            }
        }
    }

    /**
     * 커뮤니티 리스트
     * @param list 커뮤니티 목록, 요청 실패 시 null
     */
    @Override
    public void setCommunityList(List<CommunityListItem> list) {
        if (list != null) {
            // This is a fresh list object. It goes to the menu section, and a popup built from the
            // old list is dropped so the next title tap builds it from this one.
            communityList = new ArrayList<>();
            communityList.addAll(list);
            communityAdapter.setMenuListItems(communityList);
            if (communityPopup != null) {
                communityPopup.dismiss();
                communityPopup = null;
            }
            // Hides the loading dialog shown for the first load, a refresh or a sort change.
            hideLoadingDialog();

            // 검색의 커뮤니티 필터링을 위해 전체 커뮤니티 리스트를 가져오도록 한다.
            presenter.getAllCommunityList(communityType, sortCode);

            // 글쓰기 dialog
            if (writeRequested) {
                // Opened once, for the first list only.
                writeRequested = false;
                if (communityList != null) {

                    final CommunityWriteDialog dialog = new CommunityWriteDialog(this, communityList);
                    dialog.show();

                    dialog.setListener(new CommunityWriteDialog.OnWriteItemClickListener() {
                        @Override
                        public void onWriteItemClick(CommunityListItem item) {
                            // Login is checked on the tap, not when the dialog opens. A logged-out
                            // user gets the login popup, and the dialog stays open.
                            if (isLogin()) {
                                Intent intent = PostsActivity.createIntent(NewCommunityActivity.this, "community_join", item.getComNo(), 0);
                                startActivityForResult(intent, IS_REFRESH_POP);
                                dialog.dismiss();
                            } else {
                                popupLoginActivity();
                            }
                        }
                    });
                }
            }
        } else {
            // A failed load shows the network error dialog, which also hides the loading dialog.
            showNetErrorDialog();
        }
    }

    @Override
    public void setAllCommunityList(List<CommunityListItem> list) {
        // One pass over the list builds both lists, so position i in the adapter's category list
        // maps to allCommunityNos.get(i). A null list keeps the previous lists and shows the error
        // dialog.
        if (list != null) {
            allCommunityNames = new ArrayList<>();
            allCommunityNos = new ArrayList<>();

            for (CommunityListItem commItmem : list) {
                allCommunityNames.add(commItmem.getComName());
                allCommunityNos.add(commItmem.getComNo());
            }

            searchAdapter.setCateList(allCommunityNos, allCommunityNames);
        } else {
            showNetErrorDialog();
        }
    }

    @Override
    public void setCommunityJoinSearchList(CommunityJoinListResponse.Data data) {
        if (data != null) {
            if (data.getPaginator() != null) {
                // Number of posts dropped from this page. It is taken off the server total so that
                // the count shown and the load-more limit match what is listed.
                int nBlacklistUserCount = 0;

                if (data.getCommunityJoinSearch() != null) {
                    // Drops posts whose item has authYn "N" and banYn "Y". i steps back after each
                    // removal, so the element that moves into slot i is checked too. For example,
                    // 25 results with 2 dropped give a total of 23.
                    for (int i = 0; i < data.getCommunityJoinSearch().size(); i++) {
                        if ("N".equals(data.getCommunityJoinSearch().get(i).getAuthYn())
                                && "Y".equals(data.getCommunityJoinSearch().get(i).getBanYn())) {
                            data.getCommunityJoinSearch().remove(i);
                            i--;
                            nBlacklistUserCount += 1;
                        }
                    }
                }

                searchLayer.setVisibility(View.VISIBLE);

                // The adapter gets the total minus the dropped posts, 23 in the example above.
                searchAdapter.setTotalCnt(data.getPaginator().getTotalCnt() - nBlacklistUserCount);

                searchAdapter.setItems(data.getCommunityJoinSearch() != null ? data.getCommunityJoinSearch() : new ArrayList<CommunityJoinListItem>());
                searchAdapter.setSearchWord(searchBar.getSearchWord());

                // The paginator's page number is kept so load-more can send it with the next
                // request.
                pageNo = data.getPaginator().getPageNo();
                loadMoreListener.loadComplete(searchAdapter.getItems().size(), data.getPaginator().getTotalCnt() - nBlacklistUserCount);
            } else {
                // No paginator is treated as no results: an empty list, page 1, and loadComplete
                // with zero loaded and zero total.
                searchLayer.setVisibility(View.VISIBLE);

                searchAdapter.setTotalCnt(0);
                searchAdapter.setItems(new ArrayList<CommunityJoinListItem>());
                searchAdapter.setSearchWord("");

                pageNo = 1;
                loadMoreListener.loadComplete(0, 0);
            }

            hideLoadingDialog();
        } else {
            showNetErrorDialog();
        }
    }

    @Override
    public void addCommunitySearchList(CommunityJoinListResponse.Data data) {
        if (data != null) {
            int nBlacklistUserCount = 0;

            // Same removal rule and count as in setCommunityJoinSearchList, applied to the newly
            // arrived page.
            if (data.getCommunityJoinSearch() != null && data.getCommunityJoinSearch().size() != 0) {
                for (int i = 0; i < data.getCommunityJoinSearch().size(); i++) {
                    if ("N".equals(data.getCommunityJoinSearch().get(i).getAuthYn())
                            && "Y".equals(data.getCommunityJoinSearch().get(i).getBanYn())) {
                        data.getCommunityJoinSearch().remove(i);
                        i--;
                        nBlacklistUserCount += 1;
                    }
                }
            }

            if (searchAdapter != null) {
                if (data.getCommunityJoinSearch() != null) {
                    // Appends to the current results rather than replacing them.
                    searchAdapter.addItems(data.getCommunityJoinSearch());
                }
            }

            if (data.getPaginator() == null) {
                // As in setCommunityJoinSearchList, no paginator means no further page.
                loadMoreListener.loadComplete(0, 0);
                hideLoadingDialog();
                return;
            }

            pageNo = data.getPaginator().getPageNo();
            // With no adapter list, the loaded count passed on is 0.
            if (searchAdapter.getItems() != null) {
                loadMoreListener.loadComplete(searchAdapter.getItems().size(), data.getPaginator().getTotalCnt() - nBlacklistUserCount);
            } else {
                loadMoreListener.loadComplete(0, data.getPaginator().getTotalCnt() - nBlacklistUserCount);
            }

            hideLoadingDialog();
        } else {
            showNetErrorDialog();
        }
    }

    @Override
    public void onRecommendStoryList(List<CommunityRecommendStoryListItem> list) {
        // Each section callback follows the same pattern: set the section when the list is not
        // null, then ask for the next type id.
        if (list != null) {
            communityAdapter.setType(2001005);
            communityAdapter.setCommunityRecommendStoryListItem(list);
        }

        requestData(2001006);
    }

    /** 인기 질문 리스트 */
    @Override
    public void onTopIntellectList(List<CommunityTopIntellectListItem> list) {
        if (list != null) {
            communityAdapter.setType(2001006);
            communityAdapter.setCommunityTopIntellectListItem(list);
        }

        requestData(2001007);
    }

    @Override
    public void onQuestionList(List<CommunityQuestionListItem> list) {
        if (list != null) {
            communityAdapter.setType(2001007);
            communityAdapter.setCommunityQusitionListItem(list);
        }

        requestData(2001008);
    }

    @Override
    public void onFreeStoryList(List<CommunityFreeStoryListItem> list) {
        if (list != null) {
            // Splits the list into pages of six for the section. 14 items give 14/6 = 2 pages,
            // plus one for the remainder, so the pages hold 6, 6 and 2. An empty list gives no
            // pages.
            int listSize = list.size();
            int pageCount = listSize/6;
            if (listSize%6 != 0) pageCount++;    // 나머지가 발생하는 경우
            int listCount = 0;
            List<CommunityFreeStoryListPageItem> subList = new ArrayList<>();
            for (int i=0; i<pageCount; i++) {   // 6개씩 끊어서 페이지 번호 재구성
                CommunityFreeStoryListPageItem subItem = new CommunityFreeStoryListPageItem();
                List<CommunityFreeStoryListItem> areaList = new ArrayList<>();
                // listCount carries across pages, so each page picks up where the previous one
                // stopped, and the size check caps a page at six.
                while (listCount < list.size()) {
                    if (areaList.size() >= 6) break;
                    areaList.add(list.get(listCount));
                    listCount++;
                }
                subItem.setData(areaList);
                subList.add(subItem);
            }

            communityAdapter.setType(2001008);
            communityAdapter.setCommunityFreeStoryListItem(subList);
        }

        requestData(2001009);

        // This section ends the loading state of a first load or refresh. Swipe is enabled again
        // and the loading dialog hidden, while the chain goes on with 2001009.
        refreshLayout.setEnabled(true);
        hideLoadingDialog();
    }

    @Override
    public void onCommunityGiveList(List<CommunityGiveListItem> list) {
        if (list != null) {
            communityAdapter.setType(2001009);
            communityAdapter.setCommunityGiveListItem(list);
        }

        requestData(2001010);
    }

    @Override
    public void onCommunityLatterlyList(List<CommunityGiveListItem> list) {
        // The last section in the chain: no further request follows. The list is passed on without
        // a null check.
        communityAdapter.setType(2001011);
        communityAdapter.setCommunityTakeLatterListItem(list);

        // The menu section is set again from the last stored communityList, so it holds the
        // current list whichever load finished first.
        communityAdapter.setType(2001012);
        communityAdapter.setMenuListItems(communityList);

        refreshLayout.setEnabled(true);
    }

    /**
     * 좋아요 등록 완료
     */
    @Override
    public void onLikeSuccess(CommunityInfo item) {
        // Reloading the list also triggers getAllCommunityList again and, if writeRequested is
        // still set, the write dialog.
        presenter.getCommunityList(20, communityType, sortCode);
    }

    /**
     * 좋아요 등록 실패
     */
    @Override
    public void onLikeFail(String msg) {
        Logger2.d(TAG, "onLikeFail");
    }

    @Override
    public void onClick(View view) {
        // The main list scrolls smoothly to the top, while the search list jumps there at once.
        switch (view.getId()) {
            case R.id.iv_arrow_up:
                mainRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.iv_community_arrow_up:
                searchRecyclerView.scrollToPosition(0);
                break;
            case R.id.iv_register:
                // Opens the same write dialog as the one setCommunityList opens for a
                // COMMUNITY_WRITE request, with the same login check on a tap.
                if(communityList != null) {
                    final CommunityWriteDialog dialog = new CommunityWriteDialog(this, communityList);
                    dialog.show();

                    dialog.setListener(new CommunityWriteDialog.OnWriteItemClickListener() {
                        @Override
                        public void onWriteItemClick(CommunityListItem item) {
                            if (isLogin()) {
                                Intent intent = PostsActivity.createIntent(NewCommunityActivity.this, "community_join", item.getComNo(), 0);
                                startActivityForResult(intent, IS_REFRESH_POP);
                                dialog.dismiss();
                            } else {
                                popupLoginActivity();
                            }
                        }
                    });
                }

                break;
            default:
                break;
        }
    }

    public static Intent createIntent(Context context, String communityType) {
        Intent newIntent = new Intent(context, NewCommunityActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance is brought to the front and reused
        // instead of recreated. It reads the new extras in onNewIntent.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        newIntent.putExtra("communityType", communityType);

        // Type "C" gets community_title_1, and any other type gets community_title_2. The type
        // must not be null, since equals is called on it.
        if (communityType.equals("C")) {
            newIntent.putExtra("communityTitle", context.getString(R.string.community_title_1));    // 소모임
        }
        else {
            newIntent.putExtra("communityTitle", context.getString(R.string.community_title_2));    // 토크박스
        }

        return newIntent;
    }

    public static Intent createIntent(Context context, String communityType, boolean isWrite) {
        Intent intent = createIntent(context, communityType);
        // onCreate and onNewIntent read this flag and open the write dialog once the community
        // list has loaded.
        intent.putExtra("COMMUNITY_WRITE", isWrite);
        return intent;
    }

    /**
     * 네트워크 error 처리
     */
    public void showNetErrorDialog(){
        // The loading dialog is hidden first. The error dialog cannot be cancelled, so the only
        // way out is confirm, which goes back. It is not shown while the activity is finishing.
        hideLoadingDialog();
        CommonDialog.CommonDialogBuilder dialog = new CommonDialog.CommonDialogBuilder(this);
        dialog.setMessage(R.string.network_error)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                })
                .setCancelable(false);
        if(!isFinishing()) {
            dialog.show();
        }
    }

    private void showCommunityPopup() {
        if(communityList != null) {
            // The popup is built on the first tap with the communityList of that moment. Later
            // taps only toggle it, until setCommunityList drops it for a new list.
            if(communityPopup == null) {
                communityPopup = new TalkboxDropdownPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, communityList, "COMMUNITY_MAIN");
                // The toolbar arrow shows false while the popup is open and true once it closes,
                // whether by dismiss or by an item tap.
                toolbar.setTalkBoxArrowupDown(false);

                communityPopup.showAsDropDown(toolbar);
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
                        // The popup closes before leaving for the chosen community, which opens
                        // without a request code.
                        communityPopup.dismiss();

                        toolbar.setTalkBoxArrowupDown(true);

                        if (item != null) {
                            Intent intent = new Intent(NewCommunityActivity.this, CommunityJoinListActivity.class);
                            intent.putExtra("communityListTitle", item.getComName());
                            intent.putExtra("comNo", item.getComNo());
                            intent.putExtra("communityType", communityType);
                            startActivity(intent);
                        } else {
                            showNetErrorDialog();
                        }
                    }
                });
            } else {
                if(communityPopup.isShowing()) {
                    communityPopup.dismiss();
                } else {
                    communityPopup.showAsDropDown(toolbar);
                    toolbar.setTalkBoxArrowupDown(false);
                }
            }
        }
    }

    /**
     * Maps a section type id to its presenter call; any other id sends nothing. After every
     * request it stops the swipe spinner, so a pull-to-refresh shows the spinner only until the
     * first request is sent.
     */
    private void requestData(int type) {
        switch (type) {
            case 2001001:
                presenter.getMyCommunityWordList();
                break;
            case 2001002:
                presenter.getMyFlowerNewWord();
                break;
            case 2001003:
                presenter.getRequestBannerList("M");

                break;
            case 2001004:
                presenter.getCommunityPopularList(communityType);
                break;
            case 2001005:
                presenter.getRecommendStoryList();
                break;
            case 2001006:
                presenter.getTopIntellectList();
                break;
            case 2001007:
                presenter.getQuestionList();
                break;
            case 2001008:
                presenter.getFreeStoryList();
                break;
            case 2001009:
                presenter.getCommunityMainList(21);
                break;
            case 2001010:
                presenter.getRequestBannerList("L");
                break;
            case 2001011:
                presenter.getCommunityMainList(23);
                break;
            case 2001012:
                presenter.getCommunityList(20, communityType, sortCode);
                break;
            default:
                break;
        }

        if(refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
    }

    /**
     * Applies a child's result to the search list only: extra_result is the post, and extra_remove
     * chooses removal over update. A null intent or a missing post changes nothing, and
     * itemRemoved is set back to false either way.
     */
    private void handleModifyResult(final Intent data) {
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
                Logger2.v(TAG, " - FileInfo size : " + ((result.getFileInfo() == null) ? 0 : result.getFileInfo().size()));
                Logger2.v(TAG, " - isRemove : " + isRemove);

                if (isRemove) {
                    searchAdapter.removeItem(result);
                } else {
                    searchAdapter.updateItem(result);
                }
            }
        }
        itemRemoved = false;
    }

    /** 커뮤니티질문 좋아요 결과 통보 */
    @Override
    public void onLikeJoinInfoSuccess(CommunityJoinListItem item) {
        // Matches items by post number and copies the new like state and count onto each match in
        // the search list. The main sections are not updated here.
        Iterator<CommunityJoinListItem> joinListItemIterator = searchAdapter.getItems().iterator();
        while(joinListItemIterator.hasNext()) {
            CommunityJoinListItem joinListItem = joinListItemIterator.next();
            if (joinListItem.getComJoinNo() == item.getComJoinNo()) {
                joinListItem.setLikeYn(item.getLikeYn());
                joinListItem.setLikeCnt(item.getLikeCnt());
                searchAdapter.notifyDataSetChanged();
            }
        }
    }

    /** 커뮤니티질문 좋아요 결과 통보 */
    @Override
    public void onLikeJoinInfoFail(String msg) {
        // A message from the response is shown as is. Without one, the network error dialog
        // appears, and its confirm button leaves the screen.
        if (msg != null) {
            showErrorDialog(msg);
        } else {
            showNetErrorDialog();
        }

        Logger2.w(TAG, "" + msg);
    }

    /** 커뮤니티질문 신고 결과 통보 */
    @Override
    public void onReportSuccess(CommunityJoinListItem item) {
        // Replaces the matching item in the search list with the one returned, and hides the
        // loading dialog shown when the report was confirmed.
        searchAdapter.updateItem(item);
        hideLoadingDialog();
    }

    @Override
    public void onReportFail(String msg) {
        // Same handling as onLikeJoinInfoFail: the message if present, otherwise the network error
        // dialog.
        if (msg != null) {
            showErrorDialog(msg);
        } else {
            showNetErrorDialog();
        }

        Logger2.w(TAG, "" + msg);
    }

    /** 질문게시글 삭제 결과 통보 */
    @Override
    public void onDeleteJoinInfoSuccess(CommunityJoinListItem item) {
        // The deletion reuses handleModifyResult through a local intent with extra_remove set, so
        // the item leaves the search list the same way as after a child screen. handleModifyResult
        // then sets itemRemoved back to false. A null item changes nothing, and the loading dialog
        // stays up.
        itemRemoved = true;
        if (item != null) {
            Intent intent = new Intent();
            intent.putExtra("extra_result", item);
            intent.putExtra("extra_remove", itemRemoved);
            handleModifyResult(intent);
            hideLoadingDialog();
        }
    }

    @Override
    public void onDeleteJoinInfoFail(String msg) {
        // Same handling as the other failures: the message if present, otherwise the network error
        // dialog.
        if (msg != null) {
            showErrorDialog(msg);
        } else {
            showNetErrorDialog();
        }
        Logger2.w(TAG, "onDeleteJoinInfoFail : " + msg);
    }
}
