/*
 * Runs when the report confirmation is accepted: shows the loading dialog and sends the report for
 * the captured item through joinReport for "C" or reportTopic for "B", chosen by the activity's
 * typeCode field.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;

class ReportQuestionConfirmListener implements DialogInterface.OnClickListener {
    final ReportQuestionCallback outer;
    final String reason;

    ReportQuestionConfirmListener(final ReportQuestionCallback outer, final String reason) {
        this.outer = outer;
        this.reason = reason;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        outer.activity.showLoadingDialog(null);

        // Any other typeCode sends no report.
        if (outer.activity.typeCode.equals("C")) {
            outer.activity.joinReport(outer.reportItem.getComJoinNo(), reason);
        } else if (outer.activity.typeCode.equals("B")) {
            outer.activity.reportTopic(outer.reportItem.getComJoinNo(), reason);
        }
    }
}
