/*
 * Handles the buttons on post rows in CommunityActivity's search overlay, reading and changing
 * that activity's fields (presenter, searchType, searchFilter, pageNo, communityType, toolbar)
 * directly. Report, edit and delete each open a dialog, and their buttons are handled by small
 * listener classes that hold this object and the tapped item. Changing the filter or the search
 * type restarts the search at page 1. Opening a post, its comments or its editor uses request code
 * 2, so the activity's handleModifyResult applies the outcome.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.widget.Toast;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.presentation.adapter.CommunityListAdapter2;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.fragment.ReportSelectFragment;
import com.belrelor.pet.util.Logs2.Logger2;

class CommunityAdapterListener implements CommunityListAdapter2.CommunityListListener {

    final CommunityActivity activity;

    CommunityAdapterListener(CommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickReadMe() {

    }

    @Override
    public void onAdapterReport(CommunityJoinListItem item) {
        Logger2.d(CommunityActivity.TAG, "onAdapterReport. comJoinNo : " + item.getComJoinNo());
        // A post already reported ("Y") only shows a toast. Otherwise the reason picker opens and
        // passes its choice to ReportResultListener.
        if ("Y".equals(item.getReportYn())) {
            Toast.makeText(activity.context, activity.getString(R.string.report_already), Toast.LENGTH_SHORT).show();
        } else {
            ReportSelectFragment.newInstance()
                    .setOnResultListenerListener(new ReportResultListener(this, item))
                    .show(activity.getSupportFragmentManager(), CommunityActivity.TAG);
        }

    }

    @Override
    public void onAdapterShare(CommunityJoinListItem item) {
        Intent intent = new Intent(activity.context, ShareSNSActivity.class);
        String imgUrl = "";
        // Only the first file is shared. Its thumbnail is used when it is neither null nor empty,
        // and the file name otherwise, each appended to the file path.
        if (item.getFileInfo() != null && item.getFileInfo().size() > 0) {
            if (item.getFileInfo().get(0).getThumbnail() != null && !"".equals(item.getFileInfo().get(0).getThumbnail()))
                imgUrl = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getThumbnail();
            else
                imgUrl = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getFileNm();
        }

        intent.putExtra("shareType", "shareCommunityJoinInfo");
        intent.putExtra("shareTitle", activity.toolbar.getTitle());
        // Concatenating with "" makes a String even from null, which becomes the text "null".
        intent.putExtra("shareContents", item.getContents() + "");
        intent.putExtra("shareCommunityType", activity.communityType + "");
        if (item.getFileInfo() != null && item.getFileInfo().size() > 0)
            intent.putExtra("shareImgUrl", imgUrl);
        else
            intent.putExtra("shareImgUrl", "");
        activity.startActivity(intent);

    }

    @Override
    public void onAdapterLike(CommunityJoinListItem item) {
        // Sends the opposite of the current like state, so "Y" becomes "N" and anything else
        // becomes "Y". The result arrives in onLikeJoinInfoSuccess or onLikeJoinInfoFail.
        String likeYn = "Y".equals(item.getLikeYn()) ? "N" : "Y";
        activity.presenter.joinLike(item.getComJoinNo(), likeYn);
    }

    @Override
    public void onAdapterMore(CommunityJoinListItem item) {
        // The positive button leads to editing and the negative button to the delete confirmation.
        new CommonDialog.CommonDialogBuilder(activity.context).setMessage(R.string.show_detail).setCloseBtn(true)
                .setPositiveButton(R.string.edit, new EditClickListener(this, item))
                .setNegativeButton(R.string.delete, new DeleteClickListener(this, item))
                .show();
    }

    @Override
    public void onAdapterProfile(CommunityJoinListItem item) {
        if (item != null) {
            // The profile opens only when statusCd is set and is not "MCS003".
            if (!"MCS003".equals(item.getStatusCd()) && item.getStatusCd() != null) {
                activity.myHomeCheck(item.getNickname(), item.getMemNo(), item.getAuthYn());
            }
        }
    }

    @Override
    public void onAdapterSetSearchFilter(int position) {
        // position indexes categoryCodes built by setAllCommunityList, so that list must already
        // be loaded and the position in range. The new filter is searched from the first page.
        activity.searchFilter = activity.categoryCodes.get(position);
        // Paging restarts because the results for the new filter begin again at page 1.
        activity.pageNo = 1;

        activity.showLoadingDialog(null);
        activity.presenter.getCommunityJoinSearch(activity.searchType, activity.searchBar.getSearchWord(), activity.communityType, activity.pageNo, 20, activity.searchFilter);
    }

    @Override
    public void onAdapterContentClick(CommunityJoinListItem item) {
        if (item != null) {
            Intent intent = CommunityJoinInfoActivity.createIntent(activity.context, activity.communityType, item.getComNo(), item.getComJoinNo(), activity.toolbar.getTitle().toString(), false);
            activity.startActivityForResult(intent, 2);
        }
    }

    @Override
    public void onAdapterSetSearchType(String searchType) {
        // Stores the new type and resets the input, then searches again from the first page.
        activity.searchType = searchType;
        activity.pageNo = 1;
        // The input is reset before the word is read, so the search uses the word left after
        // initInput.
        activity.searchBar.initInput();
        activity.showLoadingDialog(null);
        activity.presenter.getCommunityJoinSearch(activity.searchType, activity.searchBar.getSearchWord(), activity.communityType, activity.pageNo, 20, activity.searchFilter);
    }

    @Override
    public void onAdapterComment(CommunityJoinListItem item) {
        // Opens the same detail screen as a content tap, with the extra "Y" argument. Request code
        // 2 brings the result back to handleModifyResult.
        Intent intent = CommunityJoinInfoActivity.createIntent(activity, activity.communityType, item.getComNo(), item.getComJoinNo(), activity.toolbar.getTitle().toString(), "Y", false);
        activity.startActivityForResult(intent, 2);
    }

    @Override
    public void onAdapterlikeList(CommunityJoinListItem item) {
        // The like list opens only when there is at least one like. The member number is -1 when
        // the session has no user info.
        if (item.getLikeCnt() != 0) {
            UserInfo userInfo = UserSession.getInstance().getUserInfo();
            int memNo = userInfo != null ? userInfo.getMemberInfo().getMemNo() : -1;
            Intent intent = FollowLikeListActivity.createIntent(activity, item.getComJoinNo(), "MNU010", memNo);
            activity.startActivity(intent);
        }
    }
}
