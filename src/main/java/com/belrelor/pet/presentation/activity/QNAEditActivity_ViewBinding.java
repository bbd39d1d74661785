/*
 * Finds the toolbar by id for QNAEditActivity, failing when the view is missing or has another
 * type, and clears it again on unbind.
 */
package com.belrelor.pet.presentation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonToolbar;

public class QNAEditActivity_ViewBinding implements Unbinder {
  private QNAEditActivity target;

  public QNAEditActivity_ViewBinding(QNAEditActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public QNAEditActivity_ViewBinding(QNAEditActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
  }

  @Override
  public void unbind() {
    QNAEditActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
  }
}
