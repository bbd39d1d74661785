/*
 * Shows alarm messages in a sectioned list. Each PmsMessage becomes a body row built from the
 * alarm item layout and bound by its holder. When there are no messages, a single footer row with
 * the not-found layout takes their place.
 */
package com.belrelor.pet.presentation.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.PmsMessage;
import com.belrelor.pet.presentation.adapter.holder.PmsMessageViewHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class AlarmAdapter extends SectionListAdapter<PmsMessage> {

  @Override
  protected int getFooterItemCount() {
    // The footer count is 1 only when the body is empty, so the not-found row appears for zero
    // messages and goes away as soon as one message exists.
    int i = 0;
    if (getBodyItemCount() == 0) i = 1;
    return i;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int layoutId) {
    return new RecyclerView.ViewHolder(ViewUtil.inflateItemView(parent, R.layout.alarm_not_found)) {
    };
  }

  @Override
  protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
  }

  @Override
  public void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
    PmsMessageViewHolder vh = (PmsMessageViewHolder) holder;
    vh.bind(getItem(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int layoutId) {
    return new PmsMessageViewHolder(ViewUtil.inflateItemView(parent, R.layout.alarm_item));
  }

}
