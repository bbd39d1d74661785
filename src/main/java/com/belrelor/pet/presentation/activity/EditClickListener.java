/*
 * Opens the post editor for the tapped item with its number, text and file list under request code
 * 2. The edited post then returns to CommunityActivity's handleModifyResult, which updates its row
 * in the search overlay.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.FileInfo;

import java.util.ArrayList;

class EditClickListener implements DialogInterface.OnClickListener {

    final CommunityAdapterListener adapterListener;
    final CommunityJoinListItem item;

    EditClickListener(CommunityAdapterListener adapterListener, CommunityJoinListItem item) {
        this.adapterListener = adapterListener;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        FileInfo info = null;

        if (item.getFileInfo() != null && !item.getFileInfo().isEmpty()) {
            info = item.getFileInfo().get(0);
        }

        // The cast needs getFileInfo to return an ArrayList or null; any other List type would
        // throw ClassCastException here.
        Intent intent = PostsActivity.createIntent(
                adapterListener.activity,
                "community_join",
                item.getComJoinNo(),
                0,
                item.getContents(),
                (ArrayList<FileInfo>) item.getFileInfo());

        adapterListener.activity.startActivityForResult(intent, 2);
    }
}
