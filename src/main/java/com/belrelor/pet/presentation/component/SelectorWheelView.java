/*
 * A RecyclerView list of SelectorViewObject names. Tapping a row makes it current, redraws every
 * row so that only rows with the current name appear bold and in the selected color, and reports
 * the tap together with this wheel's depth. The inner adapter owns the items and the current
 * object, and the outer view forwards its item setters to it. setListener makes this view the
 * adapter's click listener, which then passes clicks on to a WheelItemClickListener. Taps are
 * reported only after setListener, but highlighting works without it.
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

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.SelectorViewObject;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectorWheelView extends RecyclerView implements OnItemClickListener<SelectorViewObject> {
    /**
     * Never read by the wheel itself; it is returned unchanged in onWheelItemClick.
     */
    private int depth = 0;

    private WheelItemClickListener listener;

    private SelectorAdapter adapter;

    public interface WheelItemClickListener {
        public void onWheelItemClick(int depth, SelectorViewObject item);
    }

    public SelectorWheelView(Context context) {
        super(context);
        init();
    }

    public SelectorWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectorWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        adapter = new SelectorAdapter();
        setAdapter(adapter);

        addOnItemTouchListener(touchListener);
    }

    RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            int action = e.getAction();

            // On a drag the parent is told not to intercept, so an enclosing scroll container does
            // not take the gesture away. Returning false still lets the RecyclerView handle the
            // event itself.
            if (action == MotionEvent.ACTION_MOVE) {
                rv.getParent().requestDisallowInterceptTouchEvent(true); //부모 view 막기
            }


            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    };


    public SelectorViewObject getCurrentObject() {
        return adapter.getCurrentObject();
    }

    public int getDepth() {
        return depth;
    }

    /**
     * Returns null when no list has been set, and an empty list also gives null through
     * adapter.getItem. For any other list, an out-of-range position throws from List.get.
     */
    public Object getItem(int position) {
        if (adapter.getItems() != null) {
            return adapter.getItem(position);
        }

        return null;
    }

    public void setDefaultString(String title) {
        adapter.setDefaultString(title);
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setEmptyitems() {
        adapter.setItems(new ArrayList<SelectorViewObject>());
    }

    public void setItems(List items) {
        // items setting 시 맨 위로 스크롤
        this.scrollToPosition(0);

        // The adapter keeps its current object across new lists, so a row in the new list with the
        // same name is shown highlighted.
        adapter.setItems(items);
    }

    public void setListener(WheelItemClickListener listener) {
        this.listener = listener;
        // The adapter reports to this view rather than to the given listener, so onItemClick can
        // add the depth before forwarding.
        adapter.setListener(this);
    }

    @Override
    public void onItemClick(SelectorViewObject item) {
        if (listener != null) {
            listener.onWheelItemClick(depth, item);
        }
    }

    class SelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<SelectorViewObject> items;
        private OnItemClickListener listener;
        /**
         * Set only by a tap; setItems does not reset it.
         */
        private SelectorViewObject currentObject;


        /**
         * Kept from onAttachedToRecyclerView so the click handler can map a tapped view to its
         * position. It is null until the adapter is attached, and taps are ignored while it is
         * null.
         */
        private RecyclerView recyclerView;

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);

            this.recyclerView = recyclerView;
        }

        class ItemViewHolder extends ViewHolder {
            private TextView labelView;

            public ItemViewHolder(View itemView) {
                super(itemView);

                labelView = (TextView) itemView.findViewById(R.id.tv_label);
            }

            public void bind(SelectorViewObject item) {
                // Appending an empty string turns a null name into the text "null", and the
                // comparison below uses the same form.
                labelView.setText(item.getName() + "");

                String currentName = "";

                // getAdapter() here returns the wheel's own adapter, which is the same instance as
                // the enclosing SelectorAdapter.
                if( ((SelectorAdapter) getAdapter()).getCurrentObject() != null) {
                    currentName = ((SelectorAdapter) getAdapter()).getCurrentObject().getName();
                }

                // Rows are matched by name, so every row whose name equals the current object's
                // name is highlighted.
                if(currentName.equals(item.getName() + "")) {
                    labelView.setTypeface(labelView.getTypeface(), Typeface.BOLD);

                    labelView.setSelected(true);
                    labelView.setTextColor(Color.parseColor("#0b0d0f"));

                } else {

                    // Typeface.create derives a normal style from the current face, because a
                    // recycled row may still carry bold from an earlier bind.
                    labelView.setTypeface(Typeface.create(labelView.getTypeface(), Typeface.NORMAL));

                    labelView.setSelected(false);
                    labelView.setTextColor(Color.parseColor("#6a6d64"));

                }
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ((ItemViewHolder) holder).bind(items.get(position));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(ViewUtil.inflateItemView(parent, R.layout.selector_wheel_item));
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            super.onViewAttachedToWindow(holder);

            // A new click listener is set each time a row is attached, replacing any earlier one
            // on that view.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(recyclerView != null) {

                        final int itemPosition = recyclerView.getChildAdapterPosition(v);

                        currentObject = getItem(itemPosition);

                        // Rebinding every row is what moves the bold highlight off the previous
                        // selection.
                        getAdapter().notifyDataSetChanged();

                        if (listener != null) {
                            listener.onItemClick(getItem(itemPosition));
                        }
                    }
                }
            });
        }

        public SelectorViewObject getCurrentObject() {
            return currentObject;
        }

        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        public List<SelectorViewObject> getItems() {
            return items;
        }

        public SelectorViewObject getItem(int position) {
            // Guards only against null and empty lists; any other position goes straight to
            // List.get.
            return items != null && items.size() > 0 ? items.get(position) : null;
        }

        public void setItems(List items) {
            this.items = items;
            setDefaultString("");
            notifyDataSetChanged();
        }

        public void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        public void setDefaultString(String text) {
        }


    }
}
