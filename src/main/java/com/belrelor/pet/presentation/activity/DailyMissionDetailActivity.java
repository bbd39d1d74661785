/*
 * Shows one daily mission's detail, its check and retry actions, alarm state and comment list.
 * onCreate reads the mission number, breed type, mission pet type and name from the intent, sets
 * walk mode when the name matches the walk mission, and asks DailyMissionPresenter2 for the detail
 * behind a loading dialog. setDailyInfo fills the adapter and toolbar, copies key fields into
 * missionInfo and requests comments, which arrive in setCommentList. Check and retry go through
 * the presenter with missionInfo and return to success and fail callbacks that refresh the
 * adapter, missionInfo and comments. finish hands missionInfo back as the activity result, and the
 * alarm and walk screens report back through onActivityResult.
 */
package com.belrelor.pet.presentation.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.DailyInfoDetail;
import com.belrelor.pet.domain.entity.DailyInfoNew;
import com.belrelor.pet.presenter.DailyMissionPresenter2;
import com.belrelor.pet.view.DailyMissionView;
import com.belrelor.pet.presentation.adapter.DailyMissionAdapter2;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.CertificateFragment;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.recycler.VisibilityScrollListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
public class DailyMissionDetailActivity extends BaseActivity2 implements DailyMissionView, DailyMissionAdapter2.DailyMissionListener, View.OnClickListener {
    private static final String LOG_TAG = DailyMissionDetailActivity.class.getSimpleName();

    /**
     * REPRESH_ALARM and REPRESH_WALK are request codes; REPRESH_FAIL is compared as a result code
     * coming back from the alarm screen.
     */
    public static final int REPRESH_ALARM = 1;
    public static final int REPRESH_WALK = 2;
    public static final int REPRESH_FAIL = 3;

    /**
     * 0 when the intent lacks the extra.
     */
    private int missionNo;
    private String missionPetType;
    private String petBreedType;
    private String missionName;
    private DailyMissionPresenter2 presenter;

    /**
     * Set by setDailyInfo and stays null until the detail loads; the walk branch of
     * onActivityResult updates its walk index.
     */
    private DailyInfoDetail missionDetail;

    private RecyclerView recyclerView;
    private DailyMissionAdapter2 adapter;

    private CommonToolbar toolbar;

    private ImageView alarmButton;

    /**
     * Created in onCreate, filled by setDailyInfo and updateMissionStatus, passed to check and
     * retry, and returned in finish.
     */
    private DailyInfoNew missionInfo;

    /**
     * True only when missionName equals the walk mission literal; the four-argument createIntent
     * leaves missionName null, so it stays false.
     */
    private boolean walkCheck = false;

    /**
     * Omits missionName, so walk mode is off for screens opened this way.
     */
    public static Intent createIntent(Context context, int missionNo, String petBreedType, String missionPetType) {
        Intent intent = new Intent(context, DailyMissionDetailActivity.class);
        intent.putExtra("missionNo", missionNo);
        intent.putExtra("petBreedType", petBreedType);
        intent.putExtra("missionPetType", missionPetType);
        return intent;
    }

    public static Intent createIntent(Context context, int missionNo, String petBreedType, String missionPetType, String missionName) {
        Intent intent = new Intent(context, DailyMissionDetailActivity.class);
        intent.putExtra("missionNo", missionNo);
        intent.putExtra("petBreedType", petBreedType);
        intent.putExtra("missionPetType", missionPetType);
        intent.putExtra("missionName", missionName);
        return intent;
    }

    // 종료 시 미션 정보를 결과로 전달
    @Override
    public void finish() {
        // Both fields are set in onCreate, so once it has run the result is RESULT_OK with
        // missionInfo, even when the detail failed to load and missionInfo was never filled.
        if (this.adapter != null) {
            if (this.missionInfo != null) {
                Intent nIntent = new Intent();
                nIntent.putExtra("extra_result", this.missionInfo);
                setResult(RESULT_OK, nIntent);
            }
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case REPRESH_ALARM :
                // RESULT_OK updates the alarm icon from the returned data, REPRESH_FAIL shows a
                // failure toast, and any other result leaves the icon as it is.
                if(resultCode == RESULT_OK) {
                    setAlarm(data);
                }else if(resultCode == REPRESH_FAIL) {
                    Toast.makeText(this, "알람 등록에 실패했습니다.", Toast.LENGTH_SHORT).show();
                }
                break;
            case REPRESH_WALK :
                // Updates only when a walk index came back; missionDetail must already be loaded
                // here.
                if(data != null && data.getStringExtra("walkIndex") != null) {
                    String walkIndex = data.getStringExtra("walkIndex");
                    missionDetail.setWalkindex(walkIndex);
                    adapter.setDailyInfoDetail(missionDetail);
                }
            default :
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_mission_detail);

        toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        alarmButton = (ImageView) findViewById(R.id.iv_alarm);
        alarmButton.setOnClickListener(this);

        Intent intent = getIntent();
        // If the intent is null, missionName stays null and walk mode is off.
        if (intent != null) {
            missionNo = intent.getIntExtra("missionNo", 0);
            petBreedType = intent.getStringExtra("petBreedType");
            missionPetType = intent.getStringExtra("missionPetType");
            missionName = intent.getStringExtra("missionName");
        } else {
            petBreedType = "";
            missionPetType = "";
        }

        // Calling equals on the literal also covers a null missionName.
        if("산책하기".equals(missionName)){
            walkCheck = true;
        } else {
            walkCheck = false;
        }

        missionInfo = new DailyInfoNew();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DailyMissionAdapter2(this);
        adapter.setListener(this);
        adapter.setWalkCheck(walkCheck);
        recyclerView.setAdapter(adapter);

        ImageView upScroll = (ImageView) findViewById(R.id.iv_arrow_up);
        upScroll.setOnClickListener(this);

        // The up-arrow goes to VisibilityScrollListener together with the layout manager; its
        // click scrolls to the top in onClick.
        recyclerView.addOnScrollListener(new VisibilityScrollListener(layoutManager, upScroll));

        presenter = new DailyMissionPresenter2(this);
        // Hidden again in setDailyInfo or setCommentList.
        showLoadingDialog(null);
        presenter.getDailyInfo(missionNo, missionPetType);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lifecycle data collection pauses and resumes together with this activity.
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Config.collectLifecycleData(this);
    }

    @Override
    public void onCheckClick() {
        Logger2.v(LOG_TAG, "onCheckClick");

        // 펫 품종 타입이 "A"이거나 미션 펫 타입과 같을 때만 체크 수행
        if (!"A".equals(petBreedType)) {
            if (missionPetType.equals(petBreedType)) {
                presenter.check(missionInfo, missionPetType);
            } else {
                new CommonDialog.CommonDialogBuilder(this)
                        .setMessage("D".equals(missionPetType) ? R.string.request_dog_regist : R.string.request_cat_regist)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }
        } else {
            presenter.check(missionInfo, missionPetType);
        }
    }

    @Override
    public void onCheckMissionFail(String reason) {
        Logger2.e(LOG_TAG, String.format("onCheckMissionFail. %s", reason));
    }

    @Override
    public void onCheckMissionInvalid(String reason) {
        // Skipped when the activity is finishing, so no dialog opens on a closing window.
        if (!isFinishing()) {
            new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(reason)
                    .setPositiveButton(R.string.confirm, null)
                    .show();
        }

    }

    @Override
    public void onCheckMissionSuccess(DailyInfoDetail info) {
        Logger2.v(LOG_TAG, "onCheckMissionSuccess");
        // Both success callbacks refresh in the same order: adapter, missionInfo, then the comment
        // list is cleared and reloaded.
        adapter.updateDailyInfoDetail(info);
        updateMissionStatus(info);
        presenter.clearCommentList();
        presenter.getCommentList(info.getMissionNo());

        // Without certificate info only the completion message appears; with it, the certificate
        // dialog opens once that message is dismissed.
        if (info.getCertInfo() == null) {
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(String.format(getString(R.string.format_1_mission_complete_message), info.getMissionCount()))
                    .setPositiveButton(R.string.confirm, null);

            if (!isFinishing()) {
                builder.show();
            }
        } else {
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(String.format(getString(R.string.format_1_mission_complete_message), info.getMissionCount()))
                    .setPositiveButton(R.string.confirm, null)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                            // Reads the certificate from the adapter's detail at dismissal time.
                            CertificateFragment.newInstance(adapter.getDailyInfoDetail().getCertInfo()).show(getSupportFragmentManager(), LOG_TAG);
                        }
                    });

            if (!isFinishing()) {
                builder.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_alarm:
                // The alarm screen's answer returns to onActivityResult under REPRESH_ALARM.
                startActivityForResult(new Intent(this, DailyAlarmSettingActivity.class), REPRESH_ALARM);
                break;
            case R.id.iv_arrow_up:
                recyclerView.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onClickWalkStatus() {
        startActivityForResult(new Intent(this, WalkStateActivity.class), REPRESH_WALK);
    }

    @Override
    public void onRetryClick() {
        Logger2.v(LOG_TAG, "onRetryClick");
        // Retry runs only after confirmation; cancel does nothing.
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage(R.string.require_reset_daily_mission)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.retry(missionInfo, missionPetType);
                    }
                })
                .show();
    }

    @Override
    public void onRetryMissionFail(String reason) {
        Logger2.e(LOG_TAG, String.format("onRetryMissionFail. %s", reason));
    }

    @Override
    public void onRetryMissionSuccess(DailyInfoDetail info) {
        Logger2.v(LOG_TAG, "onRetryMissionSuccess");
        adapter.updateDailyInfoDetail(info);
        updateMissionStatus(info);
        presenter.clearCommentList();
        presenter.getCommentList(info.getMissionNo());

        if (!isFinishing()) {
            new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(R.string.delete_notify_daily_mission)
                    .setPositiveButton(R.string.confirm, null)
                    .show();
        }
    }

    public void setAlarm(Intent data) {
        if(data != null) {
            // "Y" turns the icon on, and any other value, including a missing extra, turns it off;
            // null data leaves the icon unchanged.
            if("Y".equals(data.getStringExtra("setAlarm"))) {
                alarmButton.setImageResource(R.drawable.skybtn_missionalaram_on);
            } else {
                alarmButton.setImageResource(R.drawable.skybtn_missionalaram_off);
            }
        }

    }
    @Override
    public void setCommentList(int currentPage, int totalPage, List<Comment> comments) {
        // The first comment response ends the initial load, so the loading dialog is closed here.
        hideLoadingDialog();
        Logger2.v(LOG_TAG, String.format("setCommentList. %d/%d", currentPage, totalPage));
        // Copying into a new list turns null comments into an empty list for the adapter.
        List<Comment> items = new ArrayList<>();

        if (comments != null) {
            items.addAll(comments);
        }
        adapter.setItems(items);
    }

    @Override
    public void setDailyInfo(DailyInfoDetail info) {
        // A null detail means a network error; the dialog closes the activity when dismissed and
        // is skipped if the activity is already finishing.
        if (info == null) {
            hideLoadingDialog();

            if (!isFinishing()) {
                new CommonDialog.CommonDialogBuilder(this)
                        .setMessage(R.string.network_error)
                        .setPositiveButton(R.string.confirm, null)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        })
                        .show();
            }
        } else {
            adapter.setDailyInfoDetail(info);
            toolbar.setTitle(info.getMissionNm());

            if("Y".equals( info.getNotiYn())) {
                alarmButton.setImageResource(R.drawable.skybtn_missionalaram_on);
            } else {
                alarmButton.setImageResource(R.drawable.skybtn_missionalaram_off);
            }
            // These copied fields are what check, retry and finish use.
            missionInfo.setMissionNo(info.getMissionNo());
            missionInfo.setMissionName(info.getMissionNm());
            missionInfo.setMissionStatus(info.getMissionStatus());
            missionInfo.setMissionCnt(info.getMissionCount());
            presenter.getCommentList(info.getMissionNo());
            missionDetail = info;
        }

        // Uses the mission name in the analytics label when a detail has loaded, otherwise a
        // generic label; this runs after both branches.
        if(missionInfo.getMissionName() != null) {
            Analytics.trackState("Pet|데일리미션|" + missionInfo.getMissionName(), SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        } else {
            Analytics.trackState("Pet|데일리미션", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        }
        hideLoadingDialog();
    }

    /**
     * Keeps missionInfo in step after check or retry, so finish returns the current status and
     * count.
     */
    private void updateMissionStatus(DailyInfoDetail info) {
        missionInfo.setMissionStatus(info.getMissionStatus());
        missionInfo.setMissionCnt(info.getMissionCount());
    }
}
