/*
 * Forwards diary requests to a DiaryApi built from the view: the list for a date range, reading
 * and updating settings, one entry's details, and posting an entry. The caller's callbacks are
 * passed through unchanged, so results go straight to them. The presenter itself keeps no data
 * between calls.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.DiaryApi;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.DiaryConfResponse;
import com.belrelor.pet.domain.entity.response.DiaryDetailInfoResponse;
import com.belrelor.pet.domain.entity.response.DiaryListResponse;
import com.belrelor.pet.domain.entity.response.DiaryResponse;
import com.belrelor.pet.view.CalendarView;

public class DiaryPresenter extends BasePresenter<CalendarView> implements RequestResultListener {
    private DiaryApi diaryApi;

    public DiaryPresenter(CalendarView view) {
        super(view);
        diaryApi = new DiaryApi(view);
    }


    @Override
    public void OnRequestSuccess(int reqCode) {

    }

    @Override
    public void OnRequestError(int statusCode, String errMsg) {

    }

    @Override
    public void OnRequestProcessError(int errorCode, String errMsg) {

    }

    @Override
    public void OnRequestFail(int reqCode, int errCode) {

    }


    /**
     * Passes both date strings through as given. Success goes to callback and errors to
     * errorCallback, and both belong to the caller.
     */
    public void requestDiaryList(String strDate, String endDate,ResultCallback<DiaryListResponse> callback, ResultCallback errorCallback){
        diaryApi.requestDiaryList(strDate, endDate, callback, errorCallback);

    }

    /*일기 설정 내용*/
    public void requestGetDiaryConf(ResultCallback<DiaryConfResponse> callback, ResultCallback errorCallback){
        diaryApi.requestGetDiaryConf(callback, errorCallback);
    }

    /* 일기 설정 정보 수정*/
    public void requestSetDiaryConf(boolean createYn, boolean vaccinDeliveryYn, boolean allPushYn, boolean nightPushYn, boolean pushSoundYn, ResultCallback<ApiResponse> callback){
        // Each call sends all five flags together. There is no way here to update a single flag.
        diaryApi.requestSetDiaryConf(createYn, vaccinDeliveryYn, allPushYn,nightPushYn,pushSoundYn, callback);
    }

    /*상세 내용 조회 */
    public void requestGetDiaryDetailInfo(int diaryNo, ResultCallback<DiaryDetailInfoResponse> callback, ResultCallback errorCallback){
        // Looks up one entry by its number. Success and error replies go to the caller's two
        // callbacks.
        diaryApi.requestGetDiaryDetailInfo(diaryNo, callback, errorCallback);
    }

    /*일기 등록*/
    public void requestSetDiaryInfo(String fileNm,  String createDe, String createTimeType, String createTime,    ResultCallback<DiaryResponse> callback){
        // Passes the file name, date, time type and time to requestPostDiary in that order, with a
        // single callback for the reply.
        diaryApi.requestPostDiary(fileNm, createDe ,  createTimeType,createTime, callback);
    }
}
