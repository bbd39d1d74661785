/*
 * Passes an FAQ detail request for a pet number and FAQ id straight to QnaDataSource; the caller's
 * callback gets the response unchanged, with nothing checked here.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.QnaDataSource;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.QNAFaqDetailResponse;

public class QnaFaqDetailLoader {

    private QnaDataSource qnaRepository = new QnaDataSource();

    public QnaFaqDetailLoader() {}

    public void getQNAFaqDetail(int petNo, String faqSn, ResultCallback<QNAFaqDetailResponse> callback) {
        qnaRepository.requestQNAFaqDetail(petNo, faqSn, callback);
    }
}
