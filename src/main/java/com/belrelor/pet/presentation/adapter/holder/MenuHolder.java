/*
 * Hosts a two-column vertical grid of community categories inside one row. The constructor builds
 * a CommunityListAdapter3, registers this holder as both its item-click and category-click
 * listener, and attaches it to the nested RecyclerView. setItems passes data straight to that
 * inner adapter, while clicks and item positions are relayed outward to a MenuListener. Both click
 * paths end in onMoveCommunityListWithNotRefresh, and nothing here calls onCommItemClick.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityListItem;
import com.belrelor.pet.presentation.adapter.CommunityListAdapter3;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.Arrays;
import java.util.List;

public class MenuHolder extends SectionListAdapter.BindableViewHolder<String> implements OnItemPositionListener, OnItemClickListener<CommunityListItem>, CommunityListAdapter3.OnCateClickListener {
    private MenuListener listener;
    private RecyclerView recyclerView;
    private Context context;

    /**
     * Created once per holder. Its items change through setItems, not through bind.
     */
    private CommunityListAdapter3 adapter;

    public interface MenuListener{
        void onItemPosition(int itemPosition);
        void onCommItemClick(CommunityListItem item);
        void onMoveCommunityListWithNotRefresh(CommunityListItem item);

    }

    public MenuHolder(Context context, View view, RequestOptions glideOptions)
    {
        super(view);
        this.context = context;
        List<String> boardCodes = Arrays.asList(view.getContext().getResources().getStringArray(R.array.community_sort));
        adapter =new CommunityListAdapter3(context);
        adapter.setOnItemClickListener(this);
        recyclerView = view.findViewById(R.id.rv_community_menu);
        // A span count of 2 puts the categories in two columns, filled row by row because the
        // orientation is vertical.
        GridLayoutManager layoutManager = new GridLayoutManager(context,2);

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    public void setItems(List<CommunityListItem> items) {
        adapter.setItems(items);
    }

    public void setListener(MenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(CommunityListItem item)
    {
        // A click with a null item is dropped here, while onCateClick forwards a null item as
        // well.
        if(item != null && listener != null)
        {
            listener.onMoveCommunityListWithNotRefresh(item);
        }
    }

    @Override
    public void onCateClick(CommunityListItem item){
        if(listener != null){
            listener.onMoveCommunityListWithNotRefresh(item);
        }
    }

    @Override
    public void bind(String data) {
        super.bind(data);
    }

    public void setTitle(String title) {

    }

    @Override
    public void onItemPosition(int itemPosition) {
        if (listener != null) {
            listener.onItemPosition(itemPosition);
        }
    }

}
