/*
 * Fetches the daily mission list for one date string, passed to the API unchanged, and hands the
 * result to DailyInfoListView.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.DailyMissionApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.DailyMissionListResponse;
import com.belrelor.pet.view.DailyInfoListView;

public class DailyListPresenter extends BasePresenter<DailyInfoListView> {

    private final DailyMissionApi repository = new DailyMissionApi();

    public DailyListPresenter(DailyInfoListView view) {
        super(view);
    }

    public void getDailyLists(String date) {
        repository.requestDailyLists(date, new ResultCallback<DailyMissionListResponse>() {
            @Override
            public void onResult(DailyMissionListResponse result) {
                // A null or unsuccessful response becomes setDailyLists(null), so the view is
                // called on both success and failure.
                if (result != null && result.isSuccess()) {
                    view.setDailyLists(result.getData());
                } else {
                    view.setDailyLists(null);
                }
            }
        });
    }
}
