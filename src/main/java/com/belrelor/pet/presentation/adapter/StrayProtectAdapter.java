/*
 * Shows abandoned-animal entries in a RecyclerView under a header row that carries a retry
 * control, with a not-found footer when the loaded list is empty. The header's retry button is
 * wired to this adapter on every bind and forwarded to OnRetryListener. setItems replaces the list
 * and addItems appends to it, and both are followed by a full refresh.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Abandonment;
import com.belrelor.pet.presentation.adapter.holder.AbandonmentHolder;
import com.belrelor.pet.presentation.adapter.holder.RetryHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.glide.transform.CornerTransform;

import java.util.List;

public class StrayProtectAdapter extends SectionListAdapter<Abandonment> implements RetryHolder.RetryListener
{
    private OnRetryListener listener;
    private RequestOptions requestOptions;

    public StrayProtectAdapter(Context context){
        // Images are center-cropped and rounded on the top corners with a radius of 4 dp converted
        // by DensityUtil.dp2Px.
        requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new MultiTransformation(new CenterCropTransform(), new CornerTransform((int)DensityUtil.dp2Px(context, 4.0f), 0, CornerTransform.CornerPosition.TOP)));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new RetryHolder(ViewUtil.inflateItemView(parent, R.layout.stray_protect_header));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_not_found_item), R.string.stray_protect_not_found);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new AbandonmentHolder(ViewUtil.inflateItemView(parent, R.layout.stray_protect_item), requestOptions);
    }

    /**
     * The listener is set on bind rather than at creation, so every bind points the header's retry
     * control back at this adapter.
     */
    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((RetryHolder) viewHolder).setListener(this);
    }

    // Stretches the empty-state footer over the space left below the first child
    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        final ViewGroup parentView = getRecyclerView();
        if(parentView != null) {
            final int minHeight = (int) DensityUtil.dp2Px(parentView.getContext(), 150);
            // A missing first child counts as zero height, so the footer may take the whole
            // RecyclerView height, for example 1800 px, when that exceeds 150 dp.
            View child = parentView.getChildAt(0);
            final int childHeight = child != null ? child.getMeasuredHeight() : 0;
            final int resHeight = parentView.getMeasuredHeight() - childHeight;

            if(resHeight > minHeight) {
                ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
                params.height = resHeight;
            }
        }
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((AbandonmentHolder) viewHolder).bind(getItem(position));
    }

    @Override
    public void setItems(List<Abandonment> itemList) {
        super.setItems(itemList);
        notifyDataSetChanged();
    }

    @Override
    public void onRetryBtnClick() {
        if(listener != null)
            listener.onRetryBtnClick();
    }

    public interface OnRetryListener{
        void onRetryBtnClick();
    }

    public void setListener(OnRetryListener listener){
        this.listener = listener;
    }

    public void setTotalCnt(int totalCnt)
    {
    }

    public void setOrderType(String orderType)
    {
    }

    /**
     * Appends to the list held by the base class, so setItems must have run first; the full
     * refresh also covers the footer count dropping from 1 to 0.
     */
    public void addItems(List<Abandonment> itemList)
    {
        getItems().addAll(itemList);
        notifyDataSetChanged();
    }

    @Override
    protected int getFooterItemCount() {
        // No footer until a list is set; an empty list then gives one not-found row.
        if(getItems() == null)  return 0;

        return isEmpty() ? 1 : 0;
    }

    @Override
    protected int getHeaderItemCount() {
        // The retry header row is always present.
        return 1;
    }
}
