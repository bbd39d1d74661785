/*
 * On confirmation, asks the presenter to delete the item, and the outcome comes back to
 * onDeleteJoinInfoSuccess or onDeleteJoinInfoFail.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final DeleteClickListener clickListener;

    DeleteConfirmListener(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        clickListener.adapterListener.activity.presenter.deleteJoinInfo(clickListener.item);
    }
}
