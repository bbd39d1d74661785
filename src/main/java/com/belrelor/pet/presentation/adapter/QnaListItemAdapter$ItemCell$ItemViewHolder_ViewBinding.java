/*
 * Fills the twelve view fields of an ItemViewHolder from the inflated row view and empties them
 * again on unbind. Every lookup is required: the id must exist under source, and for typed lookups
 * the view must be of the named class, or the lookup throws. unbind may be called once; a second
 * call throws because the holder reference is already gone.
 */
package com.belrelor.pet.presentation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrelor.pet.R;

public class QnaListItemAdapter$ItemCell$ItemViewHolder_ViewBinding implements Unbinder {
  private QnaListItemAdapter.ItemCell.ItemViewHolder holder;

  public QnaListItemAdapter$ItemCell$ItemViewHolder_ViewBinding(
      QnaListItemAdapter.ItemCell.ItemViewHolder holder, View source) {
    this.holder = holder;

    holder.loBody = Utils.findRequiredViewAsType(source, R.id.loBody, "field 'loBody'", RelativeLayout.class);
    holder.textUserNickName = Utils.findRequiredViewAsType(source, R.id.textUserNickName, "field 'textUserNickName'", TextView.class);
    holder.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    holder.loReport = Utils.findRequiredViewAsType(source, R.id.loReport, "field 'loReport'", LinearLayout.class);
    // btnReport has no type check because the holder declares it as a plain View.
    holder.btnReport = Utils.findRequiredView(source, R.id.btnReport, "field 'btnReport'");
    holder.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    holder.textPetInfo = Utils.findRequiredViewAsType(source, R.id.textPetInfo, "field 'textPetInfo'", TextView.class);
    holder.textCategory = Utils.findRequiredViewAsType(source, R.id.textCategory, "field 'textCategory'", TextView.class);
    holder.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    // Here the field name and the layout id differ (textReport versus tv_report). The quoted
    // string names the field for the error message.
    holder.textReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'textReport'", TextView.class);
    holder.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_Body, "field 'rlBody'", RelativeLayout.class);
    holder.info_contents_tv = Utils.findRequiredViewAsType(source, R.id.info_contents_tv, "field 'info_contents_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.holder be cleared first, so a later call sees null and throws,
    // while the fields can still be nulled through the local.
    QnaListItemAdapter.ItemCell.ItemViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.loBody = null;
    holder.textUserNickName = null;
    holder.textTime = null;
    holder.loReport = null;
    holder.btnReport = null;
    holder.textStatus = null;
    holder.textPetInfo = null;
    holder.textCategory = null;
    holder.textTitle = null;
    holder.textReport = null;
    holder.rlBody = null;
    holder.info_contents_tv = null;
  }
}
