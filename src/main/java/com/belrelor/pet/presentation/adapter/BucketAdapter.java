/*
 * Drives a RecyclerView of buckets made of one header row, the bucket rows and an empty-state
 * footer row. The header holder shows the total count, the current order type and a weekly list.
 * Its tab and item clicks are relayed through OnBucketListener to whoever set it. Weekly items may
 * arrive before or after the header holder is created, so they are kept in headerItems and pushed
 * into headerHolder whenever both exist. setTotalCnt and setOrderType only store values, which
 * reach the screen the next time the header is bound.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Bucket;
import com.belrelor.pet.domain.entity.BucketWeeklyListItem;
import com.belrelor.pet.presentation.adapter.holder.BucketListHolder;
import com.belrelor.pet.presentation.adapter.holder.BucketViewHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.glide.transform.CornerTransform;

import java.util.List;

public class BucketAdapter extends SectionListAdapter<Bucket> implements BucketListHolder.BucketListener
{
    private static final String TAG = "c";

    /**
     * Callbacks to the screen that owns the adapter; both are reached only through
     * BucketListHolder events relayed by this adapter.
     */
    public interface OnBucketListener
    {
        void onAdapterTabClick(String orderType);

        //주간 버킷 리스트 아이템 클릭 리스너
        void onCommItemClick(BucketWeeklyListItem bucketWeeklyListItem);
    }

    private OnBucketListener listener;
    private BucketListHolder headerHolder;
    private List<BucketWeeklyListItem> headerItems;

    private int totalCnt;
    private String orderType;
    /**
     * Shared by every BucketViewHolder created here, so the image transform is built once per
     * adapter.
     */
    private RequestOptions requestOptions;

    public BucketAdapter(Context context) {

        // Images are center-cropped, then rounded on the left corners with a radius of 4 dp
        // converted by DensityUtil.dp2Px for this context.
        requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new MultiTransformation(new CenterCropTransform(), new CornerTransform((int)DensityUtil.dp2Px(context, 4.0f), 0, CornerTransform.CornerPosition.LEFT)));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType)
    {
        // The holder is remembered so later setHeaderItems calls can update it directly, and
        // weekly items stored earlier are applied here at creation.
        BucketListHolder holder = new BucketListHolder(ViewUtil.inflateItemView(parent, R.layout.bucket_list_header));
        holder.setListener(this);
        headerHolder = holder;
        if(headerItems != null)
            holder.setItems(headerItems);
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_not_found_item), R.string.bucket_list_not_found);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new BucketViewHolder(ViewUtil.inflateItemView(parent, R.layout.bucket_list_item), requestOptions) ;
    }

    @Override
    protected int getHeaderItemCount()  {
        // The header row is present even while the bucket list is null.
        return 1;
    }

    @Override
    protected int getFooterItemCount() {

        // No footer while items are null, so the not-found row appears only after a list has been
        // set and turns out empty.
        if(getItems() == null)  return 0;

        return isEmpty() ? 1 : 0;
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BucketListHolder) viewHolder).bind(totalCnt, orderType);
    }

    // Stretches the empty-state footer over the space left below the header
    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final ViewGroup parentView = getRecyclerView();
        // Without a laid-out child there is no header height to subtract, so the footer keeps its
        // layout height.
        if(parentView == null || parentView.getChildCount() == 0) return;

        final int minHeight = (int) DensityUtil.dp2Px(parentView.getContext(), 150);

        // The space left is the RecyclerView's measured height minus its first child's, for
        // example 1800 - 600 = 1200 px; the footer height is replaced only when that exceeds 150
        // dp.
        final int resHeight = parentView.getMeasuredHeight() - parentView.getChildAt(0).getMeasuredHeight();

        if(resHeight > minHeight) {
            ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
            params.height = resHeight;
        }
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BucketViewHolder) viewHolder).bind(getItem(position));
    }

    @Override
    public void onTabClick(String orderType)
    {
        Logs2.Logger2.v(TAG, "onTabClickListener : " + orderType);

        // Tab clicks are dropped when no listener is set.
        if(listener != null) {
            listener.onAdapterTabClick(orderType);
        }
    }


    @Override
    public void onCommItemClick(BucketWeeklyListItem bucketWeeklyListItem)
    {
        // Null weekly items are filtered here, so the listener never receives null.
        if (listener != null && bucketWeeklyListItem != null) {
            listener.onCommItemClick(bucketWeeklyListItem);
        }
    }

    public void setListener(OnBucketListener listener){
        this.listener = listener;
    }

    public void setTotalCnt(int totalCnt)
    {
        this.totalCnt = totalCnt;
    }

    public void setOrderType(String orderType)
    {
        this.orderType = orderType;
    }

    @Override
    public void setItems(List<Bucket> itemList)
    {
        // The base class stores the list, and a full refresh follows because the footer count
        // depends on whether the list is empty.
        super.setItems(itemList);

        notifyDataSetChanged();
    }

    public void addItems(List<Bucket> itemList)
    {
        getItems().size();
        // Appends to the list already held by the base class, so setItems must have run first; the
        // whole list is then redrawn.
        getItems().addAll(itemList);
        notifyDataSetChanged();

    }

    //주간 베스트 리스트 정보 전달
    //Bucket Weekly Best List
    public void setHeaderItems(List<BucketWeeklyListItem> itemList){
        // Items passed in before the header holder exists are kept and applied when it is created.
        headerItems = itemList;
        if(headerHolder != null)
            headerHolder.setItems(itemList);
    }

    public void updateBucket(Bucket bucket)
    {
        if(getItems() == null)  return;

        // Bucket rows start after the header row, so offset begins at the header count and grows
        // with each list index: the bucket at index 2 is adapter position 3.
        int offset = getHeaderItemCount();
        for(Bucket item : getItems()) {
            // Matches by bucket number, copies the new data into the stored object and refreshes
            // only that row, stopping at the first match.
            if(item.getBucketNo() == bucket.getBucketNo()) {
                item.setBucket(bucket);
                Logs2.Logger2.v(TAG, "updateTopic notifyItemChanged : " + offset);
                notifyItemChanged(offset);
                break;
            }
            offset++;
        }
    }
}
