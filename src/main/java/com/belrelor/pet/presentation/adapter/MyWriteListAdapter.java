/*
 * Lists the user's posts as body rows of a SectionListAdapter, followed by a single "not found"
 * footer when the tracked list is empty. setItems and addItems both update pendingItems, which
 * getFooterItemCount reads to decide whether to show the footer. Each CreatedPostHolder reports
 * its actions to this adapter, and the adapter forwards each action it handles to the
 * OnMyWriteActionListener, if one is set. updateItem and removeItem find rows by comJoinNo and
 * then refresh the whole list.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.CreatedPostsListItem;
import com.belrelor.pet.presentation.adapter.holder.CreatedPostHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class MyWriteListAdapter extends SectionListAdapter<CreatedPostsListItem.MyWriteList> implements CreatedPostHolder.OnPostActionListener {
    private OnMyWriteActionListener listener;
    /**
     * Read only when a holder is created, so setIsViewAll affects holders built after the call,
     * not ones already on screen.
     */
    private boolean viewAll=true;
    private RequestOptions requestOptions;
    /**
     * Tracks the list the footer depends on; while it is null, as before the first non-null
     * setItems, the footer shows.
     */
    List<CreatedPostsListItem.MyWriteList> pendingItems;

    public MyWriteListAdapter(Context context){
        // One options object is shared by all holders, combining centerCrop with a
        // MultiTransformation wrapping CenterCropTransform.
        requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new MultiTransformation(new CenterCropTransform()));
    }

    @Override
    protected int getBodyItemCount() {
        return super.getBodyItemCount();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        CreatedPostHolder holder = new CreatedPostHolder(ViewUtil.inflateItemView(parent, R.layout.my_write_list_item), requestOptions);
        holder.setViewAll(viewAll);
        holder.setListener(this);
        return holder;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CreatedPostHolder holder = (CreatedPostHolder) viewHolder;
        holder.bind(getItem(position));
    }


    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        // The message text is fixed when the footer holder is created, so the footer's bind step
        // only needs to call onFooterBound.
        return new TextViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_not_found_item), R.string.no_community_join);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onFooterBound();
    }

    // The "not found" footer is shown only when the current list is empty
    @Override
    protected int getFooterItemCount() {
        // For example, after setItems with three posts this returns 0, and after setItems with an
        // empty list it returns 1.
        return (pendingItems != null && pendingItems.size() > 0) ? 0 : 1;
    }

    @Override
    public void setItems(List items) {

        // A null argument leaves both the base list and pendingItems as they were, but the refresh
        // below still runs.
        if (items != null) {
            pendingItems = items;
            super.setItems(pendingItems);
        }
        notifyDataSetChanged();
    }

    public void addItems(ArrayList<CreatedPostsListItem.MyWriteList> items) {

        // Pages can only be added to an existing list; with no list set yet, the new items are
        // dropped.
        if(items == null || getItems() == null) return;

        // From here the footer follows the whole list, so rows already listed keep it hidden.
        getItems().addAll(items);
        // The base list was extended in place, so pendingItems now refers to that same list and
        // sees any later in-place change too.
        pendingItems = getItems();
        notifyDataSetChanged();
    }

    @Override
    public CreatedPostsListItem.MyWriteList getItem(int position) {
        return super.getItem(position);
    }

    /**
     * The action callbacks in this class forward their item to the matching listener method only
     * when a listener is set, so actions while none is set are lost.
     */
    @Override
    public void onContentClick(CreatedPostsListItem.MyWriteList listItem) {
        if(listener!=null) listener.onAdapterContentClick(listItem);
    }

    @Override
    public void onProfileClick(CreatedPostsListItem.MyWriteList listItem) {
        if (listener != null) listener.onAdapterProfile(listItem);
    }


    @Override
    public void onLike(CreatedPostsListItem.MyWriteList item) {
        if (listener != null) listener.onAdapterLike(item);
    }

    @Override
    public void onComment(CreatedPostsListItem.MyWriteList item) {
        if (listener != null) listener.onAdapterComment(item);
    }

    @Override
    public void onLikeList(CreatedPostsListItem.MyWriteList item) {
        if (listener != null) listener.onAdapterlikeList(item);
    }

    @Override
    public void onMore(CreatedPostsListItem.MyWriteList item) {
        if(listener != null) listener.onAdapterMore(item);
    }

    @Override
    public void onCommentReport(Comment item) {

    }

    @Override
    public void onReport(CreatedPostsListItem.MyWriteList item) {
        if(listener !=null) listener.onAdapterReport(item);
    }

    @Override
    public void onShare(CreatedPostsListItem.MyWriteList item) {
        if(listener !=null) listener.onAdapterShare(item);
    }

    public interface OnMyWriteActionListener{
        void onAdapterContentClick(CreatedPostsListItem.MyWriteList listItem);
        void onAdapterProfile(CreatedPostsListItem.MyWriteList item);
        void onAdapterComment(CreatedPostsListItem.MyWriteList item);
        void onAdapterMore(CreatedPostsListItem.MyWriteList item);
        void onAdapterlikeList(CreatedPostsListItem.MyWriteList item);
        void onAdapterLike(CreatedPostsListItem.MyWriteList item);
        void onAdapterReport(CreatedPostsListItem.MyWriteList item);
        void onAdapterShare(CreatedPostsListItem.MyWriteList item);
    }

    public void setListener(OnMyWriteActionListener listener) {
        this.listener = listener;
    }

    public void updateItem(CreatedPostsListItem.MyWriteList item) {
        // The index is counted by hand so that set() can replace the matching element while the
        // loop walks the list.
        int index = 0;
        for (CreatedPostsListItem.MyWriteList listItem: getItems()) {
            // Only the first row with the same comJoinNo is replaced, and the method returns at
            // once, so later duplicates keep their old data.
            if (listItem.getComJoinNo() == item.getComJoinNo()) {
                getItems().set(index, item);
                notifyDataSetChanged();
                return;
            }
            index++;
        }
    }

    public void removeItem(CreatedPostsListItem.MyWriteList item){
        // Removal happens inside the for-each loop, and the break right after it ends the
        // iteration; only the first match is removed.
        for (CreatedPostsListItem.MyWriteList listItem: getItems()) {
            if(listItem.getComJoinNo() == item.getComJoinNo()){
                getItems().remove(listItem);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Call this before the list creates its holders, since the flag is copied only when a holder
     * is built.
     */
    public void setIsViewAll(boolean b){
        viewAll = b;
    }

    public void setTotalCnt(int i){
    }

    public void setUserCheck(boolean b){
    }
}
