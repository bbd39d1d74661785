/*
 * Shows a list of CommunityTopIntellectListItem entries as a horizontal strip inside a list row
 * and passes a tapped entry to a MyHomeListener. The constructor creates one
 * CommunityTopIntellectAdapter per holder with the caller's RequestOptions, attaches it through a
 * horizontal LinearLayoutManager and registers this holder as its click listener, so bind only has
 * to hand each new list to that adapter.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityTopIntellectListItem;
import com.belrelor.pet.presentation.adapter.CommunityTopIntellectAdapter;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class TopIntellectHolder extends SectionListAdapter.BindableViewHolder<List<CommunityTopIntellectListItem>> implements OnItemPositionListener, OnItemClickListener<CommunityTopIntellectListItem> {

    private CommunityTopIntellectAdapter adapter;
    private MyHomeListener listener;
    private RecyclerView recyclerView;

    public TopIntellectHolder(Context context, View itemView, RequestOptions requestOptions) {
        super(itemView);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_top_intellecdt_list);
        adapter = new CommunityTopIntellectAdapter(context, requestOptions);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemPosition(int position) {
    }

    public void setListener(MyHomeListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(List<CommunityTopIntellectListItem> topIntellect) {
        super.bind(topIntellect);
        // Rebinding replaces the items of the existing adapter, so the same RecyclerView and
        // adapter serve every bind.
        adapter.setItems(topIntellect);
    }

    @Override
    public void onItemClick(CommunityTopIntellectListItem size) {
        // A null item is ignored; otherwise the clicked item goes to the listener set through
        // setListener.
        if (size != null){
            listener.onMoveMyHome(size);
        }
    }

    public interface MyHomeListener{
        void onMoveMyHome(CommunityTopIntellectListItem item);
    }
}
