/*
 * Shows the member's pets as a list with one header cell followed by one item cell per pet. The
 * header's add button opens the add-pet screen, and tapping an item opens pet management for that
 * index. onCreate reads memNo from the intent, binds views and creates the presenter, then asks it
 * for user info and pet info. The presenter answers through refreshMyPetInfo, which rebuilds the
 * whole list each time. A RESULT_OK from any child screen is passed on to this screen's caller and
 * triggers a fresh pet-info request; a failure shows a dialog that closes the screen.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.jaychang.srv.SimpleRecyclerView;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.MyHomeUserInfoItem;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.presenter.MyHomePresenter;
import com.belrelor.pet.view.UserInfoView;
import com.belrelor.pet.presentation.adapter.MyPetAdapter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.recycler.OnItemPositionListener;

import java.util.ArrayList;
import java.util.List;

public class MyPetActivity extends BaseActivity2 implements UserInfoView, OnItemPositionListener {

    @BindView(R.id.recyclerView)
    public SimpleRecyclerView recyclerView;
    private MyHomePresenter presenter;
    /**
     * Mirror of the last pet list delivered by the presenter; the add button reads its size at
     * click time, not the count the header was built with.
     */
    private List<PetInfo> petList = new ArrayList<>();
    private MyPetAdapter.HeaderCell headerCell;
    /**
     * Stays -1 when the intent carries no "memNo" extra; this value is sent with every pet-info
     * request.
     */
    private int memNo = -1;

    /**
     * Called on every refresh right after removeAllCells, so the header is always the first cell
     * and is rebuilt with the current count.
     */
    private void addHeaderCell(int petCount) {
      headerCell = new MyPetAdapter.HeaderCell(null,petCount);
      headerCell.setOnButtonListener(new MyPetAdapter.HeaderCell.OnAddListener() {
            @Override
            public void onAdd() {
                // For example, 9 pets opens the add screen, while 10 or more shows a toast
                // instead.
                if(petList != null && petList.size()<10) {
                    Intent intent = new Intent(MyPetActivity.this, PetAddActivity.class);
                    // Request code 0 is shared with the management screen; onActivityResult only
                    // checks resultCode, so both are handled alike.
                    startActivityForResult(intent, 0);
                }else{
                  Toast.makeText(MyPetActivity.this,"최대 10마리입니다",Toast.LENGTH_SHORT).show();
                }
            }
        });
      recyclerView.addCell(headerCell);
    }

    private void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter = new MyHomePresenter(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Setting RESULT_OK here lets this screen's own caller learn that pet data changed, even
        // if the user then just closes this screen.
        if(resultCode == RESULT_OK){
          setResult(RESULT_OK);
          this.presenter.updateMyPetInfo(memNo);
        }
    }

    @OnClick(R.id.vg_close)
    public void onBtnClose() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_pet_dialog);
        memNo = getIntent().getIntExtra("memNo", -1);
        Analytics.trackState("Pet|나의아지냥이",SingleEntryMaps.getSingleMap("memNo",UserSession.getInstance().getMemNo()));
        // Must run before initViews, because recyclerView is only assigned by the binding.
        ButterKnife.bind(this);
        initViews();

        // The presenter exists only after initViews, so these requests must come after it.
        presenter.updateMyInfo();
        presenter.updateMyPetInfo(memNo);

    }

    @Override
    public void onItemPosition(int position) {
        Intent intent = new Intent(this, PetManagementActivity.class);
        intent.putExtra("PET_IDX",position);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses analytics lifecycle collection; paired with collectLifecycleData in onResume.
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Config.collectLifecycleData(this);
    }

    /**
     * This screen ignores the UserInfoView callbacks other than refreshMyPetInfo and refreshFail.
     */
    @Override
    public void checkResult(String imageUrl) {
    }

    @Override
    public void refreshMyPetInfo(List<PetInfo> petInfoItems) {
        petList.clear();
        petList.addAll(petInfoItems);
        // Clearing all cells first keeps repeated refreshes from stacking duplicate rows.
        recyclerView.removeAllCells();
        addHeaderCell(petInfoItems.size());
      String tempPetName;
      // Per-type counters for unnamed pets, starting at 1 and advancing only when an unnamed pet
      // of that type is shown. For example, unnamed D, named, unnamed D, unnamed other gives dog
      // 1, dog 2, cat 1.
      int dogCnt = 1;
      int catCnt = 1;
      for(int i = 0; i < petList.size(); i++) {
        MyPetAdapter.ItemCell itemCell;
        PetInfo petInfo = petInfoItems.get(i);
        // 이름이 없는 펫은 닉네임과 종류별 순번으로 표시
        if (TextUtils.isEmpty(petInfo.getPetNm())) {
          // String concatenation turns the type into text, so any value other than "D" takes the
          // cat branch.
          if((""+petInfo.getPetType()).equals("D")){
            tempPetName = UserSession.getInstance().getUserInfo().getMemberInfo().getNickname()+"님의 반려견 "+ dogCnt++;
          }else{
            tempPetName = UserSession.getInstance().getUserInfo().getMemberInfo().getNickname()+"님의 반려묘 "+ catCnt++;
          }
          itemCell = new MyPetAdapter.ItemCell(petInfoItems.get(i),i, tempPetName);
        }else{
          itemCell = new MyPetAdapter.ItemCell(petInfoItems.get(i),i);
        }
        // Index within the pet list, excluding the header; captured as final so the listener below
        // can use it.
        final int position = i;
        itemCell.setOnItemClickListener(new MyPetAdapter.ItemCell.OnItemClickListener() {
          @Override
          public void onClick(PetInfo petInfo) {
            Intent intent = new Intent(MyPetActivity.this, PetManagementActivity.class);
            intent.putExtra("PET_IDX",position);
            startActivityForResult(intent, 0);
          }
        });
          recyclerView.addCell(itemCell);
      }
    }

    @Override
    public void refreshLogo() {
    }

    @Override
    public void refreshEmail(String email) {

    }

    @Override
    public void setUserInfo(MyHomeUserInfoItem userInfoItem) {

    }

    @Override
    public void refreshName(String name) {

    }

    @Override
    public void refreshFail() {
        // Skips the dialog when the activity is already finishing, since it would have no window
        // to attach to.
        if (!isFinishing()) {
            new CommonDialog.CommonDialogBuilder(this).setMessage("네트워크 연결이 지연되고 있습니다.\n네트워크 연결 상태 확인 후\n다시 이용해 주세요").setPositiveButton("확인", null).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Any dismissal closes the screen, so the user cannot stay on a list that
                    // failed to load.
                    finish();
                }
            }).show();
        }
    }


}
