/*
 * Main stray screen. It first loads five adoption entries with adoptYn "N" as the header of a
 * shelter list. The call chain is getAdoptList to setAdoptList, then getShelterDetail to
 * setShelterList, which fills the adapter's rows. The screen also shows or hides a protect tip
 * bubble and opens detail or full-list activities from the adapter callbacks. addAdoptList is
 * empty because this screen requests no further pages. StrayActivity calls onPauseFragment, which
 * hides the tip.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Adopt;
import com.belrelor.pet.domain.entity.Shelter;
import com.belrelor.pet.domain.entity.response.AdoptListResponse;
import com.belrelor.pet.domain.entity.response.ShelterListResponse;
import com.belrelor.pet.presenter.AdoptListPresenter;
import com.belrelor.pet.view.AdoptListView;
import com.belrelor.pet.presentation.activity.StrayActivity;
import com.belrelor.pet.presentation.activity.StrayAdoptListActivity;
import com.belrelor.pet.presentation.activity.StrayAdoptListDetailActivity;
import com.belrelor.pet.presentation.activity.StrayShelterDetailActivity;
import com.belrelor.pet.presentation.adapter.ShelterAdapter;

import java.util.List;

public class StrayMainFragment extends Fragment implements View.OnClickListener, AdoptListView, StrayActivity.FragmentLifecycle, ShelterAdapter.OnShelterListener {

    private RecyclerView shelterRecyclerView;
    private LinearLayoutManager layoutManager;
    private ShelterAdapter shelterAdapter;
    private AdoptListPresenter presenter;

    private View protectTipClose;
    private View protectTipTail;
    private ConstraintLayout protectTipLayout;
    private FrameLayout notiDropButton;

    /**
     * Never changed here; only the first page is requested.
     */
    private int pageNo = 1;
    /**
     * Shelter number of the last shelter tapped, also sent to the detail screen.
     */
    private String shelterNo = "";

    private String adoptYn = "N";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stray_adopt_main, container, false);
        layoutManager = new LinearLayoutManager(getActivity());
        shelterRecyclerView = view.findViewById(R.id.rv_shelter);
        shelterRecyclerView.setLayoutManager(layoutManager);

        shelterAdapter = new ShelterAdapter(getActivity());
        shelterAdapter.setListener(this);
        shelterRecyclerView.setAdapter(shelterAdapter);

        protectTipLayout = view.findViewById(R.id.vg_protect_tip);
        protectTipClose = view.findViewById(R.id.v_protect_tip_close);
        protectTipTail = view.findViewById(R.id.v_protect_tip_tail);
        notiDropButton = view.findViewById(R.id.noti_drop_btn);
        protectTipClose.setOnClickListener(this);
        notiDropButton.setOnClickListener(this);

        presenter = new AdoptListPresenter(this);
        // Requests page 1 with 5 entries, only enough for the header area.
        presenter.getAdoptList(pageNo, 5, adoptYn);
        return view;
    }

    @Override
    public void setAdoptList(AdoptListResponse response) {
        if (response != null && response.isSuccess()) {
            // Shelters are requested only after adoptions succeed, with the arguments 20 and 1. A
            // failed adoption call therefore shows its toast and the shelter list is never
            // requested.
            shelterAdapter.setHeaderItems(response.getData().getAdoptList());
            presenter.getShelterDetail(20, 1);

        } else {
            if (getActivity() != null && !getActivity().isDestroyed()) {
                Toast.makeText(getActivity(), "목록 갱신 실패", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setShelterList(ShelterListResponse response) {
        if (response != null && response.isSuccess()) {
            // A success with a null shelter list leaves the adapter's rows as they were.
            if (response.getData().getShelterList() != null) {
                List<Shelter> list = response.getData().getShelterList();
                shelterAdapter.setItems(list);
            }
        } else {
            if (getActivity() != null && !getActivity().isDestroyed()) {
                Toast.makeText(getActivity(), "보호관리 시설 갱신 실패", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void addAdoptList(AdoptListResponse response) {

    }

    /**
     * The null check lets this run before onCreateView has bound the views, for example when the
     * activity pauses the page early. The bubble and its tail are always shown or hidden together.
     */
    private void updateProtectTip(boolean close) {
        if (protectTipLayout == null || protectTipTail == null) {
            return;
        }
        protectTipLayout.setVisibility(close ? View.GONE : View.VISIBLE);
        protectTipTail.setVisibility(close ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The drop button shows the tip and the close view hides it; any other ID is ignored.
        switch (v.getId()) {
            case R.id.noti_drop_btn: {
                updateProtectTip(false);
            }
            break;
            case R.id.v_protect_tip_close: {
                updateProtectTip(true);
            }
            break;
        }
    }

    @Override
    public void onResumeFragment() {
    }

    @Override
    public void onPauseFragment() {
        // Hiding the tip whenever the host reports this page paused means it is closed again when
        // the user comes back.
        updateProtectTip(true);
    }

    /**
     * A null adoption item is ignored; the detail screen receives only adoptNo.
     */
    @Override
    public void onClickAdoptItem(Adopt adopt) {
        if (adopt != null) {
            Intent intent = new Intent(getActivity(), StrayAdoptListDetailActivity.class);
            intent.putExtra("adoptNo", adopt.getAdoptNo());
            startActivity(intent);
        }
    }

    @Override
    public void onClickShelter(Shelter shelter) {
        if (shelter != null) {
            shelterNo = shelter.getShelterNo();

            Intent intent = new Intent(getActivity(), StrayShelterDetailActivity.class);
            intent.putExtra("shelterNo", shelterNo);
            startActivity(intent);
        }
    }

    @Override
    public void onMoreClick() {
        // 더보기
        Intent intent = new Intent(getActivity(), StrayAdoptListActivity.class);
        // Opens the full adoption list screen with no extras.
        startActivity(intent);
    }
}
