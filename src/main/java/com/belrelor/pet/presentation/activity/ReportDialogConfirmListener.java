/*
 * Last step of a report: confirm shows the loading dialog and sends the item's post number and the
 * chosen reason text to presenter.joinReport. onReportSuccess then replaces the item in the search
 * list and hides the loading dialog again.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;

import com.belrelor.pet.util.Logs2.Logger2;

class ReportDialogConfirmListener implements DialogInterface.OnClickListener {

    final ReportDialogResultListener resultListener;
    final String reason;

    ReportDialogConfirmListener(ReportDialogResultListener resultListener, String reason) {
        this.resultListener = resultListener;
        this.reason = reason;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Logger2.w(NewCommunityActivity.TAG, "REPORT_TOPIC : " + reason);
        resultListener.callbacks.activity.showLoadingDialog(null);
        resultListener.callbacks.activity.presenter.joinReport(resultListener.item.getComJoinNo(), reason);
    }
}
