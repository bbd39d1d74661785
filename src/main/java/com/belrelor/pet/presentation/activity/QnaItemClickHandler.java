/*
 * Listens to one QnA list cell and sends its events back to the owning MyQNAListActivity. A tap
 * hides the keyboard and opens the detail screen. A report tap shows a toast if the item is
 * already reported, or else opens the report picker, whose chosen code goes to ReportCodeCallback.
 */
package com.belrelor.pet.presentation.activity;

import android.widget.Toast;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Qna;
import com.belrelor.pet.presentation.adapter.QnaListItemAdapter;
import com.belrelor.pet.presentation.fragment.ReportSelectFragment;

class QnaItemClickHandler implements QnaListItemAdapter.ItemCell.ItemListener {

    final MyQNAListActivity activity;
    /**
     * Index of the item in the list at the time the cell was built; the report flow uses it later
     * to redraw the cell.
     */
    final int position;

    QnaItemClickHandler(MyQNAListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(Qna clkQna) {
        activity.hideKeyboard();
        activity.openDetail(clkQna);
    }

    @Override
    public void onReport(Qna item) {
        activity.hideKeyboard();
        // Concatenation turns the flag into text, so any value other than "Y", including null,
        // counts as not yet reported.
        if ("Y".equals(""+item.getReportYn())) {
            Toast.makeText(activity, activity.getString(R.string.report_already), Toast.LENGTH_SHORT).show();
            return;
        }
        ReportSelectFragment.newInstance()
            .setOnResultListenerListener(new ReportCodeCallback(this, item))
            .show(activity.getSupportFragmentManager(), "report");
    }
}
