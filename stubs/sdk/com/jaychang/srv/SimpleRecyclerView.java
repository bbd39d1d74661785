// Stand-in for SimpleRecyclerView (com.jaychang.srv.SimpleRecyclerView): a RecyclerView that shows
// a list of cells, each inflating its own layout; vertical unless another layout manager is set.
package com.jaychang.srv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SimpleRecyclerView extends RecyclerView {

    private final CellAdapter adapter = new CellAdapter();

    public SimpleRecyclerView(Context context) {
        this(context, null);
    }

    public SimpleRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Layout attributes such as a grid layout mode, a span count or dividers are ignored here,
        // while the library reads them from the XML; this stub always starts with a vertical
        // LinearLayoutManager.
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void addCell(SimpleCell<?, ?> cell) {
        adapter.cells.add(cell);
        adapter.notifyItemInserted(adapter.cells.size() - 1);
    }

    public void removeAllCells() {
        adapter.cells.clear();
        adapter.notifyDataSetChanged();
    }

    /** Binds the cell at position again, handing it the payload. */
    public void updateCell(int position, Object payload) {
        adapter.notifyItemChanged(position, payload);
    }

    private static class CellAdapter extends RecyclerView.Adapter<SimpleViewHolder> {

        final List<SimpleCell<?, ?>> cells = new ArrayList<>();
        /** One view type per cell class and layout. */
        private final List<SimpleCell<?, ?>> types = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            SimpleCell<?, ?> cell = cells.get(position);
            for (int i = 0; i < types.size(); i++) {
                SimpleCell<?, ?> type = types.get(i);
                if (type.getClass() == cell.getClass() && type.getLayoutRes() == cell.getLayoutRes()) {
                    return i;
                }
            }
            types.add(cell);
            return types.size() - 1;
        }

        @Override
        public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SimpleCell<?, ?> cell = types.get(viewType);
            View view = LayoutInflater.from(parent.getContext()).inflate(cell.getLayoutRes(), parent, false);
            return cell.onCreateViewHolder(parent, view);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder holder, int position) {
            bind(holder, position, null);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder holder, int position, List<Object> payloads) {
            bind(holder, position, payloads.isEmpty() ? null : payloads.get(0));
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void bind(SimpleViewHolder holder, int position, Object payload) {
            SimpleCell cell = cells.get(position);
            cell.onBindViewHolder(holder, position, holder.itemView.getContext(), payload);
        }

        @Override
        public long getItemId(int position) {
            return cells.get(position).getItemId();
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }
    }
}
