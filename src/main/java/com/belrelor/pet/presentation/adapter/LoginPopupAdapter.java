/*
 * Shows a list of popup entries, each a close_ad_item row bound by LoginPopupHolder using shared
 * Glide options. While binding, it hides the top area of the first row and the bottom area of the
 * last. A click that a holder reports sends a click log for that popup, then opens its call URL,
 * first through DeepLinkHandler and otherwise with an ACTION_VIEW intent.
 */
package com.belrelor.pet.presentation.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.PetApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.LoginPopupResponse.Data;
import com.belrelor.pet.presentation.adapter.holder.LoginPopupHolder;
import com.belrelor.pet.util.DeepLinkHandler;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoginPopupAdapter extends SectionListAdapter<Data> implements LoginPopupHolder.ClosePopupClickListener {

  /**
   * Glide options shared by every holder; centerInside scales an image down to fit the view
   * without cropping.
   */
  private com.bumptech.glide.request.RequestOptions imageOptions;
  private Activity activity;

  public LoginPopupAdapter(Activity activity) {
    this.activity = activity;
    new ArrayList<>();
    this.imageOptions = new com.bumptech.glide.request.RequestOptions().centerInside();
  }

  @Override
  protected void onBindBodyViewHolder(RecyclerView.ViewHolder h, int idx) {
    LoginPopupHolder lph = (LoginPopupHolder) h;
    Data item = getItem(idx);
    lph.bind(item);
    // The top area is hidden on the first row and the bottom area on the last, so both appear only
    // between popups; a single row hides both.
    if(idx == 0){
      lph.rl_top.setVisibility(View.GONE);
    }else {
      lph.rl_top.setVisibility(View.VISIBLE);
    }
    if(getItems().size()-1 == idx){
      lph.rl_bottom.setVisibility(View.GONE);
    } else {
      lph.rl_bottom.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
    View itemView = ViewUtil.inflateItemView(parent, R.layout.close_ad_item);
    LoginPopupHolder vh = new LoginPopupHolder(itemView, imageOptions);
    vh.setListener(this);
    return vh;
  }

  @Override
  public void setItems(List<Data> items) {
    super.setItems(items);
    notifyDataSetChanged();
  }

  @Override
  public Data getItem(int index) {
    return super.getItem(index);
  }

  @Override
  public void onClosePopupItemClick(int pos) {
    if(getItems() != null) {
      // Any exception while building or sending the click log is caught, so logging failures do
      // not stop the link handling below; the log result itself is ignored.
      try {
        PetApi api = new PetApi();
        api.sendClickLog(String.valueOf(getItems().get(pos).getPopupNo()), "popup", new ResultCallback<ApiResponse>() {
          @Override
          public void onResult(ApiResponse res) {
          }
        });
      } catch (Exception e) {}

      String link = getItems().get(pos).getCallUrl();
      // A null or empty callUrl ends the click here. Otherwise DeepLinkHandler.checkNativeScheme
      // is tried first, and the URL is opened with an ACTION_VIEW intent only when that returns
      // false. A missing app to handle it is silently ignored.
      if (link != null && !link.equals("")) {
        if (!DeepLinkHandler.checkNativeScheme(activity, getItems().get(pos).getCallUrl())) {
          try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            activity.startActivity(intent);
          } catch (ActivityNotFoundException e) {

          }
        }
      }
    }
  }
}
