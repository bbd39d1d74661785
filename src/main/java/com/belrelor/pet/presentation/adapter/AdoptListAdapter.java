/*
 * Shows Adopt entries in a sectioned RecyclerView list. SectionListAdapter asks this class for
 * body and footer holders: each body row becomes an AdoptViewHolder, and the footer becomes a
 * TextViewHolder with a not-found message. One Glide RequestOptions is built in the constructor
 * and handed to every body holder, so all rows share the same crop and rounded-corner transform.
 * New data arrives through setItems or addItems; addItems appends and then rebinds the whole list.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Adopt;
import com.belrelor.pet.presentation.adapter.holder.AdoptViewHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.glide.transform.CornerTransform;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class AdoptListAdapter extends SectionListAdapter<Adopt> {
    /**
     * Shared by every body holder. The corner radius inside it is fixed from the Context passed at
     * construction.
     */
    private RequestOptions glideOptions;

    public AdoptListAdapter(Context context){
        super();
        // Center-crops first, then rounds only the top corners by 4dp converted to pixels, for
        // example 12px at a density of 3.
        this.glideOptions = new RequestOptions()
                .centerCrop()
                .transform(new MultiTransformation<>(
                    new CenterCropTransform(),
                    new CornerTransform((int)(DensityUtil.dp2Px(context, 4)), 0, CornerTransform.CornerPosition.TOP)));
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) { }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer is sized against the attached RecyclerView's measured height. With no
        // RecyclerView, or no laid-out child, the footer keeps its own layout height.
        ViewGroup recyclerView = getRecyclerView();
        if (recyclerView != null && recyclerView.getChildCount() > 0) {
            int emptyViewMinHeight = (int) DensityUtil.dp2Px(recyclerView.getContext(), 150);
            // Space left below the first child. For example, a 1200px list with a 300px first
            // child leaves 900px; at density 3 the 150dp minimum is 450px, so the footer becomes
            // 900px tall.
            int emptySpaceHeight = recyclerView.getMeasuredHeight() - recyclerView.getChildAt(0).getMeasuredHeight();

            // Stretch the footer over the remaining space when it is tall enough
            if (emptySpaceHeight > emptyViewMinHeight) {
                View itemView = holder.itemView;
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.height = emptySpaceHeight;
            }
        }
    }

    public void addItems(List<Adopt> items){
        int itemCount = getItems().size();
        // Appends to the list returned by getItems, so that list must be non-null and modifiable.
        // notifyDataSetChanged then rebinds every row, not only the new ones.
        getItems().addAll(items);
        notifyDataSetChanged();

    }
    @Override
    public void setItems(List<Adopt> items) {

        super.setItems(items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_not_found_item), R.string.bucket_list_not_found);
    }

    @Override
    protected int getBodyItemCount() {
        // A null or empty list yields zero body rows, so no body holder is created or bound.
        if (getItems() == null || getItems().size() <= 0) {
            return 0;
        }
        return getItems().size();
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        Adopt item = getItem(position);
        // The cast relies on onCreateBodyViewHolder, which only ever creates AdoptViewHolder
        // instances for body rows.
        AdoptViewHolder viewHolder = (AdoptViewHolder) holder;
        viewHolder.bind(item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new AdoptViewHolder(ViewUtil.inflateItemView(parent, R.layout.stray_adopt_list_item), glideOptions);
    }

    public void setOrderType(String orderType) {

    }

    public void setTotalCnt(int totalCnt) {

    }
}
