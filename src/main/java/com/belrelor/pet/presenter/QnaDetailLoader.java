/*
 * Passes a Q&A detail request for one counsel number straight to QnaDataSource; the caller's
 * callback gets the response unchanged.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.QnaDataSource;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.QNADetailResponse;

public class QnaDetailLoader {

    private QnaDataSource qnaRepository = new QnaDataSource();

    public QnaDetailLoader() {}

    public void getNewQNADetail(int counselSn, ResultCallback<QNADetailResponse> callback) {
        qnaRepository.requestQNADetail(counselSn, callback);
    }
}
