/*
 * Shows daily calendar entries as body rows and passes event and schedule clicks from each row
 * holder to one outside CalendarListener. The adapter registers itself on every holder it creates,
 * so clicks always go through onClickEvent or onClickSchedule here before reaching the listener.
 * Items are swapped as a whole through setItems.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CalendarDailyInfo;
import com.belrelor.pet.presentation.adapter.holder.CalendarDetailHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class CalendarDetailAdapter extends SectionListAdapter<CalendarDailyInfo> implements CalendarDetailHolder.CalendarItemClickListener {

    /**
     * Stays null until a non-null listener is given; clicks are dropped until then.
     */
    private CalendarListener listener;

    public CalendarDetailAdapter(Context context) {

    }

    @Override
    protected int getBodyItemCount() {
        return super.getBodyItemCount();
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalendarDetailHolder calendarDetailHolder = (CalendarDetailHolder) holder;

        calendarDetailHolder.bind(getItem(position));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {

        CalendarDetailHolder calendarDetailHolder = new CalendarDetailHolder(ViewUtil.inflateItemView(parent, R.layout.calendar_detail_item));

        // Registers the adapter so row clicks come back through the two callbacks below.
        calendarDetailHolder.setListener(this);

        return calendarDetailHolder;
    }

    @Override
    public void onClickEvent(CalendarDailyInfo calendarDailyInfo) {
        if (listener == null) return;

        listener.onClickEvent(calendarDailyInfo);
    }

    @Override
    public void onClickSchedule(CalendarDailyInfo calendarDailyInfo) {
        if (listener == null) return;

        listener.onClickSchedule(calendarDailyInfo);
    }

    @Override
    public void setItems(List<CalendarDailyInfo> items) {
        notifyDataSetChanged();
        super.setItems(items);
    }

    public void setListener(CalendarListener listener) {
        // A null argument is ignored and the current listener is kept, so once set it cannot be
        // cleared here.
        if (listener != null)
            this.listener = listener;
    }


    public interface CalendarListener {
        void onClickEvent(CalendarDailyInfo calendarDailyInfo);

        void onClickSchedule(CalendarDailyInfo calendarDailyInfo);
    }
}
