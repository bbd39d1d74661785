/*
 * Lists daily certification entries, bound through DailyCertViewHolder, and flags the last row
 * through setFinal. setItems replaces the list and refreshes all rows.
 */
package com.belrelor.pet.presentation.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.DailyCertLists;
import com.belrelor.pet.presentation.adapter.holder.DailyCertViewHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class DailyCertAdapter extends SectionListAdapter<DailyCertLists> {



    @Override
    protected int getBodyItemCount() {

        return super.getBodyItemCount();
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // With no list there is nothing to bind, so the holder keeps whatever it showed before.
        if (getItems()==null) return;


        DailyCertViewHolder holder = (DailyCertViewHolder) viewHolder;
        // With 4 items, only position 3 is marked final.
        holder.setFinal(position == getBodyItemCount()-1);
        holder.bind(getItem(position));

    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int position) {
        return new DailyCertViewHolder(ViewUtil.inflateItemView(parent, R.layout.daily_mission_certificate_item));
    }

    @Override
    public void setItems(List<DailyCertLists> items) {
        super.setItems(items);
        notifyDataSetChanged();
    }


}
