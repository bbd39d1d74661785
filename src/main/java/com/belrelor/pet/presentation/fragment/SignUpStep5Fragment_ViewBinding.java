/*
 * Binds the nickname label and the completion button of the step-5 fragment, and clears them in
 * unbind. Clicks reach completeSignin through a debouncing listener, and a second unbind throws.
 */
package com.belrelor.pet.presentation.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrelor.pet.R;

public class SignUpStep5Fragment_ViewBinding implements Unbinder {
  private SignUpStep5Fragment target;

  private View completeButton;

  public SignUpStep5Fragment_ViewBinding(final SignUpStep5Fragment target, View source) {
    this.target = target;

    View view;
    target.textNick = Utils.findRequiredViewAsType(source, R.id.textNick, "field 'textNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_signup_complete, "method 'completeSignin'");
    completeButton = view;
    // The debouncing listener stops repeated taps from calling completeSignin more than once in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.completeSignin();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpStep5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNick = null;

    // Removing the listener before dropping the reference stops clicks after unbinding.
    completeButton.setOnClickListener(null);
    completeButton = null;
  }
}
