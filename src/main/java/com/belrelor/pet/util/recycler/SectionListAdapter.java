/*
 * Base RecyclerView adapter that lays out optional header rows, a body backed by a list of items,
 * and optional footer rows in one position space. getItemViewType maps each adapter position to a
 * section and records the header and footer view types it hands out. onCreateViewHolder and
 * onBindViewHolder then route by those records and pass positions relative to the section. Clicks
 * go through one shared handler, which is attached when a non-header, non-footer view enters the
 * window and removed when any view leaves. The handler uses the attached RecyclerView to turn the
 * clicked view back into a body item or a body position.
 */
package com.belrelor.pet.util.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SectionListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * If an item listener is set, it takes precedence and gets the item via getItemAt; the
     * position listener fires only when no item listener is set. For example, with 2 headers a row
     * at layout position 5 reports body position 3. If the adapter is detached or the view has
     * NO_POSITION, the click is ignored.
     */
    private View.OnClickListener clickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (recyclerView == null) {
                return;
            }

            if (itemClickListener != null) {
                int position = recyclerView.getChildLayoutPosition(v);
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(getItemAt(position));
                }
            } else if (itemPositionListener != null) {
                int position = recyclerView.getChildLayoutPosition(v);
                if (position != RecyclerView.NO_POSITION) {
                    itemPositionListener.onItemPosition(toBodyPosition(position));
                }
            }
        }
    };

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        public SimpleViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Both bind overloads do nothing by default; a subclass overrides whichever one its adapter
     * calls.
     */
    public static abstract class BindableViewHolder<T> extends RecyclerView.ViewHolder {

        public BindableViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(T item) {
        }

        public void bind(T item, Context context) {
        }

    }

    /**
     * These sets are filled only by getItemViewType, so routing in onCreateViewHolder and
     * onBindViewHolder depends on that call having run. The default types are -1 for headers, 0
     * for body and 1 for footers. A body type equal to a recorded header or footer type would be
     * created and bound as that section.
     */
    private Set<Integer> headerViewTypes = new HashSet<>();
    private Set<Integer> footerViewTypes = new HashSet<>();

    /**
     * Set on attach and cleared on detach; the click handler needs it to map views to layout
     * positions.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener<T> itemClickListener;
    private OnItemPositionListener itemPositionListener;

    private List<T> items;

    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemPositionListener(OnItemPositionListener itemPositionListener) {
        this.itemPositionListener = itemPositionListener;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * Indexes the list directly, so position here is a body position; getItemAt below takes an
     * adapter position and subtracts the header count first.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    protected T getItemAt(int position) {
        return items.get(toBodyPosition(position));
    }

    public List<T> getItems() {
        return this.items;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    private void addHeaderViewType(int viewType) {
        if (!headerViewTypes.contains(viewType)) {
            headerViewTypes.add(viewType);
        }
    }

    private void addFooterViewType(int viewType) {
        if (!footerViewTypes.contains(viewType)) {
            footerViewTypes.add(viewType);
        }
    }

    /**
     * Header and footer rows do not receive the item click listener.
     */
    private boolean isClickableType(int viewType) {
        if (headerViewTypes != null && headerViewTypes.contains(viewType)) {
            return false;
        }

        if (footerViewTypes != null && footerViewTypes.contains(viewType)) {
            return false;
        }

        return true;
    }

    protected boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * With 2 headers, adapter position 2 becomes body position 0; header positions give negative
     * values.
     */
    protected int toBodyPosition(int position) {
        return position - getHeaderItemCount();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Attaching on each window entry and clearing on each exit means a recycled holder never
        // keeps a handler from an earlier type.
        if (isClickableType(holder.getItemViewType())) {
            holder.itemView.setOnClickListener(clickHandler);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(null);
    }

    protected int getBodyItemCount() {
        return items == null ? 0 : items.size();
    }

    protected int getHeaderItemCount() {
        return 0;
    }

    protected int getBodyItemViewType(int position) {
        return 0;
    }

    protected int getFooterItemViewType(int position) {
        return 1;
    }

    protected int getHeaderItemViewType(int position) {
        return -1;
    }

    protected int getFooterItemCount() {
        return 0;
    }

    /**
     * Final, so subclasses shape the list only through the three count hooks; for example, 1
     * header, 10 items and 1 footer give 12.
     */
    @Override
    public final int getItemCount() {
        return getHeaderItemCount() + getBodyItemCount() + getFooterItemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        int headerItemCount = getHeaderItemCount();
        int footerItemCount = getFooterItemCount();

        // With no headers or footers, the raw position is already a body position, and nothing is
        // recorded in the type sets.
        if (headerItemCount == 0 && footerItemCount == 0) {
            return getBodyItemViewType(position);
        }

        // With 1 header, 3 items and 1 footer, position 0 gives the recorded header type,
        // positions 1–3 give body types for indices 0–2, and position 4 gives the recorded footer
        // type for footer index 0.
        if (position < headerItemCount) {
            int headerType = getHeaderItemViewType(position);
            addHeaderViewType(headerType);
            return headerType;

        } else {
            int bodyCount = getBodyItemCount();
            if (position < headerItemCount + bodyCount) {
                return getBodyItemViewType(position - headerItemCount);

            } else {
                int footerType = getFooterItemViewType(position - headerItemCount - bodyCount);
                addFooterViewType(footerType);
                return footerType;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView asks for a position's view type before it creates a holder for it, so the
        // type sets already hold any header or footer type that arrives here.
        if (headerViewTypes.contains(viewType)) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else if (footerViewTypes.contains(viewType)) {
            return onCreateFooterViewHolder(parent, viewType);
        } else {
            return onCreateBodyViewHolder(parent, viewType);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header positions pass through unchanged, footer positions are counted from the first
        // footer, and body positions from the first item.
        int viewType = holder.getItemViewType();
        if (headerViewTypes.contains(viewType)) {
            onBindHeaderViewHolder(holder, position);
        } else {
            int headerItemCount = getHeaderItemCount();
            if (footerViewTypes.contains(viewType)) {
                onBindFooterViewHolder(holder, position - headerItemCount - getBodyItemCount());
            } else {
                onBindBodyViewHolder(holder, position - headerItemCount);
            }
        }
    }

    protected abstract RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * A subclass whose header or footer count is above zero supplies its holders in these hooks;
     * the defaults return null.
     */
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /** Hook a subclass may call after binding its footer. */
    protected void onFooterBound() {
    }

}
