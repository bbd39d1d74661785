/*
 * Receives the reason picked in ReportSelectFragment and asks the user whether to report before
 * anything is sent. Cancel only closes the dialog. Confirm passes the reason to
 * ReportConfirmListener, which reads the item and activity through this object.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.presentation.component.CommonDialog;

class ReportResultListener implements ResultCallback<String> {

    final CommunityAdapterListener adapterListener;
    final CommunityJoinListItem item;

    ReportResultListener(CommunityAdapterListener adapterListener, CommunityJoinListItem item) {
        this.adapterListener = adapterListener;
        this.item = item;
    }

    @Override
    public void onResult(String result) {

        new CommonDialog.CommonDialogBuilder(adapterListener.activity.context).setMessage(R.string.report_question)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(R.string.confirm, new ReportConfirmListener(this, result))
                .show();
    }
}
