/*
 * Shows follow search results in a sectioned RecyclerView. Body rows are follower_item views bound
 * by FollowSearchViewHolder, and a single "not found" footer appears only while items2 is empty.
 * setFollowItems appends results and passes the list to the base adapter, and setItemClear empties
 * it. Each holder gets the adapter's tag and mode and reports clicks back here.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.FollowSearchListItem;
import com.belrelor.pet.presentation.adapter.holder.FollowSearchViewHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FollowSearchAdapter  extends SectionListAdapter<FollowSearchListItem> implements FollowSearchViewHolder.FollowerItemClickListener {

  private Context context;
  /**
   * Only the three-argument constructor creates this list; the footer count, body binding,
   * setFollowItems and setItemClear all read it.
   */
  private List<FollowSearchListItem> items2;
  private String followTag = "";
  private int mode = -3;

  public FollowSearchAdapter(Context context) {
    this.context = context;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
    View itemView = ViewUtil.inflateItemView(parent, R.layout.follow_not_found_item);
    // The footer text comes from the search-not-found string resource given to the holder; binding
    // adds no data.
    return new TextViewHolder(itemView, R.string.follow_search_not_list);
  }

  @Override
  protected void onBindFooterViewHolder(RecyclerView.ViewHolder h, int idx) {
    getRecyclerView();
  }

  @Override
  protected int getFooterItemCount() {
    // One footer row while no results are held, none otherwise.
    if (items2.size() > 0) {
      return 0;
    } else {
      return 1;
    }
  }

  public FollowSearchAdapter(Context context, String tag, int mode) {
    this.context = context;
    this.followTag = tag;
    this.mode = mode;
    items2 = new ArrayList<>();
  }

  @Override
  protected void onBindBodyViewHolder(RecyclerView.ViewHolder h, int idx) {
    FollowSearchViewHolder fsh = (FollowSearchViewHolder) h;
    fsh.bind(items2.get(idx), context);
  }

  @Override
  protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
    View itemView = ViewUtil.inflateItemView(parent, R.layout.follower_item);
    FollowSearchViewHolder bean = new FollowSearchViewHolder(itemView, followTag, mode);
    bean.setListener(this);
    return bean;
  }

  public void setFollowItems(List<FollowSearchListItem> follow) {
    // A null or empty result list is ignored; otherwise results are appended to what is already
    // held, so repeated calls add up.
    if (follow != null && follow.size() > 0) {
      for (int i = 0 ; i < follow.size(); i ++) {
        items2.add(follow.get(i));
      }
      setItems(items2);
      notifyDataSetChanged();
    }
  }

  public void setItemClear() {
    // After clearing, getFooterItemCount returns 1, so the not-found footer appears on the
    // refresh.
    items2.clear();
    notifyDataSetChanged();
  }

  @Override
  public void onFollowerItemClick(int pos) {

  }
}
