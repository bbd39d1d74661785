/*
 * Lists follow entries in a sectioned RecyclerView. Body rows are follower_item views bound by
 * FollowInfoHolder, and a single "not found" footer appears only while the list is empty.
 * setFollowItems appends each response's follow list to items3 and passes that list to the base
 * adapter. Each holder gets the adapter's tag and mode and reports clicks back here.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.FollowInfoListItem;
import com.belrelor.pet.domain.entity.response.FollowInfoResponse;
import com.belrelor.pet.presentation.adapter.holder.FollowInfoHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FollowInfoAdapter extends SectionListAdapter<FollowInfoListItem> implements FollowInfoHolder.FollowerItemListener {

  private Context context;
  /**
   * Only the three-argument constructor creates this list, and the footer count and body binding
   * both read it.
   */
  private List<FollowInfoListItem> items3;
  private String followTag = "";
  private int mode = -3;


  public FollowInfoAdapter(Context context) {
    this.context = context;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
    View itemView = ViewUtil.inflateItemView(parent, R.layout.follow_not_found_item);
    // The footer text comes from the string resource given to the holder; binding adds no data.
    return new TextViewHolder(itemView, R.string.follow_not_found_list);
  }

  @Override
  protected void onBindFooterViewHolder(RecyclerView.ViewHolder h, int idx) {
    getRecyclerView();
  }

  @Override
  protected int getFooterItemCount() {
    // One footer row while no items are held, none otherwise.
    if(items3.size() > 0){
      return 0;
    }else{
      return 1;
    }
  }

  public FollowInfoAdapter(Context context, String tag, int mode) {
    this.context = context;
    this.followTag = tag;
    this.mode = mode;
    items3 = new ArrayList<>();
  }

  @Override
  protected void onBindBodyViewHolder(RecyclerView.ViewHolder h, int idx) {

    FollowInfoHolder wh = (FollowInfoHolder) h;
    wh.bind(items3.get(idx), context);
  }

  @Override
  protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
    View itemView = ViewUtil.inflateItemView(parent, R.layout.follower_item);
    FollowInfoHolder bean = new FollowInfoHolder(itemView, followTag, mode);
    bean.setListener(this);
    return bean;
  }

  /**
   * Entries are appended, so successive responses add up; when the follow list is null, items and
   * display stay as they were.
   */
  public void setFollowItems(FollowInfoResponse follow) {
    if (follow.getData().getFlwList() != null) {
      for (int i = 0 ; i < follow.getData().getFlwList().size(); i ++) {
        items3.add(follow.getData().getFlwList().get(i));
      }
      setItems(items3);
      notifyDataSetChanged();
    }
  }

  /**
   * Clicks reported by holders arrive here but trigger no action.
   */
  @Override
  public void onFollowerItemClick(int pos) {
  }
}
