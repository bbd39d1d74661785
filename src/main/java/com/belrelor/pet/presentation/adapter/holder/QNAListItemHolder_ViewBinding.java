/*
 * Performs the view lookups behind ButterKnife.bind for QNAListItemHolder. The constructor assigns
 * each of the eight public view fields from the source view, and unbind sets every one of them
 * back to null. The binding keeps its target only until unbind, so a second unbind throws instead
 * of clearing again.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrelor.pet.R;

public class QNAListItemHolder_ViewBinding implements Unbinder {
  private QNAListItemHolder target;

  public QNAListItemHolder_ViewBinding(QNAListItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field name appears in that error message.
    target.loBody = Utils.findRequiredViewAsType(source, R.id.loBody, "field 'loBody'", RelativeLayout.class);
    target.textUserNickName = Utils.findRequiredViewAsType(source, R.id.textUserNickName, "field 'textUserNickName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.btnReport = Utils.findRequiredViewAsType(source, R.id.btnReport, "field 'btnReport'", LinearLayout.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    target.textPetInfo = Utils.findRequiredViewAsType(source, R.id.textPetInfo, "field 'textPetInfo'", TextView.class);
    target.textCategory = Utils.findRequiredViewAsType(source, R.id.textCategory, "field 'textCategory'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QNAListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent, which is what makes a repeated
    // unbind fail.
    this.target = null;

    target.loBody = null;
    target.textUserNickName = null;
    target.textTime = null;
    target.btnReport = null;
    target.textStatus = null;
    target.textPetInfo = null;
    target.textCategory = null;
    target.textTitle = null;
  }
}
