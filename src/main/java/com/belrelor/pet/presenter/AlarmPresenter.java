/*
 * Asks PushRepository for the push list with the given Context, then takes the message list out of
 * the response's data before handing it to the view.
 */
package com.belrelor.pet.presenter;

import android.content.Context;

import com.belrelor.pet.api.request.PushRepository;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.PmsMessageResponse;
import com.belrelor.pet.view.AlarmListView;

/**
 * The received pushes, for the alarm list. A missing or failed answer gives setAlarmList(null).
 */
public class AlarmPresenter extends BasePresenter<AlarmListView> {

    private final PushRepository repository = new PushRepository();

    public AlarmPresenter(AlarmListView view) {
        super(view);
    }

    public void requestData(Context context) {
        repository.getPushList(context, new ResultCallback<PmsMessageResponse>() {
            @Override
            public void onResult(PmsMessageResponse result) {
                // The checks run in this order so getData() is never called on a null result and
                // getMessageList() never on null data.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    view.setAlarmList(null);
                } else {
                    view.setAlarmList(result.getData().getMessageList());
                }
            }
        });
    }
}
