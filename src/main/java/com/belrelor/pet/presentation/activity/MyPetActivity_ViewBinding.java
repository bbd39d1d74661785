/*
 * Connects MyPetActivity to its layout: it finds the recycler view by id and stores it in the
 * activity's field, and wires the close view to onBtnClose. unbind undoes both and may be called
 * once.
 */
package com.belrelor.pet.presentation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;
import com.belrelor.pet.R;

public class MyPetActivity_ViewBinding implements Unbinder {
  private MyPetActivity target;

  private View viewClose;

  public MyPetActivity_ViewBinding(MyPetActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public MyPetActivity_ViewBinding(final MyPetActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SimpleRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.vg_close, "method 'onBtnClose'");
    viewClose = view;
    // The debouncing listener drops a rapid repeat click, so finish is not called twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClose();
      }
    });
  }

  @Override
  public void unbind() {
    MyPetActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
