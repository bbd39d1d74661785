/*
 * Shows a paged list of counsel posts and a separate search layer, each in its own
 * SimpleRecyclerView with a header cell at position 0 followed by one item cell per post.
 * First-page loads (loadListByCategory, refreshList, loadSearchByCategory, loadSearchResults) go
 * through QnaListPresenter and land in applyListResponse or applySearchResponse, which set the
 * page counters from the paginator total and build item cells. Scroll listeners then fetch further
 * pages into qnaList or searchQnaList. The flags initialLoad, searching and suppressPaging are
 * shared by both lists and hold back paging while a load or category change is pending. Item
 * listeners and report callbacks in this package reach back into the activity to open details,
 * refresh, or rebind a cell.
 */
package com.belrelor.pet.presentation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.jaychang.srv.SimpleRecyclerView;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.Qna;
import com.belrelor.pet.domain.entity.response.QNAListResponse;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.view.QnaView;
import com.belrelor.pet.presenter.QnaListPresenter;
import com.belrelor.pet.presentation.adapter.QnaListItemAdapter;
import com.belrelor.pet.presentation.adapter.QnaSearchListItemAdapter;
import com.belrelor.pet.presentation.component.CommonRadioText;
import com.belrelor.pet.presentation.component.CommonSearchbar;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.recycler.VisibilityScrollListener;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import java.util.ArrayList;
import java.util.List;

public class QNAListActivity extends BaseActivity2 implements QnaView, View.OnClickListener {

    public CommonSearchbar commonSearchbar;
    public CommonToolbar commonToolbar;

    /**
     * Public so the report callbacks can rebind a cell directly; cell 0 holds the header and item
     * cells follow it.
     */
    public SimpleRecyclerView mSimpleRecyclerView;
    /**
     * Search-layer list, rebound directly by SearchReportResultCallback after a report.
     */
    public SimpleRecyclerView rvSearch;

    /**
     * Empty-state view; buildListCells gives it layout weight 1 and the list weight 0 when the
     * batch is empty, and the reverse otherwise.
     */
    public ViewGroup vgEmpty;
    public ViewGroup vgSearch;
    public ViewGroup vgSearchEmpty;

    public View btnPost;
    public View btnScrollUp;
    public View vSearchScrollUp;
    public EditText etFake;

    /**
     * Header cell at position 0 of the main list. The list loads read its petType, searchingText,
     * spinnerText and totalCnt, so setupListView must create it before any load runs.
     */
    private QnaListItemAdapter.HeaderCell headerCell;
    private QnaSearchListItemAdapter.QnaTabCell searchHeaderCell;

    /**
     * Most recent category dialog, kept so categoryClickListener can dismiss it after a choice.
     */
    private AlertDialog categoryDialog;
    private AlertDialog searchCategoryDialog;

    /**
     * Page count is totalCnt divided by ROW_PER_PAGE, rounded up. For example, 45 posts give 3 and
     * 40 posts give 2.
     */
    public static final int ROW_PER_PAGE = 20;
    /**
     * Last page requested for the main list. applyListResponse sets it to 1, and the scroll
     * listener increments it before each load-more.
     */
    private int listPage = 0;
    private int searchPage = 0;

    /**
     * Page count from the last first-page load; paging stops once listPage reaches it, and 0
     * blocks paging entirely.
     */
    private int listPageCount = 0;
    private int searchPageCount = 0;

    /**
     * Cleared when loadListByCategory or loadSearchByCategory returns; until then the main list
     * does not page.
     */
    private boolean initialLoad = true;
    /**
     * True while a typed search is running. It blocks main-list paging and makes buildSearchCells
     * show the search layer. It is cleared 500 ms after cells are built, or when a load returns
     * null.
     */
    private boolean searching = false;
    /**
     * Set when a category is picked, so neither list pages while the reload is pending; it is
     * cleared the same way as searching.
     */
    private boolean suppressPaging = false;

    /**
     * Set when a load-more page arrives; if that page is empty, the matching build hides the
     * scroll-up button and clears the flag again.
     */
    private boolean resultLoaded = false;

    /**
     * Holds only the most recent batch (a first page or one load-more page), not every post shown;
     * the cells are what accumulate.
     */
    private ArrayList<Qna> qnaList = new ArrayList<>();
    private ArrayList<Qna> searchQnaList = new ArrayList<>();

    /**
     * Read once when the activity is created; its pet type seeds both header cells, with "D" used
     * when there is none.
     */
    private PetInfo repPetInfo = new HomeRequests().getRepPetInfo();

    private String categoryCode = "";            // 선택된 카테고리 코드
    /**
     * Same role for the search layer. The dialog switches check the option whose code matches, and
     * the dog and cat tabs reset both codes to "".
     */
    private String searchCategoryCode = "";

    // Word and category of the last first-page load, reused by load-more.
    private String listLoadedWord;
    private String listLoadedCategory;
    /**
     * Category of the last search first-page load, reused by loadMoreSearchResults; it is null
     * after a typed search.
     */
    private String searchLoadedCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qna_list_main);
        // Records the screen state together with the member number.
        Analytics.trackState("Pet|전문가상담리스트", SingleEntryMaps.getSingleMap(
                "memNo", UserSession.getInstance().getMemNo()));

        commonSearchbar = findViewById(R.id.common_searchbar);
        commonToolbar = findViewById(R.id.common_toolbar);
        mSimpleRecyclerView = findViewById(R.id.recyclerView);
        rvSearch = findViewById(R.id.rv_search);

        vgEmpty = findViewById(R.id.vg_empty);
        vgSearch = findViewById(R.id.vg_search);
        vgSearchEmpty = findViewById(R.id.vg_search_empty);

        btnPost = findViewById(R.id.btnPost);
        btnScrollUp = findViewById(R.id.btnScrollUp);
        vSearchScrollUp = findViewById(R.id.v_search_scroll_up);

        btnPost.setOnClickListener(this);
        btnScrollUp.setOnClickListener(this);
        vSearchScrollUp.setOnClickListener(this);

        commonToolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        commonToolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reveals the search bar and focuses its input; nothing loads until a search
                // is submitted.
                commonSearchbar.setVisibility(View.VISIBLE);
                commonSearchbar.requestInputFocus();
            }
        });

        commonSearchbar.setSearchBarListener(new CommonSearchbar.OnSearchListener() {
            @Override
            public void onSearch(String s) {
                // The loading dialog opened here is closed by hideLoadingDialog in the load's
                // result callback.
                showLoadingDialog(null);
                hideKeyboard();
                // A typed word starts a new search across all categories: the spinner label is
                // reset and null is sent as the category.
                if (s.length() > 0) {
                    searching = true;
                    searchHeaderCell.searchingText = s;
                    setSearchSpinnerText("선택해 주세요");
                    loadSearchResults(searchHeaderCell.searchingText, null);
                } else {
                    // An empty submission reruns the search with the previous word still in
                    // searchingText (null after onSearchWordClear) and keeps the current search
                    // category.
                    setSearchSpinnerText(searchHeaderCell.spinnerText);
                    loadSearchResults(searchHeaderCell.searchingText, searchCategoryCode);
                }
            }

            @Override
            public void onSearchWordClear() {
                searchHeaderCell.searchingText = null;
            }

            @Override
            public void onSearchBlocked() {
            }
        });
        commonSearchbar.setSearchLayer(vgSearch);
        // Both setups must run before loadListByCategory below, because the loads read petType and
        // searchingText from the header cells they create.
        setupListView();
        setupSearchView();

        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                // Rebinds the header cell whenever the keyboard opens or closes, so it redraws for
                // the new state.
                if (headerCell != null) {
                    mSimpleRecyclerView.updateCell(0, null);
                }
            }
        });

        loadListByCategory("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnScrollUp:
                mSimpleRecyclerView.smoothScrollToPosition(0);
                break;

            case R.id.v_search_scroll_up:
                rvSearch.smoothScrollToPosition(0);
                break;

            case R.id.btnPost: {
                // Posting needs a signed-in user. The post screen uses request code 0, which
                // onActivityResult answers by rebuilding and reloading the list.
                if (isLogin()) {
                    Intent intent = new Intent(QNAListActivity.this, QNAPostActivity.class);
                    startActivityForResult(intent, 0);
                } else {
                    popupLoginActivity();
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 comes from the post screen and code 1 from the detail screen opened by
        // openDetail. On RESULT_OK, both clear the list to its header and reload page 1; other
        // results change nothing.
        switch (requestCode) {
            case (0):
                if (resultCode == Activity.RESULT_OK) {
                    resetListCells();
                    refreshList();
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    resetListCells();
                    refreshList();
                }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts lifecycle data collection for analytics; onPause pauses it again.
        Config.collectLifecycleData(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Config.pauseCollectingLifecycleData();
    }

    /**
     * The list data arrives through the ResultCallback passed to each presenter call, so these
     * view callbacks only close the loading dialog.
     */
    @Override
    public void setQNAList(int page, int totalCnt, List<Qna> posts) {
        hideLoadingDialog();
    }

    @Override
    public void addQNAList(int page, int cnt, List<Qna> result) {
        hideLoadingDialog();
    }

    /**
     * 새로 고침을 한다.
     */
    final void refreshList() {
        showLoadingDialog(new LoadingDialogListener() {
            @Override
            public void OnCancelLoadingDialog() {

            }
        });
        // Clearing the loaded word and category makes later load-more pages send null for both,
        // matching the refresh request below.
        listLoadedWord = null;
        listLoadedCategory = null;
        QnaListPresenter presenter = new QnaListPresenter(QNAListActivity.this);
        // Fetches page 1 with no word and no category, whatever categoryCode holds; the pet type
        // comes from the header cell.
        presenter.getNewQNAList(headerCell.petType, null, null, new ResultCallback<QNAListResponse.Data>() {
            @Override
            public void onResult(QNAListResponse.Data result) {
                applyListResponse(result);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Fetches page searchPage of the search results; searchQnaList then holds only that page, and
     * its cells are appended after those already shown.
     */
    private void loadMoreSearchResults() {
        QnaListPresenter presenter = new QnaListPresenter(QNAListActivity.this);
        // Unlike the main list, the word is read from the search bar at call time rather than from
        // a stored value; the scroll listener has already incremented searchPage.
        presenter.getNewQNAList(searchHeaderCell.petType, commonSearchbar.getSearchWord(), searchLoadedCategory, searchPage, new ResultCallback<QNAListResponse.Data>() {
            @Override
            public void onResult(QNAListResponse.Data result) {
                if (result == null)
                    return;
                resultLoaded = true;
                searchQnaList.clear();
                if (result.counselList != null)
                    searchQnaList.addAll(result.counselList);
                buildSearchCells();
            }
        });
    }

    final void resetListCells() {
        // Posted to the list view, so the cells are cleared on a later pass of the UI thread
        // rather than inline. The header is re-added first, so loaded items follow it from
        // position 1.
        mSimpleRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mSimpleRecyclerView.removeAllCells();
                if (headerCell != null) {
                    headerCell.spinnerText = "전체";
                    mSimpleRecyclerView.addCell(headerCell);
                } else {
                    // With no header yet, createHeaderCell builds one and adds it itself.
                    createHeaderCell();
                }
            }
        });
    }

    private void resetSearchCells() {
        rvSearch.post(new Runnable() {
            @Override
            public void run() {
                rvSearch.removeAllCells();
                if (searchHeaderCell != null) {
                    searchHeaderCell.spinnerText = "전체";
                    rvSearch.addCell(searchHeaderCell);
                } else {
                    createHeaderCell();
                }
            }
        });
    }

    /**
     * Builds the main-list header, wires its actions and appends it to the list; call it only on
     * an empty list, so it lands at position 0.
     */
    private void createHeaderCell() {
        headerCell = new QnaListItemAdapter.HeaderCell(null);
        headerCell.setOnTabListener(new QnaListItemAdapter.HeaderCell.HeaderActionListener() {
            @Override
            public void onReadMe() {
                showReadMeDialog();
            }

            @Override
            public void onDogTab() {
                hideKeyboard();
                categoryCode = "";
                resetListCells();
                loadListByCategory("");
            }

            @Override
            public void onCatTab() {
                hideKeyboard();
                categoryCode = "";
                resetListCells();
                loadListByCategory("");
            }

            @Override
            public void onCategorySelect(CommonRadioText spinner) {
                hideKeyboard();
            }

            @Override
            public void onCategoryShow() {
                // A new dialog is inflated on each show; categoryClickListener is attached to
                // every option and does the selection.
                AlertDialog.Builder dialog = new AlertDialog.Builder(QNAListActivity.this);
                View v = LayoutInflater.from(QNAListActivity.this).inflate(R.layout.qna_category_dialog, null);
                CommonRadioText all = v.findViewById(R.id.chkAll);
                CommonRadioText health = v.findViewById(R.id.chk1);
                CommonRadioText care = v.findViewById(R.id.chk2);
                CommonRadioText diet = v.findViewById(R.id.chk3);
                CommonRadioText act = v.findViewById(R.id.chk4);
                CommonRadioText training = v.findViewById(R.id.chk5);
                CommonRadioText etc = v.findViewById(R.id.chk6);

                all.setOnClickListener(categoryClickListener);
                health.setOnClickListener(categoryClickListener);
                care.setOnClickListener(categoryClickListener);
                diet.setOnClickListener(categoryClickListener);
                act.setOnClickListener(categoryClickListener);
                training.setOnClickListener(categoryClickListener);
                etc.setOnClickListener(categoryClickListener);

                // Checks the option matching the current code; a code not listed leaves every
                // option unchecked.
                switch (categoryCode) {
                    case "":
                        all.setChecked(true);
                        break;
                    case "CUS001":
                        health.setChecked(true);
                        break;
                    case "CUS002":
                        care.setChecked(true);
                        break;
                    case "CUS003":
                        diet.setChecked(true);
                        break;
                    case "CUS004":
                        act.setChecked(true);
                        break;
                    case "CUS005":
                        training.setChecked(true);
                        break;
                    case "CUS006":
                        etc.setChecked(true);
                        break;
                }

                // Stored so the click listener can dismiss this dialog after a choice.
                categoryDialog = dialog.create();
                categoryDialog.setView(v);
                categoryDialog.show();
            }

        });

        mSimpleRecyclerView.addCell(headerCell);
    }

    private void buildListCells() {
        // Adds one item cell per post in the current batch after the cells already present; each
        // cell's listener gets the loop index as its position.
        for (int i = 0; i < qnaList.size(); i++) {
            QnaListItemAdapter.ItemCell qnaItemCell = new QnaListItemAdapter.ItemCell(qnaList.get(i), i);
            qnaItemCell.setSearchWord("");
            qnaItemCell.setOnItemListener(new ListItemListener(QNAListActivity.this, i));
            mSimpleRecyclerView.addCell(qnaItemCell);
        }

        // The list and the empty view split the space by weight: an empty batch gives all of it to
        // the empty view, otherwise the list takes it.
        LinearLayout.LayoutParams ly = (LinearLayout.LayoutParams) mSimpleRecyclerView.getLayoutParams();
        LinearLayout.LayoutParams ey = (LinearLayout.LayoutParams) vgEmpty.getLayoutParams();
        if (qnaList.size() == 0) {
            vgEmpty.setVisibility(View.VISIBLE);
            ly.weight = 0;
            ey.weight = 1;
            // Only load-more sets resultLoaded, so the scroll-up button is hidden only when a
            // further page comes back empty.
            if (resultLoaded) {
                btnScrollUp.setVisibility(View.GONE);
                resultLoaded = false;
            }
        } else {
            vgEmpty.setVisibility(View.INVISIBLE);
            ly.weight = 1;
            ey.weight = 0;
        }
        vgEmpty.setLayoutParams(ey);
        mSimpleRecyclerView.setLayoutParams(ly);

        // Paging is unblocked 500 ms after the cells are added, so scroll callbacks raised while
        // the new cells lay out in that window cannot start another load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                searching = false;
                suppressPaging = false;
            }
        }, 500);
    }

    private void createSearchHeader() {
        // The search header cell is given the search bar's text field.
        searchHeaderCell = new QnaSearchListItemAdapter.QnaTabCell(null, commonSearchbar.getEtSearch());
        searchHeaderCell.setOnTabListener(new QnaSearchListItemAdapter.QnaTabCell.TabListener() {
            @Override
            public void onDogTab() {
                searchPage = 0;
                searchPageCount = 0;
                searchCategoryCode = "";
                hideKeyboard();
                resetSearchCells();
                loadSearchByCategory("");
            }

            @Override
            public void onCatTab() {
                searchPage = 0;
                searchPageCount = 0;
                searchCategoryCode = "";
                hideKeyboard();
                resetSearchCells();
                loadSearchByCategory("");
            }

            @Override
            public void onCategorySelect(CommonRadioText spinner) {
                hideKeyboard();
            }

            @Override
            public void onCategoryShow() {
                AlertDialog.Builder dialog = new AlertDialog.Builder(QNAListActivity.this);
                View v = LayoutInflater.from(QNAListActivity.this).inflate(R.layout.qna_category_dialog, null);
                CommonRadioText all = v.findViewById(R.id.chkAll);
                CommonRadioText health = v.findViewById(R.id.chk1);
                CommonRadioText care = v.findViewById(R.id.chk2);
                CommonRadioText diet = v.findViewById(R.id.chk3);
                CommonRadioText act = v.findViewById(R.id.chk4);
                CommonRadioText training = v.findViewById(R.id.chk5);
                CommonRadioText etc = v.findViewById(R.id.chk6);

                all.setOnClickListener(searchCategoryClickListener);
                health.setOnClickListener(searchCategoryClickListener);
                care.setOnClickListener(searchCategoryClickListener);
                diet.setOnClickListener(searchCategoryClickListener);
                act.setOnClickListener(searchCategoryClickListener);
                training.setOnClickListener(searchCategoryClickListener);
                etc.setOnClickListener(searchCategoryClickListener);

                switch (searchCategoryCode) {
                    case "":
                        all.setChecked(true);
                        break;
                    case "CUS001":
                        health.setChecked(true);
                        break;
                    case "CUS002":
                        care.setChecked(true);
                        break;
                    case "CUS003":
                        diet.setChecked(true);
                        break;
                    case "CUS004":
                        act.setChecked(true);
                        break;
                    case "CUS005":
                        training.setChecked(true);
                        break;
                    case "CUS006":
                        etc.setChecked(true);
                        break;
                }

                searchCategoryDialog = dialog.create();
                searchCategoryDialog.setView(v);
                searchCategoryDialog.show();
            }

            @Override
            public void onSearch(String word, String category) {
                // Mirrors the search bar: a typed word searches all categories and resets the
                // spinner label, while an empty word reruns with the category the header passes.
                if (word.length() > 0) {
                    searching = true;
                    searchHeaderCell.searchingText = word;
                    setSearchSpinnerText("선택해 주세요");
                    loadSearchResults(searchHeaderCell.searchingText, null);
                } else {
                    loadSearchResults(word, category);
                }
            }
        });
        rvSearch.addCell(searchHeaderCell);
    }

    private void buildSearchCells() {
        // The search bar's current word is handed to every cell along with its post.
        String searchWord = commonSearchbar.getSearchWord();

        for (int i = 0; i < searchQnaList.size(); i++) {
            QnaSearchListItemAdapter.ItemCell qnaItemCell = new QnaSearchListItemAdapter.ItemCell(searchQnaList.get(i), i);
            qnaItemCell.setSearchWord(searchWord);
            qnaItemCell.setOnItemListener(new SearchItemListener(QNAListActivity.this, i));
            rvSearch.addCell(qnaItemCell);
        }

        LinearLayout.LayoutParams ly = (LinearLayout.LayoutParams) rvSearch.getLayoutParams();
        LinearLayout.LayoutParams ey = (LinearLayout.LayoutParams) vgSearchEmpty.getLayoutParams();

        if (searchQnaList.size() == 0) {
            vgSearchEmpty.setVisibility(View.VISIBLE);
            ly.weight = 0;
            ey.weight = 1;
            if (resultLoaded) {
                vSearchScrollUp.setVisibility(View.GONE);
                resultLoaded = false;
            }
        } else {
            vgSearchEmpty.setVisibility(View.INVISIBLE);
            ly.weight = 1;
            ey.weight = 0;
        }
        vgSearchEmpty.setLayoutParams(ey);
        rvSearch.setLayoutParams(ly);

        // The search layer is made visible only when a typed search has set searching; the result
        // container is then invalidated so it redraws.
        if (searching) vgSearch.setVisibility(View.VISIBLE);
        View resultContainer = commonSearchbar.findViewById(R.id.vg_container);
        resultContainer.invalidate();
        // Same 500 ms release of the paging blocks as in buildListCells.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                searching = false;
                suppressPaging = false;
            }
        }, 500);
    }

    private void showReadMeDialog() {
        // The dialog is created before its view is set, so the close button's listener can capture
        // it.
        AlertDialog.Builder dialog = new AlertDialog.Builder(QNAListActivity.this);
        View readMe = LayoutInflater.from(QNAListActivity.this).inflate(R.layout.qna_readme_dialog, null);
        final AlertDialog alertDialog = dialog.create();
        readMe.findViewById(R.id.vg_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(readMe);
        alertDialog.show();
    }

    /**
     * The detail screen receives the counsel number and uses request code 1, so an OK result
     * rebuilds and reloads the list.
     */
    void openDetail(Qna mItem) {
        Bundle bundle = new Bundle();
        bundle.putInt("COUNSEL_NO", mItem.getCounselNo());
        Intent intent = new Intent(QNAListActivity.this, QNADetailActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    final void hideKeyboard() {
        // 키보드 감추기
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (commonSearchbar.getEtSearch() != null) {
            imm.hideSoftInputFromWindow(commonSearchbar.getEtSearch().getWindowToken(), 0);
        }
    }

    /*
     *
     * 페이징 처리
     *
     */
    private void loadMoreListResults() {
        // Fetches page listPage with the word and category of the last first-page load. qnaList
        // then holds only that page, and its cells are appended.
        QnaListPresenter presenter = new QnaListPresenter(QNAListActivity.this);
        presenter.getNewQNAList(headerCell.petType, listLoadedWord, listLoadedCategory, listPage, new ResultCallback<QNAListResponse.Data>() {
            @Override
            public void onResult(QNAListResponse.Data result) {
                if (result == null)
                    return;
                resultLoaded = true;
                qnaList.clear();
                if (result.counselList != null)
                    qnaList.addAll(result.counselList);
                buildListCells();
            }
        });
    }

    /**
     * Handles a pick in the main category dialog: the option is checked at once, and the rest runs
     * 10 ms later on the main thread, after this click returns.
     */
    final private View.OnClickListener categoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            ((CommonRadioText) view).setChecked(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (categoryDialog != null) {
                        categoryDialog.dismiss();
                    }
                    // Blocks paging until the reload's cells are built or the load returns null.
                    suppressPaging = true;
                    // Each option's tag holds its category code and must be set, since toString is
                    // called on it.
                    categoryCode = view.getTag().toString();
                    // Setting the spinner label also clears every item cell and re-adds the
                    // header, so the reload below starts from the header alone.
                    setListSpinnerText(((CommonRadioText) view).getText().toString());
                    // While a typed search is still marked active, the list refreshes page 1
                    // without a category instead of filtering; otherwise it loads the chosen
                    // category.
                    if (searching && !TextUtils.isEmpty(headerCell.searchingText)) {
                        refreshList();
                    } else {
                        loadListByCategory(view.getTag().toString());
                    }
                }
            }, 10);
        }
    };
    final private View.OnClickListener searchCategoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            ((CommonRadioText) view).setChecked(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (searchCategoryDialog != null) {
                        searchCategoryDialog.dismiss();
                    }
                    suppressPaging = true;
                    // The chosen code is stored, but while a typed search is active the search
                    // reruns with null as the category; otherwise it loads the chosen category
                    // with the current word.
                    searchCategoryCode = view.getTag().toString();
                    setSearchSpinnerText(((CommonRadioText) view).getText().toString());
                    if (searching && !TextUtils.isEmpty(searchHeaderCell.searchingText)) {
                        loadSearchResults(searchHeaderCell.searchingText, null);
                    } else {
                        loadSearchByCategory(view.getTag().toString());
                    }
                }
            }, 10);
        }
    };

    private void setupListView() {
        mSimpleRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The list can take focus ahead of its cells, which lets a touch on the list move focus
        // off the search field.
        mSimpleRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mSimpleRecyclerView.setFocusable(true);
        mSimpleRecyclerView.setFocusableInTouchMode(true);
        // Returning false lets the touch go on to scroll or click as usual after the keyboard is
        // hidden.
        mSimpleRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });

        mSimpleRecyclerView.addOnScrollListener(new VisibilityScrollListener((LinearLayoutManager) mSimpleRecyclerView.getLayoutManager(), btnScrollUp));

        mSimpleRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // v counts the item views laid out, t the total cells including the header, and
                // past the first visible position, so v + past >= t means the last cell is on
                // screen. For example, 21 cells with 7 laid out from position 14 gives 21 >= 21
                // and loads the next page.
                int v = recyclerView.getLayoutManager().getChildCount();
                int t = recyclerView.getLayoutManager().getItemCount();

                int past = ((LinearLayoutManager) (recyclerView.getLayoutManager())).findFirstVisibleItemPosition();

                // Also requires the first load to have returned, pages to remain and no search or
                // category change pending. With 41 posts, listPageCount is 3, so pages 2 and 3
                // load and then paging stops.
                if ((v + past) >= t
                        && !initialLoad && listPage < listPageCount && !searching && !suppressPaging) {
                    listPage++;
                    loadMoreListResults();
                }
            }
        });

        // The header is created before buildListCells so it takes position 0; qnaList is empty
        // here, so only the empty state is shown.
        createHeaderCell();
        buildListCells();

        // Set before the first load in onCreate, which sends this pet type.
        headerCell.petType = repPetInfo != null ? repPetInfo.getPetType() : "D";

        // Rebinds the header so it shows the pet type just set.
        mSimpleRecyclerView.updateCell(0, null);
    }

    private void setupSearchView() {
        // Starts with no pages, so the search list cannot page before its first load.
        searchPage = 0;
        searchPageCount = 0;

        rvSearch.setLayoutManager(new LinearLayoutManager(this));

        rvSearch.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        rvSearch.setFocusable(true);
        rvSearch.setFocusableInTouchMode(true);
        rvSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });

        rvSearch.addOnScrollListener(new VisibilityScrollListener((LinearLayoutManager) rvSearch.getLayoutManager(), vSearchScrollUp));

        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int v = recyclerView.getLayoutManager().getChildCount();
                int t = recyclerView.getLayoutManager().getItemCount();

                int past = ((LinearLayoutManager) (recyclerView.getLayoutManager())).findFirstVisibleItemPosition();

                // Same end-of-list test as the main list, but only the page count and
                // suppressPaging gate it; initialLoad and searching are not checked.
                if ((v + past) >= t
                        && searchPage < searchPageCount && !suppressPaging) {
                    searchPage++;
                    loadMoreSearchResults();
                }
            }
        });

        createSearchHeader();
        buildSearchCells();

        searchHeaderCell.petType = repPetInfo != null ? repPetInfo.getPetType() : "D";

        rvSearch.updateCell(0, null);
    }

    /**
     * Loads the first page of search results for the header's stored word and the given category,
     * and records the category for later pages.
     */
    private void loadSearchByCategory(String category) {
        showLoadingDialog(new LoadingDialogListener() {
            @Override
            public void OnCancelLoadingDialog() {

            }
        });
        searchLoadedCategory = category;
        QnaListPresenter presenter = new QnaListPresenter(QNAListActivity.this);
        presenter.getNewQNAList(searchHeaderCell.petType, searchHeaderCell.searchingText, category, new ResultCallback<QNAListResponse.Data>() {
            @Override
            public void onResult(QNAListResponse.Data result) {
                applySearchResponse(result);
                hideLoadingDialog();
                // Also clears initialLoad, which lifts the block on main-list paging.
                initialLoad = false;
            }
        });
    }

    /**
     * 검색 버튼을 클릭했을 때 / 검색 실제 호출됨
     */
    private void loadSearchResults(String number,String category) {
        // Zeroing the counters first stops the search list from paging with old counts while this
        // request is pending.
        searchPage = 0;
        searchPageCount = 0;
        showLoadingDialog(new LoadingDialogListener() {
            @Override
            public void OnCancelLoadingDialog() {

            }
        });
        // Stored so load-more pages reuse the same category; a typed search passes null.
        searchLoadedCategory = category;
        QnaListPresenter presenter = new QnaListPresenter(QNAListActivity.this);
        presenter.getNewQNAList(searchHeaderCell.petType, number, category, new ResultCallback<QNAListResponse.Data>() {
            @Override
            public void onResult(QNAListResponse.Data result) {
                applySearchResponse(result);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Loads the first page of the main list for the given category with the header's current word,
     * and records both for load-more.
     */
    private void loadListByCategory(String category) {
        showLoadingDialog(new LoadingDialogListener() {
            @Override
            public void OnCancelLoadingDialog() {

            }
        });
        listLoadedWord = headerCell.searchingText;
        listLoadedCategory = category;
        QnaListPresenter presenter = new QnaListPresenter(QNAListActivity.this);
        presenter.getNewQNAList(headerCell.petType, headerCell.searchingText, category, new ResultCallback<QNAListResponse.Data>() {
            @Override
            public void onResult(QNAListResponse.Data result) {
                applyListResponse(result);
                hideLoadingDialog();
                initialLoad = false;
            }
        });
    }

    /**
     * Sets the header's spinner label by clearing the whole list and re-adding the header, so any
     * item cells are dropped.
     */
    private void setListSpinnerText(final String text) {
        mSimpleRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mSimpleRecyclerView.removeAllCells();
                if (headerCell != null) {
                    headerCell.spinnerText = text;
                    mSimpleRecyclerView.addCell(headerCell);
                } else {
                    createHeaderCell();
                }
            }
        });
    }

    /**
     * result.paginator must be non-null. Replaces the items with page 1 and appends their cells
     * after whatever cells are present. A failed request (null) only lifts the paging blocks.
     */
    private void applyListResponse(QNAListResponse.Data result) {
        if (result == null) {
            searching = false;
            suppressPaging = false;
            return;
        }
        // Page 1 is now loaded, so the scroll listener will next request page 2.
        listPage = 1;
        // The header shows the total, and the page count follows from it: 41 posts give (41 + 19)
        // / 20 = 3, and 0 posts give 0, which stops paging.
        headerCell.totalCnt = result.paginator.getTotalCnt();
        listPageCount = (result.paginator.getTotalCnt() + ROW_PER_PAGE - 1) / ROW_PER_PAGE;
        // Rebinds the header so it shows the new total.
        mSimpleRecyclerView.updateCell(0, null);
        qnaList.clear();

        if (result.counselList != null)
            qnaList.addAll(result.counselList);
        buildListCells();
    }

    /**
     * Same clear-and-re-add as setListSpinnerText, applied to the search list.
     */
    private void setSearchSpinnerText(final String text) {
        rvSearch.post(new Runnable() {
            @Override
            public void run() {
                rvSearch.removeAllCells();
                if (searchHeaderCell != null) {
                    searchHeaderCell.spinnerText = text;
                    rvSearch.addCell(searchHeaderCell);
                } else {
                    createHeaderCell();
                }
            }
        });
    }

    /**
     * Search counterpart of applyListResponse, with the same null handling and page arithmetic;
     * result.paginator must be non-null.
     */
    private void applySearchResponse(QNAListResponse.Data result) {
        if (result == null) {
            searching = false;
            suppressPaging = false;
            return;
        }
        searchPage = 1;
        searchHeaderCell.totalCnt = result.paginator.getTotalCnt();
        searchPageCount = (result.paginator.getTotalCnt() + ROW_PER_PAGE - 1) / ROW_PER_PAGE;

        // Rebinds the search header so it shows the new total.
        rvSearch.updateCell(0, null);
        searchQnaList.clear();
        if (result.counselList != null)
            searchQnaList.addAll(result.counselList);
        buildSearchCells();
    }
}
