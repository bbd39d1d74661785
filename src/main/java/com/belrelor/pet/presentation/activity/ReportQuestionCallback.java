package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.CreatedPostsListItem;
import com.belrelor.pet.presentation.component.CommonDialog;

/**
 * Receives the reason chosen in the report dialog and asks for confirmation. Cancel closes without
 * a request. Confirm passes the reason and the item captured here to ReportQuestionConfirmListener.
 */
class ReportQuestionCallback implements ResultCallback<String> {

    final MyHomeWriteActivity activity;
    final CreatedPostsListItem.MyWriteList reportItem;

    ReportQuestionCallback(MyHomeWriteActivity activity, CreatedPostsListItem.MyWriteList reportItem) {
        this.activity = activity;
        this.reportItem = reportItem;
    }

    @Override
    public void onResult(String reason) {

        final DialogInterface.OnClickListener reportConfirmListener = new ReportQuestionConfirmListener(this, reason);

        CommonDialog.CommonDialogBuilder dialog = new CommonDialog.CommonDialogBuilder(activity);
        dialog.setMessage(R.string.report_question)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                    }
                })
                .setPositiveButton(R.string.confirm, reportConfirmListener)
                .show();
    }
}
