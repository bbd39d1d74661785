/*
 * Final step of deleting a search result: confirm sends the stored item to
 * presenter.deleteJoinInfo. On success, onDeleteJoinInfoSuccess removes the item from the search
 * list through handleModifyResult.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;

/**
 * 다이얼로그에서 해당 리스트의 삭제를 최종결정하는 콜백
 */
class DeleteDialogConfirmListener implements DialogInterface.OnClickListener {

    final DeleteDialogListener dialogListener;

    DeleteDialogConfirmListener(DeleteDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialogListener.callbacks.activity.presenter.deleteJoinInfo(dialogListener.item);
    }
}
