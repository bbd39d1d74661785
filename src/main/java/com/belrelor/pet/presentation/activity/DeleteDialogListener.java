package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.presentation.component.CommonDialog;

/**
 * 해당 리스트의 삭제를 확인하는 다이얼로그의 콜백
 */
class DeleteDialogListener implements DialogInterface.OnClickListener {

    /**
     * Kept so the confirm step can reach the activity's presenter and the item to delete.
     */
    final AdapterCallbacks callbacks;
    final CommunityJoinListItem item;

    DeleteDialogListener(AdapterCallbacks callbacks, CommunityJoinListItem item) {
        this.callbacks = callbacks;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deleting needs a second confirmation. Cancel closes the dialog with no action; confirm
        // hands the item to DeleteDialogConfirmListener.
        CommonDialog.CommonDialogBuilder delDialog = new CommonDialog.CommonDialogBuilder(callbacks.activity.activityContext);
        delDialog.setMessage(R.string.require_delete)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DeleteDialogConfirmListener(this))
                .show();
    }
}
