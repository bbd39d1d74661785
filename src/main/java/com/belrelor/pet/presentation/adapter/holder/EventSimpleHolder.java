/*
 * Shows one event as a plain row with its subject and creation date, with no image or status.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Event;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class EventSimpleHolder extends SectionListAdapter.BindableViewHolder<Event> {
    private TextView titleView;
    private TextView dateView;

    public EventSimpleHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.tv_title);
        dateView = itemView.findViewById(R.id.tv_date);
    }

    @Override
    public void bind(Event object) {
        titleView.setText(object.getSubject());
        // The creation date is shown as the entity returns it; no formatting is applied here.
        dateView.setText(object.getCretDt());
    }
}
