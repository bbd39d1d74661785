/*
 * Lists counsel posts for the current member, or for the member given by the "follower_memno"
 * extra. onCreate looks up views and wires the toolbar, search bar and buttons, sets up the
 * recycler, and then calls reloadList. reloadList shows a loading dialog, fetches page pageNo
 * through QnaListPresenter and hands the response to applyListData, which resets paging, computes
 * totalPages, replaces qnaList and calls refreshCells. Scrolling to the last row calls
 * loadNextPage, which replaces qnaList with the next page and appends its cells. Returning with
 * RESULT_OK from the post or detail screen clears the cells and reloads.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.jaychang.srv.SimpleRecyclerView;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.Qna;
import com.belrelor.pet.domain.entity.response.QNAListResponse;
import com.belrelor.pet.presenter.QnaListPresenter;
import com.belrelor.pet.view.QnaView;
import com.belrelor.pet.presentation.adapter.QnaListItemAdapter;
import com.belrelor.pet.presentation.component.CommonSearchbar;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.recycler.VisibilityScrollListener;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import java.util.ArrayList;
import java.util.List;

public class MyQNAListActivity extends BaseActivity2 implements QnaView, View.OnClickListener {

    /**
     * Page size used to turn the server's total count into a page count.
     */
    public static final int ROW_PER_PAGE = 20;
    public SimpleRecyclerView rvMain;
    public SimpleRecyclerView rvSearch;
    public ViewGroup vgSearch, vgSearchEmpty;
    public ViewGroup vgEmpty;
    public View btnPost, vSearchScrollUp;
    public View btnScrollUp;
    public CommonSearchbar commonSearchbar;
    public CommonToolbar commonToolbar;
    private QnaListItemAdapter.HeaderCell headerCell;
    /**
     * pageNo is 1-based; totalPages stays 0 until the first response, so paging cannot start
     * before then.
     */
    private int pageNo = 1, totalPages = 0;
    /**
     * Blocks the scroll-triggered paging until applyListData has run once.
     */
    private boolean isInitialLoad = true;
    public EditText etFake;
    /**
     * Stays -2 when the intent is null or lacks the extra; sent with every list request.
     */
    private int followerMemNo = -2;
    /**
     * Both flags are read by the paging scroll listener; in this screen they are only cleared, by
     * the delayed runnable after each refresh.
     */
    private boolean isPageLoading = false ;
    private boolean isScrollLocked = false ;

    /**
     * Set when a next page arrives; refreshCells uses it once to hide the scroll-up button if that
     * page is empty, then clears it.
     */
    private boolean hasLoaded = false;

    public MyQNAListActivity() {
        new ArrayList<String>();
        new HomeRequests().getRepPetInfo();
    }

    private ArrayList<Qna> qnaList = new ArrayList<>();
    @Override
    public void addQNAList(int totalCnt, int moreCnt, List<Qna> qnas) {
        hideLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 is the post screen and code 1 the detail screen. Both clear the cells before
        // reloading, because refreshCells only appends.
        switch (requestCode) {
            case 0: // QNAPostActivity
                if (resultCode == RESULT_OK) {
                    rvMain.removeAllCells();
                    reloadList();
                }
                break;
            case 1: // QNADetailActivity
                if (resultCode == RESULT_OK) {
                    rvMain.removeAllCells();
                    reloadList();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPost:
                // Posting needs a login; otherwise the login popup opens instead.
                if(isLogin())
                    startActivityForResult(new Intent(this, QNAPostActivity.class), 0);
                else
                    popupLoginActivity() ;
                break;
            case R.id.v_search_scroll_up:
                rvSearch.smoothScrollToPosition(0);
                break;
            case R.id.btnScrollUp:
                rvMain.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_qna_list_main);
        Analytics.trackState("Pet|마이홈|전문가상담글",SingleEntryMaps.getSingleMap("memNo",UserSession.getInstance().getMemNo()));

        Intent intent = getIntent();
        if (intent != null) {
            followerMemNo = intent.getIntExtra("follower_memno", -2);
        }

        etFake = (EditText) findViewById(R.id.etFake);
        commonSearchbar = (CommonSearchbar) findViewById(R.id.common_searchbar);
        commonToolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
        rvMain = (SimpleRecyclerView) findViewById(R.id.recyclerView);
        rvSearch = (SimpleRecyclerView) findViewById(R.id.rv_search);
        vgEmpty = (ViewGroup) findViewById(R.id.vg_empty);
        vgSearch = (ViewGroup) findViewById(R.id.vg_search);
        vgSearchEmpty = (ViewGroup) findViewById(R.id.vg_search_empty);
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
                commonSearchbar.setVisibility(View.VISIBLE);
                commonSearchbar.requestInputFocus();
            }
        });

        initRecyclerView();
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (headerCell != null) {
                    rvMain.updateCell(0, null);
                }
            }
        });
        // First fetch, issued after the recycler and all listeners are ready.
        reloadList();

    }

    @Override
    protected void onPause() {
        super.onPause() ;
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume() ;
        Config.collectLifecycleData(this);
    }

    @Override
    public void setQNAList(int totalCnt, int moreCnt, List<Qna> qnas) {
        hideLoadingDialog();

    }


    /**
     * Uses the hidden field's window token to close the soft keyboard; does nothing when etFake is
     * null.
     */
    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (etFake != null)
            imm.hideSoftInputFromWindow(etFake.getWindowToken(), 0);
    }

    /**
     * Fetches the already advanced pageNo. qnaList ends up holding only that page, and
     * refreshCells appends its cells after the ones already shown.
     */
    private void loadNextPage() {
        QnaListPresenter qnaListPresenter = new QnaListPresenter(this) ;
        qnaListPresenter.getMyQNAList(pageNo, followerMemNo, new ResultCallback<QNAListResponse.Data>() {
            @Override
            public void onResult(QNAListResponse.Data result) {
                hasLoaded = true;
                qnaList.clear();
                // A null counselList is treated as an empty page.
                if (result.counselList != null)
                    qnaList.addAll(result.counselList);
                refreshCells();
            }
        });
    }

    /**
     * The loading dialog's cancel listener does nothing, so cancelling it does not stop the
     * request. The dialog is closed in the result callback.
     */
    final void reloadList() {
        showLoadingDialog(new LoadingDialogListener() {
            @Override
            public void OnCancelLoadingDialog() {
            }
        });
        QnaListPresenter qnaListPresenter = new QnaListPresenter(this) ;
        qnaListPresenter.getMyQNAList(pageNo, followerMemNo,new ResultCallback<QNAListResponse.Data>() {
            @Override
            public void onResult(QNAListResponse.Data result) {
                applyListData(result);
                hideLoadingDialog();

            }
        });

    }

    /**
     * Adds one cell per qnaList entry with its index and a click handler for that index. Then it
     * swaps layout weights so that either the list or the empty view fills the space.
     */
    private void refreshCells() {
        for (int i = 0; i < qnaList.size(); i++) {
            QnaListItemAdapter.ItemCell cell = new QnaListItemAdapter.ItemCell(qnaList.get(i), i);
            cell.setSearchWord("");
            cell.setOnItemListener(new QnaItemClickHandler(this, i));
            rvMain.addCell(cell);
        }

        LinearLayout.LayoutParams paramsRvMain = (LinearLayout.LayoutParams) rvMain.getLayoutParams();
        LinearLayout.LayoutParams paramsEmpty = (LinearLayout.LayoutParams) vgEmpty.getLayoutParams();
        // Empty list: the recycler gets weight 0 and the empty view weight 1; otherwise the
        // reverse, with the empty view kept invisible so it still holds its place.
        if (qnaList.size() <= 0) {
            vgEmpty.setVisibility(View.VISIBLE);
            paramsRvMain.weight = 0;
            paramsEmpty.weight = 1;
            if (hasLoaded) {
                btnScrollUp.setVisibility(View.GONE);
                hasLoaded = false;
            }
        } else {
            vgEmpty.setVisibility(View.INVISIBLE);
            paramsRvMain.weight = 1;
            paramsEmpty.weight = 0;
        }
        // The changed weights only take effect once the params are set again.
        vgEmpty.setLayoutParams(paramsEmpty);
        rvMain.setLayoutParams(paramsRvMain);
        // Clears the paging flags 500 ms after every refresh, on the thread's looper.
        new Handler().postDelayed(delayRemoveLoadingView, 500);
    }

    private Runnable delayRemoveLoadingView = new Runnable() {
        @Override
        public void run() {
            isPageLoading = false ;
            isScrollLocked = false ;
        }
    };

    private void initRecyclerView() {

        rvMain.setLayoutManager(new LinearLayoutManager(this));
        // Lets the list take focus before its children, so touching it can move focus away from
        // text fields.
        rvMain.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        rvMain.setFocusable(true);
        rvMain.setFocusableInTouchMode(true);
        rvMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                // Returning false leaves the touch for normal scrolling after the keyboard is
                // hidden.
                return false;
            }
        });
        // The scroll-up button is handed to VisibilityScrollListener together with the layout
        // manager.
        rvMain.addOnScrollListener(new VisibilityScrollListener((LinearLayoutManager) rvMain.getLayoutManager(), btnScrollUp));

        // 페이징 처리
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // True once the last row is on screen. For example, 5 visible rows, first visible
                // index 15 and 20 rows in total gives 20 >= 20. With pageNo 1 and totalPages 3,
                // pageNo becomes 2 and the next page is requested.
                if ( (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    if (!isInitialLoad && pageNo < totalPages && !isPageLoading && !isScrollLocked) {
                        pageNo++;
                        loadNextPage();
                    }
                }
            }
        });
        // Runs with an empty qnaList, so the empty view shows until the first response arrives.
        refreshCells();
        rvMain.updateCell(0, null);
    }


    private void applyListData(QNAListResponse.Data result) {
        // Every full reload starts the paging again from the first page.
        pageNo = 1;
        isInitialLoad = false;
        // Rounded up. For example, 45 rows give 3 pages, 40 rows give 2, and 0 rows give 0.
        totalPages = (result.paginator.getTotalCnt() + ROW_PER_PAGE - 1) / ROW_PER_PAGE;
        // The data is replaced here and refreshCells appends to the existing cells, so callers
        // clear rvMain first when they reload.
        rvMain.updateCell(0, null);
        qnaList.clear();
        List<Qna> counselList = result.counselList;
        if (counselList != null)
            qnaList.addAll(counselList);
        refreshCells();
    }

    /**
     * Passes the counsel number to the detail screen under request code 1, which onActivityResult
     * handles by reloading on RESULT_OK.
     */
    void openDetail(Qna clkQna) {
        Bundle args = new Bundle();
        args.putInt("COUNSEL_NO", clkQna.getCounselNo());
        Intent intent = new Intent(MyQNAListActivity.this, QNADetailActivity.class);
        intent.putExtras(args);
        startActivityForResult(intent, 1);
    }

}
