/*
 * Confirm button listener for the dormant-account dialog. It passes the captured member number as
 * a string to the fragment's modifySnsId, with the view the CI check started from and the social
 * name and type from the same response.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.DialogInterface;

import com.belrelor.pet.domain.entity.response.ApiGetMemberInfoResponse;

class ModifySnsIdListener implements DialogInterface.OnClickListener {

    final CiCheckCallback callback;
    final int memNo;
    final ApiGetMemberInfoResponse response;

    ModifySnsIdListener(CiCheckCallback callback, int memNo, ApiGetMemberInfoResponse response) {
        this.callback = callback;
        this.memNo = memNo;
        this.response = response;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.callback.fragment.modifySnsId(this.callback.view, String.valueOf(this.memNo), this.response.getData().getSocialName(), this.response.getData().getSocialType());
    }
}
