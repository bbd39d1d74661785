/*
 * Connects the view fields of the Q&A search row holder to the views found by id in the row
 * layout, and clears them again on unbind. Each lookup is required: a missing view, or one of the
 * wrong type, fails here with a message naming the field. unbind may be called once; a second call
 * throws because the target has already been dropped.
 */
package com.belrelor.pet.presentation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrelor.pet.R;

public class QnaSearchListItemAdapter$ItemCell$ItemViewHolder_ViewBinding implements Unbinder {
  private QnaSearchListItemAdapter.ItemCell.ItemViewHolder target;

  public QnaSearchListItemAdapter$ItemCell$ItemViewHolder_ViewBinding(
      QnaSearchListItemAdapter.ItemCell.ItemViewHolder target, View source) {
    this.target = target;

    target.loBody = Utils.findRequiredViewAsType(source, R.id.loBody, "field 'loBody'", RelativeLayout.class);
    target.textUserNickName = Utils.findRequiredViewAsType(source, R.id.textUserNickName, "field 'textUserNickName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.loReport = Utils.findRequiredViewAsType(source, R.id.loReport, "field 'loReport'", LinearLayout.class);
    // btnReport is looked up without a type check because its field is declared as a plain View.
    target.btnReport = Utils.findRequiredView(source, R.id.btnReport, "field 'btnReport'");
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    target.textPetInfo = Utils.findRequiredViewAsType(source, R.id.textPetInfo, "field 'textPetInfo'", TextView.class);
    target.textCategory = Utils.findRequiredViewAsType(source, R.id.textCategory, "field 'textCategory'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.info_contents_tv = Utils.findRequiredViewAsType(source, R.id.info_contents_tv, "field 'info_contents_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    QnaSearchListItemAdapter.ItemCell.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before clearing the fields is what makes a repeat unbind
    // detectable.
    this.target = null;

    // Nulling each field releases the holder's references to the row's views.
    target.loBody = null;
    target.textUserNickName = null;
    target.textTime = null;
    target.loReport = null;
    target.btnReport = null;
    target.textStatus = null;
    target.textPetInfo = null;
    target.textCategory = null;
    target.textTitle = null;
    target.info_contents_tv = null;
  }
}
