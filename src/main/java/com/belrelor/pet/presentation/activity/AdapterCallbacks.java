/*
 * Turns taps on the search-result list into actions on the NewCommunityActivity it holds. These
 * actions open a post, a profile, the like list or the share screen, toggle a like, report a post,
 * and change the search type or the community filter. The callbacks read and write the activity's
 * package fields directly: presenter, toolbar, searchBar, pageNo, searchType, searchFilter and
 * allCommunityNos. Edit, delete and report go through small listener classes that keep a reference
 * back to this object and to the item. Posts opened with request code 2 send their changes back
 * through the activity's onActivityResult.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.widget.Toast;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.presentation.adapter.CommunityListAdapter2;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.fragment.ReportSelectFragment;
import com.belrelor.pet.util.Logs2.Logger2;

/**
 * 검색 결과 어댑터의 콜백
 */
class AdapterCallbacks implements CommunityListAdapter2.CommunityListListener {

    /**
     * The callbacks use this activity's fields and presenter. The dialog listeners also reach it
     * through their callbacks field.
     */
    final NewCommunityActivity activity;

    AdapterCallbacks(NewCommunityActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty: tapping the read-me element does nothing here.
     */
    @Override
    public void onClickReadMe() {
    }

    /**
     * Opens a post without looking at its ban flag, unlike the list's own item click set in
     * onCreate, which opens only items with banYn "N". A null item is ignored.
     */
    @Override
    public void onAdapterContentClick(CommunityJoinListItem item) {
        if (item != null) {
            Intent intent = CommunityJoinInfoActivity.createIntent(activity.activityContext, activity.communityType, item.getComNo(), item.getComJoinNo(), activity.toolbar.getTitle().toString(), false);
            // Request code 2: onActivityResult applies the post's edit or deletion on return.
            activity.startActivityForResult(intent, 2);
        }
    }

    /**
     * The positive button edits the item through EditDialogListener. The negative button starts
     * the two-step delete through DeleteDialogListener.
     */
    @Override
    public void onAdapterMore(CommunityJoinListItem item) {
        final CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(activity.activityContext);
        builder.setMessage(R.string.show_detail)
               .setCloseBtn(true)
                .setPositiveButton(R.string.edit, new EditDialogListener(this, item))
                .setNegativeButton(R.string.delete, new DeleteDialogListener(this, item))
                .show();
    }

    /**
     * Opens the author's home only when the status code is present and is not "MCS003". The
     * nickname, member number and auth flag all come from the item.
     */
    @Override
    public void onAdapterProfile(CommunityJoinListItem item) {
        if (item != null && !"MCS003".equals(item.getStatusCd()) && item.getStatusCd() != null) {
            activity.myHomeCheck(item.getNickname(), item.getMemNo(), item.getAuthYn());
        }
    }

    /**
     * An item already marked reportYn "Y" only gets a toast. Otherwise the reason picker leads to
     * ReportDialogResultListener, then a confirm dialog, then presenter.joinReport. Its success,
     * onReportSuccess, replaces the item in the search list.
     */
    @Override
    public void onAdapterReport(CommunityJoinListItem item) {
        Logger2.d(NewCommunityActivity.TAG, "onAdapterReport. comJoinNo : " + item.getComJoinNo());
        if ("Y".equals(item.getReportYn())) {
            Toast.makeText(activity.activityContext, activity.getString(R.string.report_already), Toast.LENGTH_SHORT).show();
        } else {
            // 신고 사유 선택
            ReportSelectFragment.newInstance()
                    .setOnResultListenerListener(new ReportDialogResultListener(this, item))
                    .show(activity.getSupportFragmentManager(), NewCommunityActivity.TAG);
        }
    }

    /**
     * Does nothing when the like count is 0. The viewer's member number is -1 when the session has
     * no user info.
     */
    @Override
    public void onAdapterlikeList(CommunityJoinListItem item) {
        if (item.getLikeCnt() != 0) {
            UserInfo userInfo = UserSession.getInstance().getUserInfo();
            int memNo = userInfo != null ? userInfo.getMemberInfo().getMemNo() : -1;
            Intent intent = FollowLikeListActivity.createIntent(activity, item.getComJoinNo(), "MNU010", memNo);
            activity.startActivity(intent);
        }
    }

    /**
     * Sends the opposite of the current state: "Y" becomes "N", and any other value, null
     * included, becomes "Y". The list itself is updated later in onLikeJoinInfoSuccess.
     */
    @Override
    public void onAdapterLike(CommunityJoinListItem item) {
        String likeYn = ("Y".equals(item.getLikeYn())) ? "N" : "Y";
        activity.presenter.joinLike(item.getComJoinNo(), likeYn);
    }

    /**
     * Opens the same screen as onAdapterContentClick, but through the createIntent overload with
     * the extra "Y" argument. Request code 2 again brings edits back to the search list.
     */
    @Override
    public void onAdapterComment(CommunityJoinListItem item) {
        Intent intent = CommunityJoinInfoActivity.createIntent(activity, activity.communityType, item.getComNo(), item.getComJoinNo(), activity.toolbar.getTitle().toString(), "Y", false);
        activity.startActivityForResult(intent, 2);
    }

    /**
     * The image URL is the first file's path joined with its thumbnail name. The file name is used
     * instead when the thumbnail is null or empty. With no files, shareImgUrl is an empty string.
     */
    @Override
    public void onAdapterShare(CommunityJoinListItem item) {
        Intent intent = new Intent(activity.activityContext, ShareSNSActivity.class);

        String thumbnailImageUrl = "";

        if (item.getFileInfo() != null && item.getFileInfo().size() > 0) {
            if (item.getFileInfo().get(0).getThumbnail() != null && !"".equals(item.getFileInfo().get(0).getThumbnail())) {
                thumbnailImageUrl = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getThumbnail();
            } else {
                thumbnailImageUrl = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getFileNm();
            }
        }

        intent.putExtra("shareType", "shareCommunityJoinInfo");
        intent.putExtra("shareTitle", activity.toolbar.getTitle());
        intent.putExtra("shareContents", "" + item.getContents());
        intent.putExtra("shareCommunityType", "" + activity.communityType);

        if (item.getFileInfo() != null && item.getFileInfo().size() > 0) {
            intent.putExtra("shareImgUrl", thumbnailImageUrl);
        } else {
            intent.putExtra("shareImgUrl", "");
        }

        activity.startActivity(intent);
    }

    /**
     * commNo is a list position, not a community number: it indexes allCommunityNos, which
     * setAllCommunityList fills in the same order as the names given to the adapter. For example,
     * position 2 selects the third community's number. The current search type and word are kept.
     */
    @Override
    public void onAdapterSetSearchFilter(int commNo) {
        activity.searchFilter = activity.allCommunityNos.get(commNo);

        activity.showLoadingDialog(null);
        // A new filter starts again from page 1.
        activity.pageNo = 1;
        activity.presenter.getCommunityJoinSearch(activity.searchType, activity.searchBar.getSearchWord(), activity.communityType, activity.pageNo, 20, activity.searchFilter);
    }

    /**
     * The current filter is kept, and the word is read back from the search bar after initInput.
     */
    @Override
    public void onAdapterSetSearchType(String searchType) {
        activity.searchType = searchType;

        // Moves focus off the input and lowers the keypad, as dispatchTouchEvent does, before the
        // new search is sent.
        activity.searchBar.initInput();

        activity.showLoadingDialog(null);
        // A new type starts again from page 1.
        activity.pageNo = 1;
        activity.presenter.getCommunityJoinSearch(activity.searchType, activity.searchBar.getSearchWord(), activity.communityType, activity.pageNo, 20, activity.searchFilter);
    }
}
