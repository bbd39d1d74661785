/*
 * Assigns the four header views of a QNAListTabHolder from the source view and releases them all
 * on unbind. After unbind the target reference is gone, so a second unbind throws
 * IllegalStateException.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.SelectAgainSpinner;

public class QNAListTabHolder_ViewBinding implements Unbinder {
  private QNAListTabHolder target;

  public QNAListTabHolder_ViewBinding(QNAListTabHolder target, View source) {
    this.target = target;

    target.tabDog = Utils.findRequiredViewAsType(source, R.id.tabDog, "field 'tabDog'", TextView.class);
    target.tabCat = Utils.findRequiredViewAsType(source, R.id.tabCat, "field 'tabCat'", TextView.class);
    target.textTotalCnt = Utils.findRequiredViewAsType(source, R.id.textTotalCnt, "field 'textTotalCnt'", TextView.class);
    // The spinner is looked up as a SelectAgainSpinner, so the layout must declare that class at
    // this id or the lookup fails.
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", SelectAgainSpinner.class);
  }

  @Override
  public void unbind() {
    QNAListTabHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabDog = null;
    target.tabCat = null;
    target.textTotalCnt = null;
    target.spinnerCategory = null;
  }
}
