/*
 * Receives the report code picked in the report selection fragment, logs it, and sends the report
 * for the post's counsel number. SearchReportResultCallback handles the outcome through this
 * object's listener and qna fields.
 */
package com.belrelor.pet.presentation.activity;

import com.belrelor.pet.domain.entity.Qna;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.QnaDataSource;
import com.belrelor.pet.util.Logs2.Logger2;

class SearchReportCodeCallback implements ResultCallback<String> {
    final SearchItemListener listener;
    final Qna qna;
    SearchReportCodeCallback(SearchItemListener searchItemListener, Qna qna) {
        this.listener = searchItemListener;
        this.qna = qna;
    }

    @Override
    public void onResult(String rptCode) {
        Logger2.d("Tag", "onAdapterTopicReport onResult rptCode : " + rptCode);
        new QnaDataSource().requestReportQNA(qna.getCounselNo(), rptCode, new SearchReportResultCallback(this));
    }
}
