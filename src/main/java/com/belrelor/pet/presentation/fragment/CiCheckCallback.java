/*
 * Handles the reply to the CI membership check that SignUpStep2Fragment starts, and sends the
 * sign-up flow one way or another by the returned status code. An available status sets the
 * fragment's ciVerified and chains into checkPhoneNumber with the same view. A duplicate status
 * clears the flag and hands the social data to showDuplicateDialog. A dormant status offers to
 * move the social login through ModifySnsIdListener, or to close through CloseActivityListener. A
 * null reply, a result code other than "0000", or any other status closes the sign-up activity,
 * the last after a dialog.
 */
package com.belrelor.pet.presentation.fragment;

import android.view.View;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.ApiGetMemberInfoResponse;
import com.belrelor.pet.presentation.activity.SignUpActivity;
import com.belrelor.pet.presentation.component.CommonDialog;

class CiCheckCallback implements ResultCallback<ApiGetMemberInfoResponse> {
    final View view;
    final SignUpStep2Fragment fragment;

    CiCheckCallback(SignUpStep2Fragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onResult(ApiGetMemberInfoResponse response) {
        if (response != null && response.getResultCode().equals("0000")) {
            String alertMsg = response.getData().getAlertMsg();
            String statusCd = response.getData().getStatusCd();
            if (statusCd.equals(SignUpStep2Fragment.STATUS_AVAILABLE)) {
                this.fragment.ciVerified = true;
                // Loading stays visible on this path because checkPhoneNumber continues the chain
                // and hides it when its own request returns.
                this.fragment.checkPhoneNumber(this.view);
            } else if (statusCd.equals(SignUpStep2Fragment.STATUS_DUPLICATE)) {
                this.fragment.ciVerified = false;
                this.fragment.hideLoading();
                this.fragment.showDuplicateDialog(response.getData().getSocialName(), response.getData().getSocialType(), alertMsg, "ci");
            } else if (statusCd.equals(SignUpStep2Fragment.STATUS_DORMANT)) {
                this.fragment.ciVerified = false;
                this.fragment.hideLoading();
                // memNo is captured here so the confirm listener can later pass it, as a string,
                // to modifySnsId.
                final int memNo = response.getData().getMemNo();
                (new CommonDialog.CommonDialogBuilder(this.fragment.getContext())).setMessage(alertMsg).setPositiveButton(R.string.confirm, new ModifySnsIdListener(this, memNo, response)).setNegativeButton(R.string.cancel, new CloseActivityListener(this)).setCancelable(false).show();
            } else {
                this.fragment.ciVerified = false;
                this.fragment.hideLoading();
                (new CommonDialog.CommonDialogBuilder(this.fragment.getContext())).setMessage(alertMsg).setPositiveButton(R.string.confirm, new ConfirmExitListener(this)).setCancelable(false).show();
            }
        } else {
            this.fragment.hideLoading();
            SignUpActivity activity = (SignUpActivity) this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

    }
}
