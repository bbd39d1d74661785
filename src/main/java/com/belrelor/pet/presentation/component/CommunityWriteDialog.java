/*
 * Shows a dialog listing the community boards a user can write to, as a two-column grid. The
 * constructor takes the full board list. In onCreate, the layout is bound, the board list is
 * copied and certain boards are removed from the copy, and the remaining list is handed to an
 * inner adapter. Tapping a row's title passes that board to the listener set through setListener.
 * The close text and the close button both dismiss the dialog.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityListItem;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommunityWriteDialog extends androidx.appcompat.app.AppCompatDialog {

    public interface OnWriteItemClickListener {

        void onWriteItemClick(CommunityListItem item);
    }

    /**
     * The constructor overwrites this with the caller's list. onCreate filters a copy, so the
     * caller's list is never modified here.
     */
    private ArrayList<CommunityListItem> items = new ArrayList<>();
    private Context                      context;

    private CommunityWriteAdapter adapter;
    private TextView              closeText;
    private ImageButton           closeButton;
    private RecyclerView          recyclerView;

    public CommunityWriteDialog(Context context, ArrayList<CommunityListItem> items) {
        super(context);
        this.context = context;
        this.items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_write_dialog);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        recyclerView = findViewById(R.id.rv_community_write);
        closeText = findViewById(R.id.tv_community_close);
        closeButton = findViewById(R.id.ib_community_close);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A GridLayoutManager is a LinearLayoutManager, so it can be held in this type. Vertical
        // orientation fills two cells per row and scrolls the rows downward.
        LinearLayoutManager layoutManager = new GridLayoutManager(this.context, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        adapter = new CommunityWriteAdapter();

        // comNo -1, 0, 25, 30 항목은 작성 목록에서 제외
        ArrayList<CommunityListItem> removeItems = new ArrayList<>(this.items);
        // Each loop removes only the first item with its comNo and then stops, so a duplicate
        // entry would stay. For example, comNos [-1, 0, 3, 25, 30, 7] leave [3, 7] after the four
        // passes.
        for (int i = 0; i < removeItems.size(); i++) {
            if (removeItems.get(i).getComNo() == -1) {
                removeItems.remove(i);
                break;
            }
        }

        for (int i = 0; i < removeItems.size(); i++) {
            if (removeItems.get(i).getComNo() == 0) {
                removeItems.remove(i);
                break;
            }
        }

        for (int i = 0; i < removeItems.size(); i++) {
            if (removeItems.get(i).getComNo() == 25) {
                removeItems.remove(i);
                break;
            }
        }

        for (int i = 0; i < removeItems.size(); i++) {
            if (removeItems.get(i).getComNo() == 30) {
                removeItems.remove(i);
                break;
            }
        }

        // The adapter's setItems override also calls notifyDataSetChanged, so the grid shows the
        // filtered list as soon as the adapter is attached.
        adapter.setItems(removeItems);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Read when a row is tapped, not when the row is bound, so the listener can be set or replaced
     * after the dialog is shown.
     */
    private OnWriteItemClickListener writeItemListener;

    public void setListener(OnWriteItemClickListener writeItemListener) {
        this.writeItemListener = writeItemListener;
    }

    private class CommunityWriteAdapter extends SectionListAdapter<CommunityListItem> {

        @Override
        protected int getBodyItemCount() {
            // Reports zero rows both when the list is null and when it is empty.
            if (getItems() != null && getItems().size() > 0) return getItems().size();
            return 0;
        }

        @Override
        protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
            CommunityWriteViewHolder viewHolder = (CommunityWriteViewHolder) holder;
            CommunityListItem item = getItem(position);
            viewHolder.bind(item);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
            return new CommunityWriteViewHolder(
                    ViewUtil.inflateItemView(parent, R.layout.community_write_dialog_row));
        }

        @Override
        public void setItems(List<CommunityListItem> dataList) {
            super.setItems(dataList);
            // Rebuilds every row after each replacement of the list.
            notifyDataSetChanged();
        }

        class CommunityWriteViewHolder extends BindableViewHolder<CommunityListItem> {

            private TextView titleText;

            public CommunityWriteViewHolder(View v) {
                super(v);
                titleText = v.findViewById(R.id.tv_community_write_title);
            }

            @Override
            public void bind(CommunityListItem item) {
                super.bind(item);

                titleText.setText(item.getComName());

                // A new listener is set on every bind, so a reused row reports the item it
                // currently shows. Selecting an item does not dismiss the dialog.
                titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (writeItemListener != null) writeItemListener.onWriteItemClick(item);
                    }
                });

            }
        }
    }
}
