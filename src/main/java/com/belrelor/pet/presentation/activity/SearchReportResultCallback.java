/*
 * On a successful report, marks the post as reported and rebinds its search cell at position + 1,
 * past the header. Unlike the main list, the search results are not reloaded, and a failed report
 * changes nothing.
 */
package com.belrelor.pet.presentation.activity;

import com.belrelor.pet.domain.entity.response.QNAReportResponse;
import com.belrelor.pet.api.request.ResultCallback;

class SearchReportResultCallback implements ResultCallback<QNAReportResponse> {
    final SearchReportCodeCallback parent;
    SearchReportResultCallback(SearchReportCodeCallback searchReportCodeCallback) {
        this.parent = searchReportCodeCallback;
    }

    @Override
    public void onResult(QNAReportResponse response) {
        if (response.isSuccess()) {
            parent.qna.setReportYn("Y");
            parent.listener.activity.rvSearch.updateCell(parent.listener.position + 1, null);
        }
    }
}
