/*
 * Lists the users who liked something, one LikeListHolder2 row per entry, with rows bound from the
 * superclass's current items. Row user clicks are passed to a LikeUserListener when one is set.
 * Items can be replaced with setItems or appended with addItems.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.LikeListItem;
import com.belrelor.pet.presentation.adapter.holder.LikeListHolder2;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class LikeListAdapter2 extends SectionListAdapter<LikeListItem.LikeList> implements LikeListHolder2.OnUserClickListener {
    private List<LikeListItem.LikeList> items5;
    private LikeUserListener listener;

    /**
     * The context argument is not used.
     */
    public LikeListAdapter2(Context context) {

    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        LikeListHolder2 holder = new LikeListHolder2(ViewUtil.inflateItemView(parent, R.layout.like_list_item));
        holder.setListener(this);
        return holder;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        LikeListItem.LikeList itemData = getItem(position);
        LikeListHolder2 m = (LikeListHolder2) holder;
        m.bind(itemData);

    }

    public void setListener(LikeUserListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUserClick(LikeListItem.LikeList idx) {
        // Without a listener the click is dropped.
        if (listener != null)
            listener.onUserClick(idx);
    }

    @Override
    public void setItems(List items) {
        // Kept and forwarded to the superclass; the view is then redrawn in full.
        items5 = items;
        super.setItems(items5);
        notifyDataSetChanged();
    }

    @Override
    protected int getBodyItemCount() {
        return super.getBodyItemCount();
    }

    /**
     * Appends the batch into the list held by the superclass and refreshes the view; a null batch
     * is ignored. Afterwards items5 refers to this batch only, not the full list.
     */
    public void addItems(List items) {
        if (items != null) {
            items5 = items;
            getItems().addAll(items5);
            notifyDataSetChanged();
        }
    }

    public interface LikeUserListener {
        void onUserClick(LikeListItem.LikeList idx);
    }
}
