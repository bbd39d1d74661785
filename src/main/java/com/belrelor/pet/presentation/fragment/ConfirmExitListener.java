/*
 * Confirm button listener for the dialog CiCheckCallback shows on an unmatched status. It finishes
 * the host SignUpActivity, and is skipped when the fragment has no activity.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.DialogInterface;

import com.belrelor.pet.presentation.activity.SignUpActivity;

class ConfirmExitListener implements android.content.DialogInterface.OnClickListener {

    final CiCheckCallback callback;

    ConfirmExitListener(CiCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SignUpActivity activity = (SignUpActivity) this.callback.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
