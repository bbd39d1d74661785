/*
 * Shows one bucket as a header row, its topics as body rows, and one or two footer rows, all
 * through the shared header/body/footer scheme of SectionListAdapter. Header and footer rows exist
 * only while a bucket is set, so setBucket decides whether anything besides topics is shown.
 * Clicks from the header and topic holders come back into this adapter, are matched to a topic,
 * and are forwarded to the single BucketTopicListener. removeTopic, updateTopic and setBucket
 * change the data and then send the narrowest RecyclerView notification that keeps row positions
 * correct.
 */
package com.belrelor.pet.presentation.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Bucket;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.presentation.adapter.holder.BucketHolder;
import com.belrelor.pet.presentation.adapter.holder.BucketTopicHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;
import com.belrelor.pet.util.Logs2.Logger2;

public class BucketTopicAdapter2 extends SectionListAdapter<BucketTopic> implements BucketHolder.SortListener, BucketTopicHolder.OnTopicItemListener
{
    private static final String                TAG       = "e";
    /**
     * Receives every forwarded click; while it is null, all click callbacks return without doing
     * anything.
     */
    private              BucketTopicAdapter2.BucketTopicListener listener;
    private              Bucket                bucket;
    /**
     * Passed to the header on each bind; setting it does not refresh the header by itself.
     */
    private              int                   totalCnt;

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        BucketTopicHolder bucketTopicHolder = (BucketTopicHolder) holder;

        // Body rows are bound with body-relative positions, so getItem is not offset by the
        // header.
        bucketTopicHolder.bind(getItem(position));
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        BucketHolder bucketHolder = (BucketHolder) holder;

        bucketHolder.bind(bucket);
        // The count is rebound with the bucket, so a new total shows the next time row 0 is bound,
        // for example after setBucket.
        bucketHolder.bindTotalCnt(totalCnt);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Without a bucket there are no footer rows, so this guards against a stray bind.
        if (bucket == null)
            return;

        // 4: empty list notice
        if (holder.getItemViewType() == 4)
        {
            ViewGroup parentView = getRecyclerView();
            if (parentView != null && parentView.getChildCount() > 0)
            {
                // Example: at density 2, 150dp is 300px and 52dp is 104px, so with a 1000px list
                // and a 400px first child the notice gets 1000 - 400 - 104 = 496px, which is above
                // 300 and is applied.
                int cmpMinHeight = (int) DensityUtil.dp2Px(parentView.getContext(), 150);
                // Takes the first attached child as the header, so the measured space is what
                // remains below it.
                int headerHeight = parentView.getChildAt(0).getMeasuredHeight();
                int newHeight    = parentView.getMeasuredHeight() - headerHeight - (int) DensityUtil.dp2Px(parentView.getContext(), 52);


                // stretch the empty notice over the space left below the header
                if (newHeight > cmpMinHeight)
                {
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

                    layoutParams.height = newHeight;
                }
            }
        }
    }

    @Override
    protected int getFooterItemViewType(int footerPosition)
    {
        // 4: empty list notice, 3: topic list footer
        return isEmpty() ? 4 : 3;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType)
    {
        BucketHolder bucketHolder = new BucketHolder(ViewUtil.inflateItemView(parent, R.layout.bucket_topic_header));

        bucketHolder.setListener(this);

        return bucketHolder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType)
    {
        BucketTopicHolder bucketTopicHolder = new BucketTopicHolder(ViewUtil.inflateItemView(parent, R.layout.bucket_topic_item));
        bucketTopicHolder.setListener(this);
        return bucketTopicHolder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int itemViewType)
    {
        switch (itemViewType)
        {
            case 4:
                return new TextViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_not_found_item), R.string.bucket_list_not_found);
            case 3:
                return new SimpleViewHolder(ViewUtil.inflateItemView(parent, R.layout.bucket_topic_footer));
        }

        // Any other view type gets no holder, since getFooterItemViewType only returns 3 or 4.
        return null;
    }

    @Override
    protected int getHeaderItemCount()
    {
        return bucket == null ? 0 : 1;
    }

    @Override
    protected int getFooterItemCount()
    {
        if (bucket == null)
            return 0;
        else if (isEmpty())
            return 1;
        else
            return getBodyItemCount() > 20 ? 2 : 1;
    }

    public Bucket getBucket()
    {
        return bucket;
    }

    @Override
    public void onHeaderSortSelect(String type)
    {
        // Sorting is ignored until a bucket is set, matching the header only existing then.
        if (this.bucket == null || listener == null)
            return;

        listener.onAdapterSortSelected(type);
    }

    @Override
    public void onTopicItemHeartClick(int position)
    {
        // -1 is RecyclerView's NO_POSITION value, which a holder reports once it is detached from
        // the adapter, so such clicks are dropped.
        if (listener == null || position == -1)
            return;

        listener.onAdapterTopicHeartClick(getItemAt(position));
    }

    @Override
    public void onTopicItemProfileClick(int position)
    {
        if (listener == null || position == -1)
            return;

        listener.onAdapterTopicProfileClick(getItemAt(position));
    }

    @Override
    public void onTopicLikeList(BucketTopic bucketTopic)
    {
        if (listener == null)
            return;

        listener.onAdapterTopicLikeList(bucketTopic);
    }

    @Override
    public void onTopicComment(BucketTopic bucketTopic)
    {
        if (listener == null)
            return;

        listener.onAdapterTopicComment(bucketTopic);
    }

    @Override
    public void onTopicItemReportClick(int position)
    {
        if (listener == null || position == -1)
            return;

        listener.onAdapterTopicReportClick(getItemAt(position));
    }

    @Override
    public void onTopicContentClick(BucketTopic bucketTopic)
    {
        if (listener == null)
            return;

        listener.onAdapterTopicContentClick(bucketTopic);
    }

    @Override
    public void onTopicItemShareClick(int position)
    {
        if (listener == null || position == -1)
            return;

        listener.onAdapterTopicShareClick(getItemAt(position));
    }

    @Override
    public void onTopicItemMoreClick(int position)
    {
        if (listener == null || position == -1)
            return;

        listener.onAdapterTopicMoreClick(getItemAt(position));
    }

    public void removeTopic(BucketTopic bucketTopic)
    {
        // Only the first topic with a matching join number is removed.
        if (getItems() == null) return;
        boolean flag = false;
        int     i    = 0;
        for (BucketTopic item : getItems())
        {
            if (item.getBucketJoinNo() == bucketTopic.getBucketJoinNo())
            {
                Logger2.v(TAG, "deleteTopic : " + i);
                flag = true;
                break;
            }
            i++;
        }
        if (flag)
        {
            // The footer count must be read before removal so it can be compared afterwards.
            int footerCount = getFooterItemCount();
            getItems().remove(i);
            // Adapter positions of topics are offset by the header row, for example list index 0
            // is row 1.
            notifyItemRemoved(getHeaderItemCount() + i);
            // Going from 21 to 20 topics also drops the second footer, the last row.
            if (footerCount > getFooterItemCount())
                notifyItemRemoved(getItemCount());
            // Removing the last topic turns the footer, now in the removed row's place, into the
            // empty list notice.
            else if (isEmpty())
                notifyItemRangeChanged(getHeaderItemCount(), getFooterItemCount());
        }
    }

    public void setBucket(Bucket bucket)
    {
        boolean hadBucket = this.bucket != null;
        this.bucket = bucket;

        // Row 0 is the header while a bucket is set, so only that row is rebound. Setting or
        // clearing the bucket adds or drops the header and footer rows, so all rows are refreshed.
        if (hadBucket && bucket != null)
            notifyItemChanged(0);
        else
            notifyDataSetChanged();
    }

    public void setListener(BucketTopicListener listener)
    {
        this.listener = listener;
    }

    /**
     * No notification is sent here; pair it with a call that rebinds the header.
     */
    public void setTotalCnt(int totalCnt)
    {
        this.totalCnt = totalCnt;
    }

    public void updateTopic(BucketTopic bucketTopic)
    {
        // Starts at the header count so the counter tracks adapter positions, not list indexes.
        int position = getHeaderItemCount();

        if (getItems() == null) return;
        for (BucketTopic item : getItems())
        {
            if (item != null && bucketTopic != null && item.getBucketJoinNo() == bucketTopic.getBucketJoinNo())
            {
                // The stored item is updated in place rather than replaced, so the list keeps the
                // same object.
                item.setTopic(bucketTopic);
                Logger2.v(TAG, "updateTopic notifyItemChanged : " + position);
                // Only the first match is refreshed; null topics in the list or argument are
                // skipped.
                notifyItemChanged(position);
                break;

            }
            position++;
        }
    }

    public interface BucketTopicListener
    {
        void onAdapterTopicLikeList(BucketTopic bucketTopic);

        void onAdapterTopicComment(BucketTopic bucketTopic);

        void onAdapterTopicHeartClick(BucketTopic bucketTopic);

        void onAdapterTopicProfileClick(BucketTopic bucketTopic);

        void onAdapterSortSelected(String type);

        void onAdapterTopicReportClick(BucketTopic bucketTopic);

        void onAdapterTopicMoreClick(BucketTopic bucketTopic);

        void onAdapterTopicContentClick(BucketTopic bucketTopic);

        void onAdapterTopicShareClick(BucketTopic bucketTopic);
    }
}
