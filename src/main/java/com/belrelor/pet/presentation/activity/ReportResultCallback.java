/*
 * Handles the server's answer to a report request. On success it marks the item as reported,
 * redraws the cell at position + 1 and reloads the whole list.
 */
package com.belrelor.pet.presentation.activity;

import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.QNAReportResponse;

class ReportResultCallback implements ResultCallback<QNAReportResponse> {
    final ReportCodeCallback callback;

    ReportResultCallback(ReportCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(QNAReportResponse res) {
        // A failed response leaves the item, its cell and the list unchanged.
        if (res.isSuccess()) {
            callback.qna.setReportYn("Y");
            callback.handler.activity.rvMain.updateCell(callback.handler.position + 1, null);
            callback.handler.activity.reloadList();
        }
    }
}
