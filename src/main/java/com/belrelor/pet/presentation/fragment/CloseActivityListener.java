/*
 * Cancel button listener for the dormant-account dialog. It finishes the host activity, cast to
 * SignUpActivity, of the callback's fragment, and does nothing when that fragment is detached.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.DialogInterface;

import com.belrelor.pet.presentation.activity.SignUpActivity;

class CloseActivityListener implements android.content.DialogInterface.OnClickListener {

    final CiCheckCallback callback;

    CloseActivityListener(CiCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SignUpActivity activity = (SignUpActivity) callback.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

    }
}
