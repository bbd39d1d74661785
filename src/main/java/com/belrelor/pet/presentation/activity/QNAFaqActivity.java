/*
 * Shows a list of expert FAQ entries for either dogs ("D") or cats ("C") and lets the user switch
 * between them with two tabs. onCreate wires the toolbar, list and buttons, shows a loading dialog
 * and asks QnaFaqPresenter for the list; the presenter answers through setQnaFaqList, which fills
 * QnaFaqAdapter and hides the dialog. The tab matching the representative pet is highlighted
 * without a second fetch, while later tab clicks go through selectPetType and refetch. Tapping an
 * entry sends a click log and opens QNAFaqDetailActivity for that entry.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.PetApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.QnaFaqListResponse;
import com.belrelor.pet.presenter.QnaFaqPresenter;
import com.belrelor.pet.view.QnaFaqView;
import com.belrelor.pet.presentation.adapter.QnaFaqAdapter;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.recycler.ArrowButtonTouchListener;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.VisibilityScrollListener;

import java.util.ArrayList;
import java.util.List;

public class QNAFaqActivity extends BaseActivity2
        implements QnaFaqView, OnItemClickListener<QnaFaqListResponse.QnaFaq>, View.OnClickListener {
    private static final String TAG = QNAFaqActivity.class.getSimpleName();

    private CommonToolbar toolbar;
    private RecyclerView recyclerView;
    private QnaFaqAdapter adapter;
    private ImageView arrowUpView;
    private QnaFaqPresenter presenter;
    private Button chatbotButton;
    private Button qnaButton;

    private TabHolder dogTab;
    private TabHolder catTab;

    /**
     * Last tab type applied by selectPetType; it is null until the first call, so that first call
     * is never skipped by the same-type check.
     */
    private String petType;

    @Override
    public void onClick(View v) {
        // One listener serves the arrow, both buttons and both tabs; tab clicks pass isReload
        // true, so switching tabs always refetches.
        switch (v.getId()) {
            case R.id.iv_arrow_up :
                recyclerView.scrollToPosition(0);
                break;
            case R.id.bt_go_chatbot :
                FAQActivity.startActivity(this, "2000000");
                break;
            case R.id.bt_go_qna :
                Intent i = new Intent(this, QNAListActivity.class);
                startActivity(i);
                break;
            case R.id.v_dog:
                selectPetType("D", true);
                break;
            case R.id.v_cat:
                selectPetType("C", true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int screenWidth = CommonUtil.getScreenWidth(this);
        // Screens at least 1536 px wide get the alternative layout; both layouts need every id
        // looked up below, because the found views are used without null checks.
        if (screenWidth >= 1536) {
            setContentView(R.layout.qna_faq_main_fold);
        } else {
            setContentView(R.layout.qna_faq_main);
        }

        Integer memNo = UserSession.getInstance().getMemNo();
        Analytics.trackState("Pet|전문가상담|베스트30|목록", SingleEntryMaps.getSingleMap("memNo", memNo));

        toolbar = findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QNAFaqActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        // The arrow-up view is handed to the touch and scroll listeners along with the list and
        // its layout manager, and its click scrolls back to position 0.
        recyclerView.setOnTouchListener(new ArrowButtonTouchListener(recyclerView));
        adapter = new QnaFaqAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        arrowUpView = findViewById(R.id.iv_arrow_up);
        arrowUpView.setOnClickListener(this);

        chatbotButton = findViewById(R.id.bt_go_chatbot);
        chatbotButton.setOnClickListener(this);

        qnaButton = findViewById(R.id.bt_go_qna);
        qnaButton.setOnClickListener(this);

        recyclerView.addOnScrollListener(new VisibilityScrollListener(llm, arrowUpView));
        // The dialog opened here is closed in setQnaFaqList once the presenter delivers the list.
        showLoadingDialog(null);

        presenter = new QnaFaqPresenter(this);
        // The first fetch uses the presenter's own pet type, not the tab selected further down.
        presenter.getQnaFaqList(presenter.getPetType());

        dogTab = new TabHolder(findViewById(R.id.v_dog), findViewById(R.id.v_bottom_line_dog), findViewById(R.id.tv_dog));
        catTab = new TabHolder(findViewById(R.id.v_cat), findViewById(R.id.v_bottom_line_cat), findViewById(R.id.tv_cat));
        dogTab.tabView.setOnClickListener(this);
        catTab.tabView.setOnClickListener(this);

        PetInfo petInfo = new HomeRequests().getRepPetInfo();
        String petType = petInfo != null ? petInfo.getPetType() : "D";
        // isReload is false because the list request was already sent above. Example: a
        // representative pet of type "C" activates the cat tab and stores "C", so a later cat tap
        // does nothing while a dog tap reloads with "D".
        selectPetType(petType, false);
    }

    @Override
    protected void onPause() {
        super.onPause();

        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Config.collectLifecycleData(this);
    }

    @Override
    public void setQnaFaqList(int totalCount, List<QnaFaqListResponse.QnaFaq> items) {
        // Adapter changes are posted to run on the UI thread, and the items are copied into a new
        // list, so a null list becomes an empty one; the dialog is hidden right away rather than
        // after the post runs.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.setTotalCnt(totalCount);
                List<QnaFaqListResponse.QnaFaq> addItems = new ArrayList<>();
                if (items != null) {
                    addItems.addAll(items);
                }
                adapter.setItems(addItems);
            }
        });
        hideLoadingDialog();
    }

    private void selectPetType(String petType, boolean isReload) {
        // Tapping the tab that is already active returns here, so it sends no duplicate request.
        if (petType.equals(this.petType)) {
            return;
        }

        switch (petType) {
            case "D":
                dogTab.setActive(true);
                catTab.setActive(false);
                break;
            case "C":
                dogTab.setActive(false);
                catTab.setActive(true);
                break;
            // An unknown code leaves the tabs, the stored type and the list as they were.
            default :
                return;
        }

        if (isReload) {
            Logger2.v(TAG, "onAdapterTabClick");
            showLoadingDialog(null);
            // The presenter's pet type is updated before the fetch, so it matches the tab now
            // shown.
            presenter.setPetType(petType);
            presenter.getQnaFaqList(petType);
        }

        this.petType = petType;
    }

    @Override
    public void onItemClick(QnaFaqListResponse.QnaFaq item) {
        // The click log's result is ignored and navigation does not wait for it.
        new PetApi().sendClickLog(String.valueOf(item.getPetFaqSeq()), "vetfaq", new ResultCallback<ApiResponse>() {
            @Override
            public void onResult(ApiResponse response) {
            }
        });
        startActivity(QNAFaqDetailActivity.createIntent(this, item.getPetFaqSeq(), item.getPetDv()));
    }

    /**
     * Groups the three views of one tab; setActive marks the container and label selected and
     * shows the underline only when active, using GONE so it takes no space otherwise.
     */
    private class TabHolder {
        View tabView;
        View bottomLineView;
        TextView labelView;

        TabHolder(View tabView, View bottomLineView, TextView labelView) {
            this.tabView = tabView;
            this.bottomLineView = bottomLineView;
            this.labelView = labelView;
        }

        void setActive(boolean active) {
            tabView.setSelected(active);
            bottomLineView.setVisibility(active ? View.VISIBLE : View.GONE);
            labelView.setSelected(active);
        }
    }
}
