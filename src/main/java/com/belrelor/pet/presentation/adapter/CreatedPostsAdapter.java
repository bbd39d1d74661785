/*
 * Lists the user's own posts (MyWriteList) under a single pet-list header, with a "not found"
 * footer when the reported total is zero. The adapter is both the header's listener and every post
 * holder's listener, and it forwards each callback to one CreatedPostsListener. A callback is
 * dropped when no listener is set. Header data may arrive before or after the header holder
 * exists: setHeaderItems stores the list, and onCreateHeaderViewHolder applies it. Posts are
 * matched by getComJoinNo when removing or replacing them.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CreatedPostsListItem.MyWriteList;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.presentation.adapter.holder.CreatedPostsHolder;
import com.belrelor.pet.presentation.adapter.holder.PetListViewHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class CreatedPostsAdapter extends SectionListAdapter<MyWriteList> implements PetListViewHolder.PetListListener, CreatedPostsHolder.MyPostsClickListener {

    private CreatedPostsListener listener;
    /**
     * Used only to decide whether the footer shows. setTotalCnt does not notify, so a new value
     * takes effect at the next refresh, such as the one setItems triggers.
     */
    private int totalCount;
    /**
     * Read only when the header holder is created. Changing it later does not affect a header that
     * already exists.
     */
    private boolean userChecked;
    /**
     * Keeps the last list passed to setItems or addItems.
     */
    List<MyWriteList> itemCache;
    private PetListViewHolder headerViewHolder;
    private List<PetInfo> headerItems;
    private RequestOptions requestOptions;


    public CreatedPostsAdapter(Context context) {
        // Built once and shared by every post holder.
        requestOptions = new RequestOptions().centerCrop().transform(new MultiTransformation<>(new CenterCropTransform()));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(
                ViewUtil.inflateItemView(parent, R.layout.common_not_found_item), R.string.no_community_join);
    }

    /**
     * Appends to the list the base already holds, so setItems must have supplied a list first. A
     * null argument is ignored without any refresh.
     */
    public void addItems(List items) {
        if (items != null) {
            itemCache = items;
            getItems().addAll(this.itemCache);
            notifyDataSetChanged();

        }
    }

    @Override
    protected int getBodyItemCount() {
        return super.getBodyItemCount();
    }

    @Override
    protected int getFooterItemCount() {
        // The footer depends on totalCount, not on the loaded items. For example, a totalCount of
        // 0 adds one footer row even if items are present, and any other value adds none.
        return totalCount == 0 ? 1:0;
    }

    @Override
    public MyWriteList getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void onAddPetClick() {
        if (this.listener != null) {
            this.listener.onAddPetClick();
        }
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CreatedPostsHolder postsHolder = (CreatedPostsHolder)viewHolder;
        postsHolder.bind(getItem(position));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder =
                new CreatedPostsHolder(ViewUtil.inflateItemView(parent, R.layout.created_posts_item), requestOptions);
        ((CreatedPostsHolder)viewHolder).setListener(this);
        return viewHolder;
    }

    @Override
    public void onItemPosition(int position) {
        if (this.listener != null) {
            this.listener.onOrderPosition(position);
        }
    }

    @Override
    public void onMyPostsClick(MyWriteList post) {
        if (this.listener != null) {
            this.listener.onMyPostsClick(post);
        }
    }

    @Override
    public void onPetItemClick(int position) {
        if (this.listener != null) {
            this.listener.onPetItemClick(position);
        }
    }

    public void removeItem(MyWriteList post) {
        // Stops at the first post with a matching getComJoinNo. The break right after remove
        // matters: continuing a for-each over a list modified this way would throw
        // ConcurrentModificationException. If no post matches, nothing changes and nothing is
        // redrawn.
        for (MyWriteList item : getItems()) {
            if (item.getComJoinNo() == post.getComJoinNo()) {
                getItems().remove(item);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Reaches the header once it has been created. Items passed before that are kept for it.
     */
    public void setHeaderItems(List<PetInfo> items) {
        headerItems = items;
        if (headerViewHolder != null) {
            headerViewHolder.setItems(items);
        }
    }

    @Override
    public void setItems(List items) {
        if (items != null) {
            itemCache = items;
            super.setItems(this.itemCache);
            notifyDataSetChanged();
        }
    }

    public void setListener(CreatedPostsListener listener) {
        this.listener = listener;
    }

    public void setTotalCnt(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUserCheck(boolean userChecked) {
        this.userChecked = userChecked;
    }

    public void updateItem(MyWriteList post) {
        // index advances alongside the loop so set can replace the matched post in place. set does
        // not change the list's size, so iteration stays valid, and only the first match is
        // replaced.
        int index = 0;
        for (MyWriteList item : getItems()) {
            if (item.getComJoinNo() == post.getComJoinNo()) {
                getItems().set(index, post);
                notifyDataSetChanged();
                break;
            }
            index++;
        }
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewGroup parent = getRecyclerView();

        // Without an attached RecyclerView or a laid-out first child there is nothing to measure,
        // so the footer keeps its inflated height.
        if (parent == null || parent.getChildAt(0) == null) return;

        // Stretch the empty view over the space left below the header
        int minSize = (int) DensityUtil.dp2Px(parent.getContext(), 150f);
        // Child 0 is the first visible child, which is the header when the list is scrolled to the
        // top. Example: parent 1200px and header 400px give 800px. With 150dp being 450px at
        // density 3, 800 > 450, so the footer becomes 800px tall. A result of 300px would keep the
        // inflated height.
        int height = parent.getMeasuredHeight() - parent.getChildAt(0).getMeasuredHeight();

        if (height > minSize) {
            viewHolder.itemView.getLayoutParams().height = height;
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        PetListViewHolder holder = new PetListViewHolder(
                ViewUtil.inflateItemView(parent, R.layout.my_home_header), userChecked);
        holder.setListener(this);
        // Kept so that later setHeaderItems calls can update the live header directly.
        headerViewHolder = holder;
        if (headerItems != null)
            holder.setItems(headerItems);
        return holder;
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PetListViewHolder holder = (PetListViewHolder)viewHolder;
        // Header data reaches the holder through setItems, so bind gets no item.
        holder.bind(null);
    }

    @Override
    protected int getHeaderItemCount() {
        // The header is always present, even when there are no posts.
        return 1;
    }

    public interface CreatedPostsListener {
        void onAddPetClick();
        void onMyPostsClick(MyWriteList post);
        void onOrderPosition(int pos);
        void onPetItemClick(int pos);
    }
}
