/*
 * Asks the user to confirm before a post shown in the search overlay is deleted, after its delete
 * button is tapped in the post menu. Cancel closes the dialog with no action. Confirm hands over
 * to DeleteConfirmListener, which reads this listener's activity and item.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.presentation.component.CommonDialog;

class DeleteClickListener implements DialogInterface.OnClickListener {

    final CommunityAdapterListener adapterListener;
    final CommunityJoinListItem item;

    DeleteClickListener(CommunityAdapterListener adapterListener, CommunityJoinListItem item) {
        this.adapterListener = adapterListener;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(adapterListener.activity.context);

        builder.setMessage(R.string.require_delete)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DeleteConfirmListener(this))
                .show();
    }
}
