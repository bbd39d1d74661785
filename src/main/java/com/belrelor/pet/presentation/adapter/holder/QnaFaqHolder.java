/*
 * Shows a single FAQ question row by writing the entry's title into its one text view; it keeps no
 * item and handles no clicks.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.response.QnaFaqListResponse;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class QnaFaqHolder extends SectionListAdapter.BindableViewHolder<QnaFaqListResponse.QnaFaq>
{
    private TextView titleView;

    public QnaFaqHolder(View itemView)
    {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void bind(QnaFaqListResponse.QnaFaq data)
    {
        titleView.setText(data.getPetFaqTit());
    }
}
