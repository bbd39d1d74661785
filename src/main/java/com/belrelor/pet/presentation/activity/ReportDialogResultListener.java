/*
 * Receives the reason chosen in ReportSelectFragment for one search item and asks for confirmation
 * before anything is sent. It keeps the AdapterCallbacks and the item so the confirm step can
 * reach the activity's presenter and the item's post number. Each reason received opens its own
 * confirmation dialog, and nothing reaches the presenter until its confirm button is pressed.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.presentation.component.CommonDialog;

class ReportDialogResultListener implements ResultCallback<String> {

    final AdapterCallbacks callbacks;
    final CommunityJoinListItem item;

    ReportDialogResultListener(AdapterCallbacks callbacks, CommunityJoinListItem item) {
        this.callbacks = callbacks;
        this.item = item;
    }

    @Override
    public void onResult(String reportContents) {
        CommonDialog.CommonDialogBuilder repDialog = new CommonDialog.CommonDialogBuilder(callbacks.activity.activityContext);
        // Cancel only closes the dialog. Confirm passes the reason text to ReportDialogConfirmListener.
        repDialog.setMessage(R.string.report_question)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(R.string.confirm, new ReportDialogConfirmListener(this, reportContents))
                .show();
    }
}
