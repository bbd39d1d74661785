/*
 * Shows a scrollable list of WalkAreaItem names, lets the user pick one, and reports the pick
 * together with this view's depth. The inner adapter holds the items and the current selection,
 * and walkKind decides which name field each row shows and compares. A row click stores the item
 * as current, rebinds every row so only matching names are bold and selected, then calls this
 * view's onItemClick, which forwards to the OnWheelItemClickListener. A touch listener asks parent
 * views not to intercept move events, so drags stay with this list.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.WalkAreaItem;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class WalkSelectorWheelView extends RecyclerView implements OnItemClickListener<WalkAreaItem> {
    private WalkSelectorWheelView.OnWheelItemClickListener listener;
    private WalkSelectorWheelView.WalkAreaAdapter adapter;

    /**
     * Passed to each row's bind as the level selector (1, 2 or 3). depth is separate and is only
     * reported to the listener.
     */
    private int walkKind;
    private int depth = 0;

    public WalkSelectorWheelView(Context context) {
        super(context);
        init();
    }

    public WalkSelectorWheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WalkSelectorWheelView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public WalkAreaItem getCurrentObject() {
        // Returns the adapter's selection, or null before any row has been clicked.
        return adapter.getCurrentObject() != null ? adapter.getCurrentObject():null;
    }

    private void init() {
        adapter = new WalkSelectorWheelView.WalkAreaAdapter();
        setAdapter(adapter);
        addOnItemTouchListener(touchListener);
    }

    public int getDepth() {
        return depth;
    }

    public Object getItem(int position) {
        // Returns null when no list has been set; an empty list also gives null through the
        // adapter's getItem.
        return adapter.getItems() != null ? adapter.getItem(position) : null;
    }

    public void setDefaultString(String defaultString) {
        adapter.setDefaultString(defaultString);
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setEmptyitems() {
        // Sets an empty list rather than null, so getItems() stays non-null afterwards.
        adapter.setItems(new ArrayList<>());

    }


    public void setItems(@NonNull List items) {
        // Scrolls back to the top before the new list is shown.
        scrollToPosition(0);
        adapter.setItems(items);
    }

    public void setListener(WalkSelectorWheelView.OnWheelItemClickListener listener) {
        this.listener = listener;
        // Routes adapter clicks to this view's onItemClick. Until this is called, row clicks still
        // update the selection but notify no one.
        adapter.setListener(this);
    }

    public void setWalkKind(int walkKind) {
        this.walkKind = walkKind;
    }

    RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // Any move asks the parent not to intercept further events. Returning false lets
            // RecyclerView handle the gesture normally.
            if(e.getAction() == MotionEvent.ACTION_MOVE) {
                rv.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    };

    @Override
    public void onItemClick(WalkAreaItem item) {
        // Adds this view's depth to the item the adapter reports.
        if (listener != null)
            listener.onWheelItemClick(depth, item);
    }

    class WalkAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Captured in onAttachedToRecyclerView so a click can map a row view back to its adapter
         * position.
         */
        private RecyclerView recyclerView;
        private List<WalkAreaItem> items;
        /**
         * The last clicked item; setItems does not reset it.
         */
        private WalkAreaItem currentItem;
        private OnItemClickListener itemClickListener;

        public void setItems(List items) {
            this.items = items;
            setDefaultString("");
            notifyDataSetChanged();
        }
        public void setListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        public WalkAreaItem getCurrentObject() {
            return currentItem;
        }

        public WalkAreaItem getItem(int position) {
            // Returns null for a null or empty list; otherwise the position must be within range.
            return items != null && items.size() > 0 ? items.get(position) : null;
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        public List<WalkAreaItem> getItems() {
            return items;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            WalkItemHolder walkItemHolder = (WalkItemHolder) holder;
            // walkKind, not depth, decides which level the row displays.
            walkItemHolder.bind(items.get(position), walkKind);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = ViewUtil.inflateItemView(parent, R.layout.selector_wheel_item);
            return new WalkItemHolder(itemView);
        }

        class WalkItemHolder extends RecyclerView.ViewHolder {
            private TextView label;

            public WalkItemHolder(View view) {
                super(view);

                label = view.findViewById(R.id.tv_label);

            }

            // Shows the area name for the given level (1: sido, 2: sigungu, 3: umd); the selected one is bold
            public void bind(WalkAreaItem item, int _depth ) {
                // Name fields become strings through + "", so a null name shows and compares as
                // "null". For example, with walkKind 1 and a current item named "A", rows named
                // "A" are bold and selected and all others are normal; with no current item the
                // comparison string is empty. Any walkKind other than 1 to 3 leaves the label
                // untouched.
                if (1 == _depth) {
                    label.setText(item.getSido() + "");

                    String walkItem = "";
                    // getAdapter() here returns this view's adapter, cast back to read the current
                    // selection.
                    if(((WalkAreaAdapter)getAdapter()).getCurrentObject() != null) {
                        walkItem = ((WalkAreaAdapter)getAdapter()).getCurrentObject().getSido();
                    }

                    if ( walkItem.equals(item.getSido() + "")) {
                        // Every branch sets typeface, selected state and color, because a recycled
                        // holder still carries the styling of the row it last showed.
                        label.setTypeface(label.getTypeface(), Typeface.BOLD);
                        label.setSelected(true);
                        label.setTextColor(Color.parseColor("#0b0d0f"));

                    } else {
                        label.setTypeface(label.getTypeface(), Typeface.NORMAL);
                        label.setSelected(false);
                        label.setTextColor(Color.parseColor("#6a6d64"));
                    }
                } else if (2 == _depth) {
                    label.setText(item.getSigungu() + "");

                    String walkItem = "";
                    if(((WalkAreaAdapter)getAdapter()).getCurrentObject() != null) {
                        walkItem = ((WalkAreaAdapter)getAdapter()).getCurrentObject().getSigungu();
                    }

                    if ( walkItem.equals(item.getSigungu() + "")) {
                        label.setTypeface(label.getTypeface(), Typeface.BOLD);
                        label.setSelected(true);
                        label.setTextColor(Color.parseColor("#0b0d0f"));
                    } else {
                        label.setTypeface(label.getTypeface(), Typeface.NORMAL);
                        label.setSelected(false);
                        label.setTextColor(Color.parseColor("#6a6d64"));
                    }
                } else if (3 == _depth) {
                    label.setText(item.getUmd() + "");

                    String walkItem= "";
                    if(((WalkAreaAdapter)getAdapter()).getCurrentObject() != null) {
                        walkItem = ((WalkAreaAdapter)getAdapter()).getCurrentObject().getUmd();
                    }

                    if ( walkItem.equals(item.getUmd() + "")) {
                        label.setTypeface(label.getTypeface(), Typeface.BOLD);
                        label.setSelected(true);
                        label.setTextColor(Color.parseColor("#0b0d0f"));
                    } else {
                        label.setTypeface(label.getTypeface(), Typeface.NORMAL);
                        label.setSelected(false);
                        label.setTextColor(Color.parseColor("#6a6d64"));
                    }
                }
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // A new listener is set each time a holder is attached to the window, replacing the
            // previous one. The position is therefore read at click time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerView != null) {
                        int position = recyclerView.getChildAdapterPosition(v);
                        // The clicked row's position selects the item that becomes current.
                        currentItem = getItem(position);
                        // Rebinds every row so the old selection loses its bold style and the new
                        // one gains it.
                        getAdapter().notifyDataSetChanged();
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(getItem(position));
                        }
                    }
                }
            });
        }

        public void setDefaultString(String defaultString) {

        }

    }

    public interface OnWheelItemClickListener {
        /**
         * Receives the depth set through setDepth together with the clicked item.
         */
        public void onWheelItemClick(int depth, WalkAreaItem item);
    }
}
