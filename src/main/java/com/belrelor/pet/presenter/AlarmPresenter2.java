/*
 * Reads and saves the daily alarm setting through DailyMissionApi and reports each outcome to the
 * DailyAlarmView. Both methods send one asynchronous request and return at once, and the view sees
 * the result only in the callback.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.DailyMissionApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.DailyAlarmResponse;
import com.belrelor.pet.view.DailyAlarmView;

public class AlarmPresenter2 extends BasePresenter<DailyAlarmView> {


    /**
     * One client is created with the presenter and reused by both requests.
     */
    private final DailyMissionApi alarmRepository = new DailyMissionApi();

    public AlarmPresenter2(DailyAlarmView dailyAlarmView) {
        super(dailyAlarmView);
    }

    public void getAlarm() {
        alarmRepository.requestDailyAlarm(
                new ResultCallback<DailyAlarmResponse>() {
                    @Override
                    public void onResult(DailyAlarmResponse result) {
                        // A null response and an unsuccessful one take the same path: the view
                        // gets null, so it cannot tell a lost response from a refused one.
                        if (result == null) {
                            view.setDailyAlarm(null);
                        } else if (!result.isSuccess()) {
                            view.setDailyAlarm(null);
                        } else {
                            view.setDailyAlarm(result.getData());
                        }
                    }

                });
    }

    /**
     * hour, minutes and pushYn are forwarded unchanged, so any format or range check must happen
     * before this call or on the server.
     */
    public void setAlarm(String hour, String minutes, String pushYn) {
        alarmRepository.requestDailyAlarmSetting(hour, minutes, pushYn,
                new ResultCallback<DailyAlarmResponse>() {
                    @Override
                    public void onResult(DailyAlarmResponse result) {
                        if (result == null) {
                            view.setDAilyAlarmAdd(null);
                        } else if (!result.isSuccess()) {
                            view.setDAilyAlarmAdd(null);
                        } else {
                            view.setDAilyAlarmAdd(result.getData());
                        }
                    }

                });
    }
}
