/*
 * Fetches the detail of one daily mission certification by its mctntNo through DailyMissionApi and
 * hands the data to the DailyCertDetailView. The view receives the response data on success and
 * null when the response is missing or unsuccessful, so null is its only failure signal.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.DailyMissionApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.DailyCertDetailResponse;
import com.belrelor.pet.view.DailyCertDetailView;

public class DailyMissionPresenter extends BasePresenter<DailyCertDetailView> {

    private DailyMissionApi repository;

    public DailyMissionPresenter(DailyCertDetailView view) {
        super(view);
        this.repository = new DailyMissionApi();
    }

    public void requestDailyMissionCert(int mctntNo) {

        repository.requestDailyMissionCert(mctntNo, new ResultCallback<DailyCertDetailResponse>() {
            @Override
            public void onResult(final DailyCertDetailResponse result) {
                if (result != null && result.isSuccess()) {
                    view.setDailyCertDetail(result.getData());
                } else {
                    view.setDailyCertDetail(null);
                }
            }
        });

    }

}
