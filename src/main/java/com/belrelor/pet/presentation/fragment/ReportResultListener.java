/*
 * Receives the string result from the report selector and asks the user to confirm it. Confirming
 * hands that string and the held item to ReportConfirmListener, and cancelling sends nothing.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.DialogInterface;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.presentation.component.CommonDialog;

class ReportResultListener implements ResultCallback<String> {
    final CommunityAdapterCallbacks callbacks;
    final CommunityJoinListItem item;

    ReportResultListener(CommunityAdapterCallbacks callbacks, CommunityJoinListItem item) {
        this.callbacks = callbacks;
        this.item = item;
    }

    @Override
    public void onResult(String result) {
        // The result string is passed on unchanged as the report reason.
        new CommonDialog.CommonDialogBuilder(callbacks.fragment.context)
                .setMessage(R.string.report_question)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                    }
                })
                .setPositiveButton(R.string.confirm, new ReportConfirmListener(this, result))
                .show();
    }
};
