/*
 * Wires a CropActivity to its layout with Butter Knife. The constructor looks up the toolbar and
 * the crop image view and stores them in the activity's fields. It also attaches debounced click
 * listeners that forward the rotate and save buttons to onRotate and onSave. unbind undoes all of
 * this and can succeed only once per binding.
 */
package com.belrelor.pet.presentation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.edmodo.cropper.CropImageView;
import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonToolbar;

public class CropActivity_ViewBinding implements Unbinder {
  private CropActivity target;

  private View saveButton;

  private View rotateButton;

  /**
   * Without an explicit root, views are searched from the window's decor view, so the activity's
   * content must already be set when this runs.
   */
  public CropActivity_ViewBinding(CropActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CropActivity_ViewBinding(CropActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.imgToCrop = Utils.findRequiredViewAsType(source, R.id.imgToCrop, "field 'imgToCrop'", CropImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCropRotate, "method 'onRotate'");
    // The button references are kept only so unbind can detach their listeners later.
    rotateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRotate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCropSave, "method 'onSave'");
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    CropActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.imgToCrop = null;

    rotateButton.setOnClickListener(null);
    rotateButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
