/*
 * Binds the step-4 fragment's views and its "later" button by resource id, and later clears those
 * references. Each field lookup fails with an exception naming the field if its view is missing or
 * of the wrong type. The constructor fills the fields, and unbind nulls them and detaches the
 * click listener. A second unbind throws.
 */
package com.belrelor.pet.presentation.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.presentation.component.CommonToolbar;

public class SignUpStep4Fragment_ViewBinding implements Unbinder {
  private SignUpStep4Fragment target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View laterButton;

  public SignUpStep4Fragment_ViewBinding(final SignUpStep4Fragment target, View source) {
    this.target = target;

    View view;
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mLlStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step3, "field 'mLlStep3'", LinearLayout.class);
    target.mEtPetName = Utils.findRequiredViewAsType(source, R.id.et_pet_name, "field 'mEtPetName'", CommonEditTextWithDel.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_pet_brithday, "field 'mTvBirthday'", TextView.class);
    target.mTvMale = Utils.findRequiredViewAsType(source, R.id.tv_male, "field 'mTvMale'", TextView.class);
    target.mTvFeMale = Utils.findRequiredViewAsType(source, R.id.tv_female, "field 'mTvFeMale'", TextView.class);
    target.mTvPetNameCheck = Utils.findRequiredViewAsType(source, R.id.tv_petname_check, "field 'mTvPetNameCheck'", TextView.class);
    target.mTvPetBirthCheck = Utils.findRequiredViewAsType(source, R.id.tv_petbirth_check, "field 'mTvPetBirthCheck'", TextView.class);
    target.mTvPetSexCheck = Utils.findRequiredViewAsType(source, R.id.tv_petsex_check, "field 'mTvPetSexCheck'", TextView.class);
    target.mChkMale = Utils.findRequiredViewAsType(source, R.id.chk_male, "field 'mChkMale'", CheckBox.class);
    target.mChkFeMale = Utils.findRequiredViewAsType(source, R.id.chk_female, "field 'mChkFeMale'", CheckBox.class);
    // The view is looked up without a type, because it only needs a click listener.
    view = Utils.findRequiredView(source, R.id.btn_later, "method 'confirmLater'");
    laterButton = view;
    // The debouncing listener drops rapid repeat clicks before they reach confirmLater.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmLater();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpStep4Fragment target = this.target;
    // Clearing target first makes any later call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.mTvConfirm = null;
    target.mLlStep3 = null;
    target.mEtPetName = null;
    target.mTvBirthday = null;
    target.mTvMale = null;
    target.mTvFeMale = null;
    target.mTvPetNameCheck = null;
    target.mTvPetBirthCheck = null;
    target.mTvPetSexCheck = null;
    target.mChkMale = null;
    target.mChkFeMale = null;

    // Detaching the listener stops clicks from reaching the fragment after its fields are cleared.
    laterButton.setOnClickListener(null);
    laterButton = null;
  }
}
