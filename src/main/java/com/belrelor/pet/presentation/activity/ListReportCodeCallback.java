/*
 * Receives the report code picked in the report selection fragment, logs it, and sends the report
 * for the post's counsel number. ListReportResultCallback handles the outcome, reaching the post
 * and activity through this object's fields.
 */
package com.belrelor.pet.presentation.activity;

import com.belrelor.pet.domain.entity.Qna;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.QnaDataSource;
import com.belrelor.pet.util.Logs2.Logger2;

class ListReportCodeCallback implements ResultCallback<String> {
    final ListItemListener listener;
    final Qna qna;

    ListReportCodeCallback(ListItemListener listItemListener, Qna qna) {
        this.listener = listItemListener;
        this.qna = qna;
    }

    @Override
    public void onResult(String rptCode) {
        Logger2.d("Tag", "onAdapterTopicReport onResult rptCode : " + rptCode);
        new QnaDataSource().requestReportQNA(qna.getCounselNo(), rptCode, new ListReportResultCallback(this));
    }
}
