/*
 * Wires a HeaderViewHolder's read-me button and spinner row to its onReadMe and onSpinner methods.
 * The constructor attaches the click listeners. unbind removes them and drops every reference, and
 * it may run only once.
 */
package com.belrelor.pet.presentation.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrelor.pet.R;

public class QnaListItemAdapter$HeaderCell$HeaderViewHolder_ViewBinding implements Unbinder {
  private QnaListItemAdapter.HeaderCell.HeaderViewHolder holder;

  /**
   * Both views are kept so that unbind can clear the click listeners attached in the constructor.
   */
  private View readMeView;

  private View spinnerView;

  public QnaListItemAdapter$HeaderCell$HeaderViewHolder_ViewBinding(
      final QnaListItemAdapter.HeaderCell.HeaderViewHolder holder, View source) {
    this.holder = holder;

    View view;
    view = Utils.findRequiredView(source, R.id.btnReadMe, "method 'onReadMe'");
    readMeView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onReadMe once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onReadMe();
      }
    });
    view = Utils.findRequiredView(source, R.id.loSpinner, "method 'onSpinner'");
    spinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onSpinner();
      }
    });
  }

  @Override
  public void unbind() {
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    holder = null;

    readMeView.setOnClickListener(null);
    readMeView = null;
    spinnerView.setOnClickListener(null);
    spinnerView = null;
  }
}
