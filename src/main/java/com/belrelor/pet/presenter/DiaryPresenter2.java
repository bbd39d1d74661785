/*
 * Handles the vaccination schedule screen: loading schedule items, and adding, updating and
 * deleting a schedule entry, each through one DiaryApi call. Every method forwards the whole
 * response object to the matching DiaryScheduleView method on success and null otherwise. The view
 * therefore reads any returned data from the response itself and treats null as failure.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.DiaryApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.DiaryResponse;
import com.belrelor.pet.domain.entity.response.DiaryVaccInfoResponse;
import com.belrelor.pet.view.DiaryScheduleView;

public class DiaryPresenter2 extends BasePresenter<DiaryScheduleView> {

    private DiaryApi repository;

    public DiaryPresenter2(DiaryScheduleView view) {
        super(view);
        repository = new DiaryApi();
    }

    /**
     * The full response, not getData(), is passed on here and in the three methods below, so the
     * view must unwrap it.
     */
    public void getScheduleItem() {
        repository.requestDiaryVaccInfo(new ResultCallback<DiaryVaccInfoResponse>() {
            @Override
            public void onResult(final DiaryVaccInfoResponse result) {
                if(result != null && result.isSuccess()) {
                    view.setScheduleItem(result);
                } else {
                    view.setScheduleItem(null);
                }
            }
        });
    }

    public void addSchedule(String vaccName, String alarmDt, String alarmTm, String noteTxt) {

        repository.requestPostDiary(vaccName, alarmDt, alarmTm, noteTxt, new ResultCallback<DiaryResponse>() {
            @Override
            public void onResult(final DiaryResponse result) {
                if(result != null && result.isSuccess()) {
                    view.addSchedule(result);
                } else {
                    view.addSchedule(null);
                }
            }
        });

    }

    /**
     * alarmNo identifies the entry to change and is sent as an int, while deleteSchedule takes it
     * as a String.
     */
    public void updateSchedule(int alarmNo, String vaccName, String alarmDt, String alarmTm, String noteTxt) {

        repository.requestModDiaryInfo(alarmNo, vaccName, alarmDt, alarmTm, noteTxt, new ResultCallback<DiaryResponse>() {
                    @Override
                    public void onResult(final DiaryResponse result) {
                        if(result != null && result.isSuccess()) {
                            view.updateSchedule(result);
                        } else {
                            view.updateSchedule(null);
                        }
                    }
                });

    }

    /**
     * A null from this callback does not distinguish a missing response from a server-side
     * failure.
     */
    public void deleteSchedule(String alarmNo) {
        repository.requestRemoveDiary(alarmNo, new ResultCallback<DiaryResponse>() {
            @Override
            public void onResult(final DiaryResponse result) {
                if(result != null && result.isSuccess()) {
                    view.deleteSchedule(result);
                } else {
                    view.deleteSchedule(null);
                }
            }
        });
    }



}
