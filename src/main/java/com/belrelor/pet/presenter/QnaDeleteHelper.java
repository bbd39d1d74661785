/*
 * Passes a Q&A delete for one counsel number straight to QnaDataSource; the caller's callback gets
 * the response unchanged, with nothing checked here.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.QnaDataSource;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.QNADeleteResponse;

public class QnaDeleteHelper {

    private QnaDataSource qnaRepository = new QnaDataSource();

    public QnaDeleteHelper() {}

    public void setQNADelete(int counselSn, ResultCallback<QNADeleteResponse> callback) {
        qnaRepository.requestDeleteQNA(counselSn, callback);
    }

}
