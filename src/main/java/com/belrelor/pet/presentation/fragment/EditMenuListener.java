/*
 * Opens the post editor for the item chosen in the more dialog, passing its post number, its
 * contents and its attached files.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.presentation.activity.PostsActivity;

import java.util.ArrayList;

class EditMenuListener implements DialogInterface.OnClickListener {
    // 메뉴 이벤트
    final CommunityAdapterCallbacks callbacks;

    // 메뉴 데이터
    final CommunityJoinListItem item;

    EditMenuListener(CommunityAdapterCallbacks callbacks, CommunityJoinListItem item) {
        this.callbacks = callbacks;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int dialogIndex) {
        FileInfo fileInfo = null;

        if (item.getFileInfo() != null && !item.getFileInfo().isEmpty())
            fileInfo = item.getFileInfo().get(0);

        // The item's file list is cast to ArrayList, so it must be one. Request code 2 sends the
        // editor's result through the fragment's onActivityResult to handleJoinInfoResult, which
        // updates or removes the row.
        Intent intent = PostsActivity.createIntent(callbacks.fragment.getContext(),
                                                    "community_join",
                                                    item.getComJoinNo(),
                0,
                                                    item.getContents(),
                (ArrayList<FileInfo>) item.getFileInfo());
        callbacks.fragment.startActivityForResult(intent, 2);
    }
};
