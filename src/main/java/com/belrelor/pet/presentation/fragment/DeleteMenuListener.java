/*
 * Second step of the delete flow started from the more dialog. Choosing delete opens a
 * confirmation dialog, and only its confirm button, through ConfirmDeleteListener, asks the
 * presenter to delete the held item.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.DialogInterface;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.presentation.component.CommonDialog;

class DeleteMenuListener implements DialogInterface.OnClickListener {
    final CommunityAdapterCallbacks callbacks;
    final CommunityJoinListItem item;

    DeleteMenuListener(CommunityAdapterCallbacks callbacks, CommunityJoinListItem item) {
        this.callbacks = callbacks;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Cancel is given no listener, so declining sends no request.
        new CommonDialog.CommonDialogBuilder(callbacks.fragment.context)
                .setMessage(R.string.require_delete)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new ConfirmDeleteListener(this))
                .show();
    }
};
