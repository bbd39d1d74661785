/*
 * Lists communities under one fixed header, with a not-found footer when the set list is empty.
 * The header holder shows joined communities and a community count. Because the header may be
 * created after data arrives, the joined items are cached and applied when it is built. Clicks
 * from the header and from body rows are funnelled through this adapter to a single
 * CommunityListener, which callers set with setListener.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.CommunityListItem;
import com.belrelor.pet.presentation.adapter.holder.CommunityHeaderHolder;
import com.belrelor.pet.presentation.adapter.holder.CommunityListHolder2;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.glide.transform.CornerTransform;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CommunityListAdapter extends SectionListAdapter<CommunityListItem> implements CommunityHeaderHolder.CommunityItemListener, CommunityListHolder2.CategoryClickListener {

    private RequestOptions imageOptions;
    private String menuId;
    private CommunityHeaderHolder headerHolder;
    private List<CommunityJoinListItem> headerItems;
    private CommunityListener listener;

    public CommunityListAdapter(Context context, String menuId) {
        this.menuId = menuId;
        imageOptions = new RequestOptions().centerCrop();
        // Center-crops and then rounds only the left corners with a 4dp radius. The same options
        // go to the header holder and to every body row.
        imageOptions = imageOptions.transform(new MultiTransformation(
                new CenterCropTransform(),
                new CornerTransform(
                        (int) DensityUtil.dp2Px(context, 4.0F),
                        0,
                        CornerTransform.CornerPosition.LEFT)
        ));
    }

    @Override
    protected int getHeaderItemCount() {
        return 1;
    }

    @Override
    protected int getFooterItemCount() {
        // Shows one empty-list footer only when a list has been set and is empty. A null list
        // shows neither rows nor the footer.
        return getItems() == null ? 0 : isEmpty() ? 1 : 0;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        CommunityHeaderHolder headerHolder = new CommunityHeaderHolder(ViewUtil.inflateItemView(parent, R.layout.community_header), true, imageOptions);
        headerHolder.setListener(this);
        // Keeps the latest header holder so communityCnt and setHeaderItems can reach it. Until
        // the header is first created, communityCnt does nothing; header items are kept for it.
        this.headerHolder = headerHolder;
        // Header items delivered before the header existed are applied here.
        if (headerItems != null)
            headerHolder.setItems(headerItems);
        return headerHolder;
    }


    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder headerHolder, int position) {
        ((CommunityHeaderHolder) headerHolder).bind(menuId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        CommunityListHolder2 holder = new CommunityListHolder2(ViewUtil.inflateItemView(parent, R.layout.community_item), imageOptions);
        holder.setListener(this);
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_not_found_item), R.string.no_community_join);
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommunityListItem Item = getItem(position);
        CommunityListHolder2 m = (CommunityListHolder2) holder;
        m.bind(Item);

    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Needs the RecyclerView and its first child, the header, to be present. Otherwise the
        // footer keeps its layout height.
        ViewGroup rv = getRecyclerView();
        if (rv == null || rv.getChildAt(0) == null) {
            return;
        }

        // stretch the empty-list footer over the space left below the header
        int MINIMUM_DP = (int) DensityUtil.dp2Px(rv.getContext(), 150.0F);
        int full = rv.getMeasuredHeight();
        int filled = rv.getChildAt(0).getMeasuredHeight();
        // For example, a 1600px list with a 600px header leaves 1000px. If 150dp comes to 450px,
        // the footer is stretched to 1000px; a gap smaller than 150dp leaves its height as
        // inflated.
        if (full - filled > MINIMUM_DP)
            holder.itemView.getLayoutParams().height = full - filled;
    }

    /**
     * The count goes straight to the header holder. A call made before the header exists is
     * dropped, not stored for later.
     */
    public void communityCnt(int cnt) {
        if (getHeaderHolder() != null)
            getHeaderHolder().setTvCommunityCount(cnt);
    }

    public void setListener(CommunityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStarClick(CommunityListItem item, View v) {
        // Row clicks reach the outside only through the CommunityListener. With none set they are
        // ignored.
        if (listener != null)
            listener.onStarClick(item, v);
    }

    @Override
    public void onCateClick(CommunityListItem item) {
        if (listener != null)
            listener.onCateClick(item);
    }

    @Override
    public void onItemPosition(int position) {
        // Position events from rows are reported to the listener as onOrderPosition.
        if (listener != null)
            listener.onOrderPosition(position);
    }

    public CommunityHeaderHolder getHeaderHolder() {
        return headerHolder != null ? headerHolder : null;
    }

    /**
     * Appends into the list the superclass already holds, so setItems must first have been given a
     * non-null list that accepts additions. The whole view is then refreshed.
     */
    public void addItems(List items) {

            getItems().addAll(items);
            notifyDataSetChanged();

    }

    public void setHeaderItems(List<CommunityJoinListItem> items) {
        // Stored so a header created later can be filled in onCreateHeaderViewHolder.
        headerItems = items;
        if (getHeaderHolder() != null)
          getHeaderHolder().setItems(items);
    }

    @Override
    public void onCommItemClick(CommunityJoinListItem item) {
        // Null items from the header are not passed on.
        if (listener != null && item != null)
            listener.onCommItemClick(item);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public CommunityListItem getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Single sink for the header and row events this adapter forwards.
     */
    public interface CommunityListener {
        void onOrderPosition(int position);
        void onStarClick(CommunityListItem item, View v);
        void onCateClick(CommunityListItem item);
        void onCommItemClick(CommunityJoinListItem item);

    }
}
