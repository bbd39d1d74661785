/*
 * Sends a confirmed report for one post. It shows the loading dialog, then passes the post number
 * and the chosen reason to the presenter's joinReport, and the outcome returns to onReportSuccess,
 * which hides the dialog, or onReportFail.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;

import com.belrelor.pet.util.Logs2.Logger2;

class ReportConfirmListener implements DialogInterface.OnClickListener {

    final ReportResultListener resultListener;
    final String reason;

    ReportConfirmListener(ReportResultListener resultListener, String reason) {
        this.resultListener = resultListener;
        this.reason = reason;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Logger2.w(CommunityActivity.TAG, "REPORT_TOPIC : " + reason);
        resultListener.adapterListener.activity.showLoadingDialog(null);
        resultListener.adapterListener.activity.presenter.joinReport(resultListener.item.getComJoinNo(), reason);
    }
}
