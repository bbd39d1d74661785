/*
 * Loads three kinds of daily-life mission data through one DailyMissionApi instance and hands each
 * result to the attached DailyCertView. Each public method sends one independent request, and the
 * callbacks keep no state, so the methods may be called in any order.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.DailyMissionApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.DailyCertDetailResponse;
import com.belrelor.pet.domain.entity.response.DailyCertListsResponse;
import com.belrelor.pet.domain.entity.response.DailyExecResponse;
import com.belrelor.pet.view.DailyCertView;

public class DailyCertPresenter extends BasePresenter<DailyCertView> {

    private final DailyMissionApi repository = new DailyMissionApi();

    public DailyCertPresenter(DailyCertView view) {
        super(view);
    }

    /**
     * 일상생활 미션 인증 정보를 조회
     *
     * @param sendType Integer
     */
    public void getDailyMissionCert(int sendType) {
        // Only a null response is filtered out here; any other response has its data passed to the
        // view, whatever its success flag, and a null response leaves the view uncalled.
        repository.requestDailyMissionCert(sendType, new ResultCallback<DailyCertDetailResponse>() {
            @Override
            public void onResult(DailyCertDetailResponse result) {
                if (result != null) {
                    view.setDailyCertInfo(result.getData());
                }
            }
        });
    }

    /**
     * 일상생활 실행 정보를 조회
     */
    public void getDailyExec() {
        repository.requestDailyExec(new ResultCallback<DailyExecResponse>() {
            @Override
            public void onResult(DailyExecResponse result) {
                // A null or unsuccessful response arrives as setDailyExec(null), so the view must
                // read null as the failure case.
                if (result != null && result.isSuccess()) {
                    view.setDailyExec(result.getData());
                } else {
                    view.setDailyExec(null);
                }
            }
        });
    }

    /**
     * 일상생활 인증 타입 조회
     */
    public void getDailyCertLists() {
        repository.requestDailyCertLists(new ResultCallback<DailyCertListsResponse>() {
            @Override
            public void onResult(DailyCertListsResponse result) {

                // Same pattern as getDailyExec: a failed or missing response reaches the view as a
                // null list.
                if (result != null && result.isSuccess()) {
                    view.setDailyCertLists(result.getData());
                } else {
                    view.setDailyCertLists(null);
                }
            }
        });
    }
}
