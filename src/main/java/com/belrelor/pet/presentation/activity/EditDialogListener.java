/*
 * Handles the edit button of a search item's options dialog by opening PostsActivity with the
 * post's number, contents and file list. Request code 2 sends the edited post back to
 * NewCommunityActivity.onActivityResult, which replaces it in the search list. The file list must
 * be an ArrayList for the cast in onClick to succeed.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.FileInfo;

import java.util.ArrayList;

class EditDialogListener implements DialogInterface.OnClickListener {

    final AdapterCallbacks callbacks;
    final CommunityJoinListItem item;

    EditDialogListener(AdapterCallbacks callbacks, CommunityJoinListItem item) {
        this.callbacks = callbacks;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (item.getFileInfo() != null && !item.getFileInfo().isEmpty()) {
            FileInfo fileItem = item.getFileInfo().get(0);
        }

        Intent intent = PostsActivity.createIntent(callbacks.activity, "community_join", item.getComJoinNo(), 0, item.getContents(), (ArrayList<FileInfo>)item.getFileInfo());
        callbacks.activity.startActivityForResult(intent, 2);
    }
}
