/*
 * Binds the same two ids as the Holder binding, checkBox and tv_text, into a
 * QnaPetSelectDialogAdapter.ViewHolder, requiring each view to exist with the declared type.
 * unbind clears both fields. It works once and throws on any later call because the holder
 * reference is gone.
 */
package com.belrelor.pet.presentation.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrelor.pet.R;

public class QnaPetSelectDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QnaPetSelectDialogAdapter.ViewHolder holder;

  public QnaPetSelectDialogAdapter$ViewHolder_ViewBinding(QnaPetSelectDialogAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    holder.text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    QnaPetSelectDialogAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.checkBox = null;
    holder.text = null;
  }
}
