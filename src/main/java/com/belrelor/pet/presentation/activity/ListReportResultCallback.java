/*
 * On a successful report, marks the post as reported and rebinds its cell at position + 1, since
 * cell 0 is the header. It then clears the list to its header and reloads page 1. A failed report
 * changes nothing.
 */
package com.belrelor.pet.presentation.activity;

import com.belrelor.pet.domain.entity.response.QNAReportResponse;
import com.belrelor.pet.api.request.ResultCallback;

class ListReportResultCallback implements ResultCallback<QNAReportResponse> {
    final ListReportCodeCallback parent;

    ListReportResultCallback(ListReportCodeCallback listReportCodeCallback) {
        this.parent = listReportCodeCallback;
    }

    @Override
    public void onResult(QNAReportResponse response) {
        if (response.isSuccess()) {
            parent.qna.setReportYn("Y");
            parent.listener.activity.mSimpleRecyclerView.updateCell(parent.listener.position + 1, null);

            parent.listener.activity.resetListCells();
            parent.listener.activity.refreshList();
        }
    }
}
