/*
 * Binds the checkbox and label views of a QnaPetSelectDialogAdapter.Holder from the row view. Both
 * are required typed lookups, taken from the checkBox and tv_text ids. unbind nulls them, and a
 * second unbind throws because the first one clears the holder reference.
 */
package com.belrelor.pet.presentation.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrelor.pet.R;

public class QnaPetSelectDialogAdapter$Holder_ViewBinding implements Unbinder {
  private QnaPetSelectDialogAdapter.Holder holder;

  public QnaPetSelectDialogAdapter$Holder_ViewBinding(QnaPetSelectDialogAdapter.Holder holder,
      View source) {
    this.holder = holder;

    holder.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    holder.text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    QnaPetSelectDialogAdapter.Holder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.checkBox = null;
    holder.text = null;
  }
}
