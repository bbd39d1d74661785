/*
 * Receives the report code chosen in the picker and sends a report request for the item's counsel
 * number. The response goes to ReportResultCallback, which reaches the handler and item through
 * this object's fields.
 */
package com.belrelor.pet.presentation.activity;

import com.belrelor.pet.api.request.QnaDataSource;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.Qna;
import com.belrelor.pet.util.Logs2;

class ReportCodeCallback implements ResultCallback<String> {
    final QnaItemClickHandler handler;
    final Qna qna;

    ReportCodeCallback(QnaItemClickHandler handler, Qna qna) {
        this.handler = handler;
        this.qna = qna;
    }

    @Override
    public void onResult(String rptCode) {
        Logs2.Logger2.d("Tag", "onAdapterTopicReport onResult rptCode : " + rptCode);
        // The chosen code is sent unchanged with the counsel number of the item captured when the
        // picker opened.
        new QnaDataSource().requestReportQNA(qna.getCounselNo(), rptCode, new ReportResultCallback(this));
    }
}
