/*
 * Shows a horizontal strip of adoption entries inside a sectioned list, with a "more" link above
 * it. The constructor plugs a BucketListAdapter into the RecyclerView. It registers this holder as
 * the click listener for both the link and the adapter's items, so both kinds of click are
 * forwarded to the one AdoptListListener set by the owner. Entries arrive through setItems, not
 * through bind.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Adopt;
import com.belrelor.pet.presentation.adapter.BucketListAdapter;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class AdoptListHolder extends SectionListAdapter.BindableViewHolder implements View.OnClickListener, OnItemClickListener<Adopt> {
    private BucketListAdapter adapter;
    private RecyclerView recyclerView;
    private TextView moreView;
    private AdoptListListener listener;

    public AdoptListHolder(View itemView) {
        super(itemView);
        moreView = itemView.findViewById(R.id.tv_more);
        moreView.setOnClickListener(this);

        adapter = new BucketListAdapter(itemView.getContext());

        recyclerView = itemView.findViewById(R.id.rv_need_adopt);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Item clicks from the inner adapter come back to onItemClick, which relays them; nothing
        // is forwarded until setListener has been called.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void bind(Object data) {
        super.bind(data);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_more && listener != null) {
            listener.onMoreClick();
        }
    }

    /**
     * Replaces the inner adapter's contents; bind never touches them, so the owner must call this
     * to fill the strip.
     */
    public void setItems(List<Adopt> items) {
        adapter.setItems(items);
    }

    public void setListener(AdoptListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(Adopt item) {
        if(listener != null) {
            listener.onClickAdoptItem(item);
        }
    }

    public interface AdoptListListener {
        void onMoreClick();
        void onClickAdoptItem(Adopt item);
    }
}
