/*
 * Lists weekly bucket entries as plain body rows of SectionListAdapter, with no header or footer.
 * Each row holder gets one shared centre-crop Glide RequestOptions built in the constructor.
 * Replacing the items triggers a full refresh.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.BucketWeeklyListItem;
import com.belrelor.pet.presentation.adapter.holder.WeeklyListItemHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class BucketWeeklyAdapter extends SectionListAdapter<BucketWeeklyListItem>
{
    /**
     * Built once and handed to every row holder, so all rows load images with the same centre-crop
     * options.
     */
    private com.bumptech.glide.request.RequestOptions imageOptions;

    public BucketWeeklyAdapter(Context context)
    {
        this.imageOptions = new com.bumptech.glide.request.RequestOptions().centerCrop();
    }

    @Override
    protected int getBodyItemCount()
    {
        // A null or empty list both give 0 rows.
        return getItems() != null && getItems().size() > 0 ? getItems().size() : 0;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        WeeklyListItemHolder weeklyListItemHolder = (WeeklyListItemHolder) holder;

        weeklyListItemHolder.bind(getItem(position));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType)
    {
        return new WeeklyListItemHolder(ViewUtil.inflateItemView(parent, R.layout.bucket_weekly_item), imageOptions);
    }

    @Override
    public void setItems(List<BucketWeeklyListItem> items)
    {
        super.setItems(items);
        // A full refresh is needed because the whole list may change size and content.
        notifyDataSetChanged();
    }
}
