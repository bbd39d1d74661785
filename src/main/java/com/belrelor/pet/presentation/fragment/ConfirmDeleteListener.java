/*
 * Performs the actual delete once the user confirms, reaching through the DeleteMenuListener to
 * the fragment's presenter to delete the item that listener holds.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteMenuListener deleteMenu;

    ConfirmDeleteListener(DeleteMenuListener deleteMenu) {
        this.deleteMenu = deleteMenu;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        deleteMenu.callbacks.fragment.presenter.deleteJoinInfo(deleteMenu.item);
    }
};
