/*
 * Handles taps on a main-list item cell: it opens the post's detail screen, or starts a report
 * through the report selection fragment unless the post is already reported. position is the loop
 * index the cell was built with, and the header holds cell 0, so the cell sits at position + 1.
 */
package com.belrelor.pet.presentation.activity;

import android.widget.Toast;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Qna;
import com.belrelor.pet.presentation.adapter.QnaListItemAdapter;
import com.belrelor.pet.presentation.fragment.ReportSelectFragment;

class ListItemListener implements QnaListItemAdapter.ItemCell.ItemListener {
    final int position;
    final QNAListActivity activity;

    ListItemListener(QNAListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(Qna qna) {
        activity.hideKeyboard();
        activity.openDetail(qna);
    }

    @Override
    public void onReport(final Qna qna) {
        activity.hideKeyboard();
        // Appending "" turns a null flag into the text "null", so an unset flag also leads to the
        // report selection.
        if ("Y".equals(qna.getReportYn()+"")) {
            Toast.makeText(activity, activity.getString(R.string.report_already), Toast.LENGTH_SHORT).show();
        } else {
            ReportSelectFragment.newInstance().setOnResultListenerListener(new ListReportCodeCallback(this, qna)).show(activity.getSupportFragmentManager(), "report");
        }
    }
}
