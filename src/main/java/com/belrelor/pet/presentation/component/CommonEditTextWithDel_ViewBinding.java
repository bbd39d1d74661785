/*
 * ButterKnife binding for CommonEditTextWithDel. Constructing it looks up the three child views by
 * id in the source view and assigns them to the target's public fields; the lookup fails if a view
 * is missing or of the wrong type. unbind sets those fields to null and may run only once.
 */
package com.belrelor.pet.presentation.component;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrelor.pet.R;

public class CommonEditTextWithDel_ViewBinding implements Unbinder {
  private CommonEditTextWithDel target;

  public CommonEditTextWithDel_ViewBinding(CommonEditTextWithDel target) {
    // The one-argument form searches the target's own children.
    this(target, target);
  }

  public CommonEditTextWithDel_ViewBinding(CommonEditTextWithDel target, View source) {
    this.target = target;

    target.loBody = Utils.findRequiredViewAsType(source, R.id.loBody, "field 'loBody'", RelativeLayout.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btnDelText, "field 'btnDel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommonEditTextWithDel target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loBody = null;
    target.et = null;
    target.btnDel = null;
  }
}
