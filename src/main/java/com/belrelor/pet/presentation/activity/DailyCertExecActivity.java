/*
 * Shows the member's daily mission certificates and the current dog and cat missions on one
 * screen. onCreate wires the toolbar, a four-column certificate grid and the per-species mission
 * boxes, then asks DailyCertPresenter for both the running missions and the certificate list. The
 * presenter answers through setDailyExec and setDailyCertLists. Tapping a certificate asks the
 * presenter for its detail, which returns in setDailyCertInfo and opens as a CertificateFragment
 * dialog. Tapping a mission row opens DailyMissionDetailActivity with the breed type from the
 * launching intent and closes this screen.
 */
package com.belrelor.pet.presentation.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.DailyCertDetail;
import com.belrelor.pet.domain.entity.DailyCertLists;
import com.belrelor.pet.domain.entity.DailyExecItem;
import com.belrelor.pet.domain.entity.DailyInfoNew;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.response.DailyExecResponse;
import com.belrelor.pet.presenter.DailyCertPresenter;
import com.belrelor.pet.view.DailyCertView;
import com.belrelor.pet.presentation.adapter.DailyCertAdapter;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.CertificateFragment;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.recycler.OnItemClickListener;

import java.util.ArrayList;

public class DailyCertExecActivity extends BaseActivity2 implements DailyCertView, OnItemClickListener<DailyCertLists> {
    /**
     * Also used as the fragment tag when the certificate dialog is shown.
     */
    public static String TAG = DailyCertExecActivity.class.getSimpleName();

    /**
     * Intent extra key; DailyMissionActivity fills it with the breed type taken from its list
     * response.
     */
    public static String PET_BREED_TYPE = "petBreedType";

    private CommonToolbar toolbar;

    private DailyCertAdapter adapter;
    private RecyclerView recyclerView;

    private DailyCertPresenter presenter;

    /**
     * Passed unchanged to the detail screen; it is null when the launching intent lacks the extra.
     */
    private String breedType;

    /**
     * showCertLists toggles the two popups by certificate count; each mission box is hidden when
     * its species has no missions, and its list box receives one row per mission.
     */
    private LinearLayout singleLinePopup, emptyPopup, dogMissionBox, dogMissionListBox, catMissionBox, catMissionListBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_mission_content);

        Analytics.trackState("Pet|데일리미션|나의모바일수료증", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);

        // The right toolbar button acts as back on this screen.
        toolbar.setOnRightClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // getStringExtra returns null for a missing extra, so breedType can be null even in this
        // branch.
        if (getIntent() != null) {
            breedType = getIntent().getStringExtra(PET_BREED_TYPE);
        } else {
            breedType = "";
        }

        presenter = new DailyCertPresenter(this);

        singleLinePopup = (LinearLayout) findViewById(R.id.single_line_popup);
        emptyPopup = (LinearLayout) findViewById(R.id.empty_popup);

        HomeRequests homeRequests = new HomeRequests();
        PetInfo repPetInfo = homeRequests.getRepPetInfo();
        if (repPetInfo != null) {
            repPetInfo.getPetType();
        }

        // The adapter starts with an empty list so the grid has items before the presenter
        // responds.
        ArrayList<DailyCertLists> certLists = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new DailyCertAdapter();
        adapter.setItems(certLists);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Four columns match the threshold in showCertLists, where up to four certificates fit one
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        dogMissionBox = (LinearLayout) findViewById(R.id.dog_mission_box);
        dogMissionListBox = (LinearLayout) findViewById(R.id.dog_mission_listbox);
        catMissionBox = (LinearLayout) findViewById(R.id.cat_mission_box);
        catMissionListBox = (LinearLayout) findViewById(R.id.cat_mission_listbox);

        // Both requests go out back to back; their answers update separate views, so either may
        // arrive first.
        presenter.getDailyExec();
        presenter.getDailyCertLists();
    }

    @Override
    public void setDailyCertInfo(DailyCertDetail daily) {
        // Opens the certificate detail returned for a tapped item as a dialog fragment tagged with
        // TAG.
        CertificateFragment.newInstance(daily, true).show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onItemClick(final DailyCertLists daily) {
        // Only the certificate number is sent; the detail comes back later through
        // setDailyCertInfo.
        presenter.getDailyMissionCert(daily.getCertNo());
    }

    @Override
    public void setDailyCertLists(ArrayList<DailyCertLists> certLists) {
        // A null response leaves the initial empty list and the popups as laid out in XML.
        if (certLists != null) {

            showCertLists(certLists);
        }
    }

    @Override
    public void setDailyExec(DailyExecResponse.DailyExec result) {
        // Rows are appended without clearing the list boxes, and a species with a null or empty
        // list has its whole box hidden; for example two dog missions and no cat missions add two
        // dog rows and remove the cat box.
        if (result != null) {
            if (result.getDailyDog() != null && result.getDailyDog().size() > 0) {
                for (int i = 0; i < result.getDailyDog().size(); i++) {

                    dogMissionListBox.addView(createMissionView(result.getDailyDog().get(i)));
                }
            } else {
                dogMissionBox.setVisibility(View.GONE);
            }

            if (result.getDailyCat() != null && result.getDailyCat().size() > 0) {
                for (int i = 0; i < result.getDailyCat().size(); i++) {

                    catMissionListBox.addView(createMissionView(result.getDailyCat().get(i)));
                }
            } else {
                catMissionBox.setVisibility(View.GONE);
            }
        }
    }

    private void showCertLists(ArrayList<DailyCertLists> result) {
        if (result == null) {
            return;
        }

        // Three layouts: zero items shows only the empty popup; one to four items shows the grid
        // plus the single-line popup; five or more shows only the grid. For example three
        // certificates fit one row of the four-column grid, so the single-line popup is shown.
        if (result.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            singleLinePopup.setVisibility(View.GONE);
            emptyPopup.setVisibility(View.VISIBLE);
        } else if (result.size() <= 4) {
            recyclerView.setVisibility(View.VISIBLE);
            singleLinePopup.setVisibility(View.VISIBLE);
            emptyPopup.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            singleLinePopup.setVisibility(View.GONE);
            emptyPopup.setVisibility(View.GONE);
        }

        // Items are set on every branch, including an empty list.
        adapter.setItems(result);
    }

    private LinearLayout createMissionView(final DailyExecItem item) {
        // Inflated without a parent; setDailyExec attaches the row to a list box with addView.
        LinearLayout missionItem = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.daily_mission_content_item, null);
        TextView title = (TextView) missionItem.findViewById(R.id.tv_mission_title);
        title.setText(item.getMissionNm());

        // Switching on a String throws NullPointerException when getMissionStatus is null, so a
        // status is required here; a code other than the three listed leaves -1 and the detail
        // text stays empty.
        int missionStatus = -1;
        switch (item.getMissionStatus()) {
            case "PFS001":
                missionStatus = 0;
                break;
            case "PFS002":
                missionStatus = 1;
                break;
            case "PFS003":
                missionStatus = 2;
                break;
        }

        String detail = "";
        // The detail text combines week and count; for example index 1 with week 3 and count 2
        // gives "3주차 2회 성공".
        switch (missionStatus) {
            case 0:
                detail += item.getWeek() + "주차 시작하기";
                break;
            case 1:
                detail += item.getWeek() + "주차 " + item.getMissionCnt() + "회 성공";
                break;
            case 2:
                detail += item.getWeek() + "주차 완료";
                break;
        }

        TextView mission = (TextView) missionItem.findViewById(R.id.tv_mission_detail);
        mission.setText(detail);

        missionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DailyInfoNew missionInfo = new DailyInfoNew();
                missionInfo.setMissionNo(item.getMissionNo());
                missionInfo.setMissionName(item.getMissionNm());

                // Uses the four-argument createIntent, so the detail screen receives no mission
                // name and its walk-mode check stays false.
                startActivityForResult(DailyMissionDetailActivity.createIntent(getApplicationContext(), missionInfo.getMissionNo(), breedType, item.getPetType()), 0);
                // This screen closes right after launching the detail screen.
                finish();
            }
        });

        return missionItem;
    }
}
