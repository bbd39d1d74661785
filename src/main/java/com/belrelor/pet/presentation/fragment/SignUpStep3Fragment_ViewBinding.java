/*
 * Binds a second sign-up fragment to its layout. The constructor looks up nine required views by
 * ID and stores them in the fragment's fields, and it throws an IllegalStateException when an ID
 * is missing or a typed lookup finds the wrong class. No listeners are attached.
 */
package com.belrelor.pet.presentation.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.belrelor.pet.R;

public class SignUpStep3Fragment_ViewBinding implements Unbinder {
  private SignUpStep3Fragment target;

  public SignUpStep3Fragment_ViewBinding(SignUpStep3Fragment target, View source) {
    this.target = target;

    target.mTvPetName = Utils.findRequiredViewAsType(source, R.id.tv_pet_name, "field 'mTvPetName'", TextView.class);
    // chkDog and chkCat use the untyped lookup, so they receive a plain View with no class check.
    target.chkDog = Utils.findRequiredView(source, R.id.chkDog, "field 'chkDog'");
    target.textDog = Utils.findRequiredViewAsType(source, R.id.textDog, "field 'textDog'", TextView.class);
    target.chkCat = Utils.findRequiredView(source, R.id.chkCat, "field 'chkCat'");
    target.textCat = Utils.findRequiredViewAsType(source, R.id.textCat, "field 'textCat'", TextView.class);
    target.favorDogLayer = Utils.findRequiredViewAsType(source, R.id.favor_dog_layer, "field 'favorDogLayer'", RelativeLayout.class);
    target.favorCatLayer = Utils.findRequiredViewAsType(source, R.id.favor_cat_layer, "field 'favorCatLayer'", RelativeLayout.class);
    target.loPetColorBg = Utils.findRequiredViewAsType(source, R.id.loPetColorBg, "field 'loPetColorBg'", FlexboxLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", TextView.class);
  }

  @Override
  public void unbind() {
    // Because target is nulled first, a second unbind throws. After that, all nine fields are
    // cleared so the fragment keeps no view references.
    SignUpStep3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPetName = null;
    target.chkDog = null;
    target.textDog = null;
    target.chkCat = null;
    target.textCat = null;
    target.favorDogLayer = null;
    target.favorCatLayer = null;
    target.loPetColorBg = null;
    target.btnNext = null;
  }
}
