/*
 * Connects QNAFaqDetailActivity's annotated fields to views in its layout and routes bt_list and
 * bt_next clicks to onBtnlist and onBtnNext. unbind undoes both steps so the activity's views and
 * listeners can be released.
 */
package com.belrelor.pet.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonToolbar;

public class QNAFaqDetailActivity_ViewBinding implements Unbinder {
  private QNAFaqDetailActivity target;

  private View btListView;

  private View btNextView;

  public QNAFaqDetailActivity_ViewBinding(QNAFaqDetailActivity target) {
    // Uses the window's decor view as root, so the whole content tree is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public QNAFaqDetailActivity_ViewBinding(final QNAFaqDetailActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if a view is missing or has the wrong type, and the quoted text names
    // the field in that error.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_list, "field 'bt_list' and method 'onBtnlist'");
    target.bt_list = Utils.castView(view, R.id.bt_list, "field 'bt_list'", Button.class);
    // The button views are kept so unbind can remove their listeners.
    btListView = view;
    // DebouncingOnClickListener drops further clicks in quick succession, so a double tap does not
    // finish or open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnlist();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onBtnNext'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnNext();
      }
    });
  }

  @Override
  public void unbind() {
    QNAFaqDetailActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.bt_list = null;
    target.bt_next = null;

    btListView.setOnClickListener(null);
    btListView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
