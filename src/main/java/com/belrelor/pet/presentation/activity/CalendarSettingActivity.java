/*
 * Shows five schedule-sharing switches as image toggles and keeps them in step with the server's
 * diary settings through DiaryPresenter. On creation it fetches the settings, and
 * diaryConfCallback marks each toggle selected when its flag is "Y". A click sends all five flags
 * with one of them inverted, and apiResponseCallback re-fetches on success so the toggles are
 * redrawn from the server and not changed locally. The loading dialog is shown before every
 * request and hidden by the fetch callbacks, or by apiResponseCallback when a save fails.
 */
package com.belrelor.pet.presentation.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.DiaryListInfo;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.DiaryConfResponse;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.presenter.DiaryPresenter;
import com.belrelor.pet.view.CalendarView;
import com.belrelor.pet.presentation.component.CalendarToolBar;
import com.belrelor.pet.util.SingleEntryMaps;

import java.util.List;

/**
 * The CalendarView callback is left empty; this screen gets its state only through the
 * ResultCallback fields below.
 */
public class CalendarSettingActivity extends BaseActivity2 implements CalendarView {

    public static final String TAG = CalendarSettingActivity.class.getSimpleName();

    /**
     * Built in onCreate before the first request; every callback relies on it to send the next
     * request.
     */
    private DiaryPresenter presenter;

    /**
     * The selected state of these views is the only local copy of the settings, and the click
     * handler reads it to build the next full request.
     */
    private ImageView allToggle;
    private ImageView myToggle;
    private ImageView azinyangeeToggle;
    private ImageView petEventToggle;
    private ImageView eventToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_setting);

        // Reports the calendar screen state to Adobe Analytics, tagged with the signed-in member
        // number.
        Analytics.trackState("Pet|캘린더", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        CalendarToolBar common_toolbar = findViewById(R.id.common_toolbar);
        common_toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // All five toggles share one listener that picks the action by view id.
        allToggle = findViewById(R.id.iv_all_schedule_toggle);
        allToggle.setOnClickListener(toggleClickListener);
        myToggle = findViewById(R.id.iv_my_schedule_toggle);
        myToggle.setOnClickListener(toggleClickListener);
        azinyangeeToggle = findViewById(R.id.iv_azinyangee_schedule_toggle);
        azinyangeeToggle.setOnClickListener(toggleClickListener);
        petEventToggle = findViewById(R.id.iv_pet_event_schedule_toggle);
        petEventToggle.setOnClickListener(toggleClickListener);
        eventToggle = findViewById(R.id.iv_event_schedule_toggle);
        eventToggle.setOnClickListener(toggleClickListener);

        presenter = new DiaryPresenter(this);

        // Stays up until one of the fetch callbacks calls hideLoadingDialog.
        showLoadingDialog(null);

        // 일정 공유 설정 조회
        presenter.requestGetDiaryConf(diaryConfCallback, diaryConfErrorCallback);
    }

    /**
     * Only result code "0000" counts as success; every flag is then mapped to its toggle, and any
     * value other than "Y" clears the selection.
     */
    ResultCallback<DiaryConfResponse> diaryConfCallback = new ResultCallback<DiaryConfResponse>() {
        @Override
        public void onResult(final DiaryConfResponse result) {
            if (result.getResultCode().equals("0000")) {

                Log.i("devlog", "##### requestGetDiaryConf -> AllNotiYn : " + result.getData().getAllNotiYn());
                Log.i("devlog", "##### requestGetDiaryConf -> MyNotiYn : " + result.getData().getMyNotiYn());
                Log.i("devlog", "##### requestGetDiaryConf -> AppNotiYn : " + result.getData().getAppNotiYn());
                Log.i("devlog", "##### requestGetDiaryConf -> PetNotiYn : " + result.getData().getPetNotiYn());
                Log.i("devlog", "##### requestGetDiaryConf -> EventNotiYn : " + result.getData().getEventNotiYn());

                // 전체 일정 공유
                if(result.getData().getAllNotiYn().equals("Y")) {
                    allToggle.setSelected(true);
                }else {
                    allToggle.setSelected(false);
                }

                // My 반려일지 일정 공유
                if(result.getData().getMyNotiYn().equals("Y")) {
                    myToggle.setSelected(true);
                }else {
                    myToggle.setSelected(false);
                }

                // 아지냥이 응원 메세지 일정 공유
                if(result.getData().getAppNotiYn().equals("Y")) {
                    azinyangeeToggle.setSelected(true);
                }else {
                    azinyangeeToggle.setSelected(false);
                }

                // 반려동물이벤트
                if(result.getData().getPetNotiYn().equals("Y")) {
                    petEventToggle.setSelected(true);
                }else {
                    petEventToggle.setSelected(false);
                }

                // 아지냥이이벤트
                if(result.getData().getEventNotiYn().equals("Y")) {
                    eventToggle.setSelected(true);
                }else {
                    eventToggle.setSelected(false);
                }

                // 전체 일정 공유: false
                // 나머지 일정 설정(How-To): default setting
                if(result.getData().getAllNotiYn().equals("N")
                        && result.getData().getMyNotiYn().equals("Y")
                        && result.getData().getAppNotiYn().equals("Y")
                        && result.getData().getPetNotiYn().equals("Y")
                        && result.getData().getEventNotiYn().equals("Y")) {

                    presenter.requestSetDiaryConf(true, true, true, true, true, apiResponseCallback);
                }

            } else {
                // On a non-success code the toggles keep whatever state they had.
                Toast.makeText(CalendarSettingActivity.this, "설정 정보를 가져오는 데 실패했습니다", Toast.LENGTH_SHORT).show();
            }

            hideLoadingDialog();
        }
    };

    /**
     * Called when the fetch fails outright; it only logs and hides the dialog, leaving the toggles
     * unchanged.
     */
    ResultCallback diaryConfErrorCallback = new ResultCallback() {
        @Override
        public void onResult(Object object) {
            Log.i("devlog", "##### requestGetDiaryConf : result : " + object);

            hideLoadingDialog();
        }
    };

    /**
     * A successful save is followed by a fresh fetch, and the dialog stays up until that fetch
     * returns; a null or failed response just hides the dialog.
     */
    ResultCallback<ApiResponse> apiResponseCallback = new ResultCallback<ApiResponse>() {
        @Override
        public void onResult(ApiResponse result) {
            if(result != null && result.isSuccess()) {
                Log.i("devlog", "##### apiResponse : result : " + result.getResultCode());
                Log.i("devlog", "##### apiResponse : result : " + result.getMessage());

                presenter.requestGetDiaryConf(diaryConfCallback, diaryConfErrorCallback);
            } else {
                hideLoadingDialog();
            }
        }
    };

    /**
     * Every click sends all five flags, so the server receives a complete setting each time.
     */
    View.OnClickListener toggleClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {

            showLoadingDialog(null);

            // For the all toggle each flag becomes the inverse of its current state, e.g. selected
            // sends five falses. For a single toggle the all flag is sent false and only the
            // clicked flag flips.
            switch (v.getId()){

                // 일정 공유 설정
                case R.id.iv_all_schedule_toggle:
                    // 전체 일정 공유 상태를 반전하여 모든 일정에 동일하게 적용
                    presenter.requestSetDiaryConf(!allToggle.isSelected(), !allToggle.isSelected(), !allToggle.isSelected(), !allToggle.isSelected(), !allToggle.isSelected(), apiResponseCallback);
                    break;
                case R.id.iv_my_schedule_toggle:
                    // Example: with every toggle selected, tapping "my" sends (false, false, true,
                    // true, true).
                    presenter.requestSetDiaryConf(false, !myToggle.isSelected(), azinyangeeToggle.isSelected(), petEventToggle.isSelected(), eventToggle.isSelected(), apiResponseCallback);
                    break;
                case R.id.iv_azinyangee_schedule_toggle:
                    presenter.requestSetDiaryConf(false, myToggle.isSelected(), !azinyangeeToggle.isSelected(), petEventToggle.isSelected(), eventToggle.isSelected(), apiResponseCallback);
                    break;
                case R.id.iv_pet_event_schedule_toggle:
                    presenter.requestSetDiaryConf(false, myToggle.isSelected(), azinyangeeToggle.isSelected(), !petEventToggle.isSelected(), eventToggle.isSelected(), apiResponseCallback);
                    break;
                case R.id.iv_event_schedule_toggle:
                    presenter.requestSetDiaryConf(false, myToggle.isSelected(), azinyangeeToggle.isSelected(), petEventToggle.isSelected(), !eventToggle.isSelected(), apiResponseCallback);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void setCalendarDataItems(List<DiaryListInfo> calItems) {

    }
}
