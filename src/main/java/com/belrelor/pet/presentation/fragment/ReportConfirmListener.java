/*
 * Sends the report once the user confirms. It logs the reason, shows the loading dialog and then
 * asks the presenter to report the held post with that reason.
 */
package com.belrelor.pet.presentation.fragment;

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
        Logger2.w(CommunityFragment.TAG, "REPORT_TOPIC : " + reason);
        resultListener.callbacks.fragment.showLoading();
        resultListener.callbacks.fragment.presenter.joinReport(resultListener.item.getComJoinNo(), reason);
    }
};
