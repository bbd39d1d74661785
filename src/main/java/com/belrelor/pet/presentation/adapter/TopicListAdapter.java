/*
 * Shows a list of topic-like items whose concrete type depends on menuCode. Under MNU020 entries
 * are BucketTopic, and under MNU010 they are CommunityJoinListItem; they are matched by their join
 * number. There is no header, and footers show either a not-found notice or a list footer. Each
 * row action from a TopicViewHolder is turned into the item at that index and forwarded to a
 * TopicItemListener. updateTopic, removeItem and getItemFromNo scan the items linearly and act
 * only on the first match.
 */
package com.belrelor.pet.presentation.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.presentation.adapter.holder.TopicViewHolder;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class TopicListAdapter extends SectionListAdapter<Object> implements TopicViewHolder.OnTopicActionListener {
    private static final String TAG = "l0";
    private TopicItemListener listener;
    private String menuCode;

    public interface TopicItemListener {
        void onListItemLikeList(Object o);
        void onListItemHeartClick(Object o);
        void onListItemComment(Object o);
        void onListItemProfileClick(Object o);
        void onListItemShareClick(Object o);
        void onListItemReportClick(Object o);
        void onListItemMoreClick(Object o);
        void onListItemContentClick(Object o);
    }

    public TopicListAdapter(String menuCode) {
        this.menuCode = menuCode;
    }

    @Override
    protected int getHeaderItemCount() {
        return 0;
    }

    @Override
    protected int getFooterItemCount() {
        // Footer count rules: a null list gives 0, an empty list gives 1 (the notice), more than
        // 20 rows give 2, and otherwise 1. For example, 21 rows get two footers and 20 rows get
        // one.
        return getItems() == null ? 0 : isEmpty() ? 1 : getBodyItemCount() > 20 ? 2 : 1;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        TopicViewHolder holder = new TopicViewHolder(ViewUtil.inflateItemView(parent, R.layout.bucket_topic_item), menuCode);
        holder.setListener(this);
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        // Only types 3 and 4 are produced by getFooterItemViewType.
        switch (viewType) {
            case 4:
                return new TextViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_not_found_item), R.string.bucket_list_not_found);
            case 3:
                return new SimpleViewHolder(ViewUtil.inflateItemView(parent, R.layout.bucket_topic_footer));
            default:
                return null;
        }
    }

    // 4: empty-list notice, 3: list footer
    @Override
    protected int getFooterItemViewType(int position) {
        // When two footers are shown, both get type 3.
        return this.isEmpty() ? 4 : 3;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        TopicViewHolder m = (TopicViewHolder) holder;
        m.bind(item);
    }

    @Override
    public void setItems(List<Object> items) {
        super.setItems(items);
        notifyDataSetChanged();
    }

    public void setListener(TopicItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getItems() == null)
            return;
        // Only the not-found footer is resized. The list footer keeps its inflated height.
        int viewtype = holder.getItemViewType();
        if(viewtype == 4) {
            ViewGroup rv = getRecyclerView();
            if (rv == null)
                return;

            int MINIMUM_DP = (int) DensityUtil.dp2Px(rv.getContext(), 150.0F);
            int filled = 100;
            // The notice is set to 100px only when 150dp converts to fewer than 100px; otherwise
            // its layout height is left unchanged.
            if (filled > MINIMUM_DP)
                holder.itemView.getLayoutParams().height = filled;
        }
    }

    @Override
    public void onItemHeartClick(int idx) {
        // Each row callback maps the row index to its item with getItem and forwards it. Without a
        // listener the event is dropped.
        if (listener != null)
            listener.onListItemHeartClick(getItem(idx));
    }

    @Override
    public void onTopicComment(int idx) {
        if (listener != null)
            listener.onListItemComment(getItem(idx));
    }

    @Override
    public void onTopicLikeList(int idx) {
        if (listener != null)
            listener.onListItemLikeList(getItem(idx));
    }

    @Override
    public void onTopicItemProfileClick(int idx) {
        if (listener != null)
            listener.onListItemProfileClick(getItem(idx));
    }

    @Override
    public void onTopicItemShareClick(int idx) {
        if (listener != null)
            listener.onListItemShareClick(getItem(idx));
    }

    @Override
    public void onTopicItemMoreClick(int idx) {
        if (listener != null)
            listener.onListItemMoreClick(getItem(idx));
    }

    @Override
    public void onTopicItemReportClick(int idx) {
        if (listener != null)
            listener.onListItemReportClick(getItem(idx));
    }

    @Override
    public void onTopicContentClick(int idx) {
        if (listener != null)
            listener.onListItemContentClick(getItem(idx));
    }

    /**
     * Item must be the same type as the list entries for the current menuCode, since both are
     * cast. Any other menuCode matches nothing.
     */
    public void updateTopic(Object item) {
        int idx = getHeaderItemCount();
        if (getItems() == null)
            return;

        for (Object topic : getItems()) {
            if (topic != null && item != null) {
                if ("MNU020".equals(menuCode)) {
                    // Matches by join number and copies item into the stored object with setTopic,
                    // so the list keeps the same instance.
                    if (((BucketTopic)topic).getBucketJoinNo() == ((BucketTopic)item).getBucketJoinNo()) {
                        ((BucketTopic) topic).setTopic(((BucketTopic)item));
                        Logs2.Logger2.v(TAG, "updateTopic notifyItemChanged : " + idx);
                        // idx counts every entry, nulls included, starting after the zero headers,
                        // so it is the adapter position of the match. Only the first match is
                        // updated.
                        notifyItemChanged(idx);
                        return;
                    }
                } else if ("MNU010".equals(menuCode)) {
                    if (((CommunityJoinListItem)topic).getComJoinNo() == ((CommunityJoinListItem)item).getComJoinNo()) {
                        ((CommunityJoinListItem)topic).setItem(((CommunityJoinListItem)item));
                        Logs2.Logger2.v(TAG, "updateComJoin notifyItemChanged : " + idx);
                        notifyItemChanged(idx);
                        return;
                    }
                }
            }
            idx++;
        }
    }

    public void setTotalCnt(int cnt) {

    }

    /**
     * joinNo is compared directly with each entry's join number. The idx counter is used only in
     * the log message.
     */
    public void removeItem(int joinNo) {
        int idx = 0;
        if (getItems() == null)
            return;

        for (Object topic : getItems()) {
            if (topic != null) {
                if ("MNU020".equals(menuCode)) {
                    if (((BucketTopic) topic).getBucketJoinNo() == joinNo) {
                        // Returning right after remove keeps the for-each loop from stepping on
                        // over a list it has just changed, which would throw
                        // ConcurrentModificationException. The full refresh also shifts the
                        // positions of later rows.
                        getItems().remove(topic);
                        Logs2.Logger2.v(TAG, "updateTopic notifyItemChanged : " + idx);
                        notifyDataSetChanged();
                        return;
                    }
                } else if ("MNU010".equals(menuCode)) {
                    if (((CommunityJoinListItem)topic).getComJoinNo() == joinNo) {
                        getItems().remove(topic);
                        Logs2.Logger2.v(TAG, "updateComJoin notifyItemChanged : " + idx);
                        notifyDataSetChanged();
                        return;
                    }
                }
            }
            idx++;
        }
    }

    /**
     * Redraws the row whose join number matches and returns that entry. When nothing matches, idx
     * ends equal to the number of items and that index is passed to getItem.
     */
    public Object getItemFromNo(int joinNo) {
        int idx = getHeaderItemCount();
        if (getItems() != null) {
            for (Object topic : getItems()) {
                if (topic != null) {
                    if ("MNU020".equals(menuCode)) {
                        if (((BucketTopic)topic).getBucketJoinNo() == joinNo) {
                            ((BucketTopic) topic).setTopic(((BucketTopic)topic));
                            Logs2.Logger2.v(TAG, "updateTopic notifyItemChanged : " + idx);
                            notifyItemChanged(idx);
                            break;
                        }
                    } else if ("MNU010".equals(menuCode)) {
                        if (((CommunityJoinListItem)topic).getComJoinNo() == joinNo) {
                            ((CommunityJoinListItem) topic).setItem(((CommunityJoinListItem) topic));
                            Logs2.Logger2.v(TAG, "updateComJoin notifyItemChanged : " + idx);
                            notifyItemChanged(idx);
                            break;
                        }
                    }
                }
                idx++;
            }
        }

        return getItem(idx);
    }
}
