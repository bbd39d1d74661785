/*
 * Lists daily missions for one pet type and links to the certificate screen. onCreate picks the
 * first tab from the "pettype" intent extra or, failing that, the representative pet's type with
 * "D" as fallback, and onResume asks DailyListPresenter for that tab each time the screen returns
 * to the foreground. setDailyLists fills the adapter, the certificate count and petBreedType; on
 * the first response it also selects the tab in the adapter, and only after that do tab clicks
 * load new lists. Item taps and the certificate button require login, otherwise the login popup is
 * shown.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.DailyInfoList;
import com.belrelor.pet.domain.entity.DailyInfoNew;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.presenter.DailyListPresenter;
import com.belrelor.pet.view.DailyInfoListView;
import com.belrelor.pet.presentation.adapter.DailyMissionAdapter;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.recycler.OnItemClickListener;

import java.util.ArrayList;

public class DailyMissionActivity extends BaseActivity2 implements OnItemClickListener<DailyInfoNew>,
        View.OnClickListener,DailyInfoListView, DailyMissionAdapter.DailyTabListener {

    private CommonToolbar toolbar;

    private RecyclerView recyclerView;

    private DailyMissionAdapter adapter;

    private DailyListPresenter presenter;

    /**
     * Stays true until the first list is shown; while true, onTabClick ignores clicks.
     */
    private boolean firstLoad = true;

    private TextView certButton, certCountView;

    /**
     * petBreedType comes from the list response and is null until the first one arrives; tabType
     * is the type currently requested.
     */
    private String petType,petBreedType, tabType;

    @Override
    public void onTabSortSelect(String type) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cert_btn:
                // Passes petBreedType to the certificate screen, which is null if no list has been
                // received yet.
                if(isLogin()){
                    Intent intent = new Intent(new Intent(this, DailyCertExecActivity.class));
                    intent.putExtra(DailyCertExecActivity.PET_BREED_TYPE, petBreedType);
                    startActivity(intent);
                }else {
                    popupLoginActivity();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_mission_main);

        Analytics.trackState("Pet|데일리미션리스트", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        certButton = (TextView) findViewById(R.id.cert_btn);
        certButton.setOnClickListener(this);

        certCountView = (TextView) findViewById(R.id.cert_count);

        toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);

        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DailyMissionAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);

        HomeRequests homeRequests = new HomeRequests();
        PetInfo petInfo = homeRequests.getRepPetInfo();
        // Falls back to "D" when there is no representative pet.
        petType = petInfo != null ? petInfo.getPetType() : "D";
        String pettype = getIntent().getStringExtra("pettype");
        // The "pettype" extra, when present, overrides the representative pet's type.
        if(pettype != null ){
            tabType = pettype;
        }else {
        tabType = petType;}

        presenter = new DailyListPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume shows changes made on the detail screen after returning; an
        // empty tabType skips the request.
        if(presenter != null && !TextUtils.isEmpty(tabType)) {
            presenter.getDailyLists(tabType);
        }
    }

    @Override
    public void onTabClick(String type) {
        // Tab clicks before the first response are ignored, so only onResume starts the first
        // load.
        if(!firstLoad) {
            tabType = type;
            presenter.getDailyLists(tabType);
        }
    }

    @Override
    public void setDailyLists(DailyInfoList dailyInfoList) {
        if(dailyInfoList != null) {
            ArrayList<DailyInfoNew> dailyInfoNews = dailyInfoList.getDailyInfo();
            petBreedType = dailyInfoList.getPetBreedType();
            // Concatenating with "" turns the count into text, since setText with an int would
            // look up a string resource.
            certCountView.setText(dailyInfoList.getCertCnt()+"");
            adapter.setItems(dailyInfoNews);
            // selectTab runs only once, so later reloads keep the tab the user picked.
            if(firstLoad == true) {
                adapter.selectTab(tabType);
                firstLoad = false;
            }
        }
    }

    @Override
    public void onItemClick(DailyInfoNew item) {
        if(isLogin()){
            // The five-argument createIntent passes tabType as the mission pet type and the
            // mission name, which the detail screen compares to decide walk mode.
            startActivityForResult(DailyMissionDetailActivity.createIntent(getApplicationContext(), item.getMissionNo(), petBreedType, tabType, item.getMissionName()), 0);
        }else {
            popupLoginActivity();
        }
    }
}
