/*
 * Lists adoption entries as body rows only, because the header and footer counts are fixed at
 * zero. The constructor builds one Glide option set: a center crop plus rounding of the top
 * corners by 4 dp. Every row holder receives that same instance, so image styling is decided here
 * rather than on each bind. Replacing the items triggers a full refresh of the list.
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
import com.belrelor.pet.presentation.adapter.holder.AdoptViewHolder2;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.glide.transform.CornerTransform;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class BucketListAdapter extends SectionListAdapter<Adopt> {
    private RequestOptions glideOptions;

    public BucketListAdapter(Context context) {
        // DensityUtil turns 4 dp into pixels for this context's display, so the corner radius
        // scales with screen density. The context is used only here and is not kept.
        glideOptions = new RequestOptions().centerCrop().transform(
                new MultiTransformation<>(
                        new CenterCropTransform(),
                        new CornerTransform((int) DensityUtil.dp2Px(context, 4), 0, CornerTransform.CornerPosition.TOP)
                )
        );
    }

    @Override
    protected int getBodyItemCount() {
        return super.getBodyItemCount();
    }

    @Override
    public void setItems(List<Adopt> items) {
        super.setItems(items);
        // Redraws every row after the list is replaced, so positions and row contents follow the
        // new items.
        notifyDataSetChanged();
    }

    @Override
    protected int getHeaderItemCount() {
        return 0;
    }

    @Override
    protected int getFooterItemCount() {
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int layoutId) {
        View root = ViewUtil.inflateItemView(parent, R.layout.stray_need_adopt_item);
        // Every body holder gets the same options object built in the constructor, so changing
        // glideOptions later would not restyle holders already created.
        return new AdoptViewHolder2(root, glideOptions);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int layoutId) {
        View root = ViewUtil.inflateItemView(parent, R.layout.common_not_found_item);
        return new TextViewHolder(root, R.string.bucket_list_not_found);
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdoptViewHolder2 adoptHolder = (AdoptViewHolder2) holder;
        adoptHolder.bind(getItem(position));
    }

    public void setOrderType(String orderType) {
    }

    public void setListener(StrayProtectAdapter.OnRetryListener onRetryListener) {
    }

    public void setTotalCnt(int totalCnt) {
    }
}
