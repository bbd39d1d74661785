/*
 * Routes every action raised by the search-result list adapter back into CommunityFragment,
 * reading and writing the fragment's package-visible fields (context, toolbar, searchBar,
 * presenter, searchType, searchCateId, pageNo, cateIds) directly. Taps on a row open the detail,
 * like-list, share or profile screen, while like and search actions call the fragment's presenter.
 * The more and report actions start dialog chains built from EditMenuListener, DeleteMenuListener
 * and ReportResultListener, each holding this object and the tapped item. The only state kept here
 * is the fragment reference, so the fragment's views must exist before any callback fires.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.presentation.activity.CommunityFragmentActivity;
import com.belrelor.pet.presentation.activity.CommunityJoinInfoActivity;
import com.belrelor.pet.presentation.activity.FollowLikeListActivity;
import com.belrelor.pet.presentation.activity.ShareSNSActivity;
import com.belrelor.pet.presentation.adapter.CommunityListAdapter2;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.util.Logs2.Logger2;

import java.util.Objects;

class CommunityAdapterCallbacks implements CommunityListAdapter2.CommunityListListener {
    final CommunityFragment fragment;

    CommunityAdapterCallbacks(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdapterProfile(CommunityJoinListItem item) {
        // The profile opens only when the item and host activity exist and the status code is
        // present and differs from "MCS003". The host is cast to CommunityFragmentActivity, so
        // this fragment must live in that activity.
        if(item != null && (fragment.getActivity() != null)
                && !"MCS003".equals(item.getStatusCd())
                && item.getStatusCd() != null) {
            ((CommunityFragmentActivity) fragment.getActivity()).myHomeCheck(item.getNickname(), item.getMemNo(), item.getAuthYn());
        }
    }

    @Override
    public void onClickReadMe() {

    }

    @Override
    public void onAdapterContentClick(CommunityJoinListItem item) {
        if(item != null) {
            // Request code 2 sends the detail screen's result through the fragment's
            // onActivityResult into handleJoinInfoResult, which updates or removes this row.
            Intent intent = CommunityJoinInfoActivity.createIntent(fragment.context, fragment.communityType, item.getComNo(), item.getComJoinNo(), fragment.toolbar.getTitle().toString(), false);
            fragment.startActivityForResult(intent, 2);
        }
    }

    @Override
    public void onAdapterLike(CommunityJoinListItem item) {
        // Toggles the like flag: "Y" becomes "N", and any other value, null included, becomes "Y".
        String likeYn = "Y".equals(item.getLikeYn()) ? "N" : "Y";
        fragment.presenter.joinLike(item.getComJoinNo(), likeYn);
    }

    @Override
    public void onAdapterlikeList(CommunityJoinListItem communityJoinListItem) {
        // A post with zero likes opens nothing. With no signed-in user info, the member number
        // passed on is -1.
        if(communityJoinListItem.getLikeCnt() != 0) {
            UserInfo userInfo = UserSession.getInstance().getUserInfo();
            int memNo = userInfo != null ? userInfo.getMemberInfo().getMemNo() : -1;
            Intent intent = FollowLikeListActivity.createIntent(fragment.getContext(), communityJoinListItem.getComJoinNo(), "MNU010", memNo);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onAdapterComment(CommunityJoinListItem item) {
        // Opens the same detail screen as a content tap, with the extra "Y" argument, under
        // request code 2 so that edits made there come back to this list.
        Intent intent= CommunityJoinInfoActivity.createIntent(fragment.getContext(), fragment.communityType, item.getComNo(), item.getComJoinNo(),
                fragment.toolbar.getTitle().toString(),
                "Y" ,
                false);
        fragment.startActivityForResult(intent, 2);
    }

    @Override
    public void onAdapterShare(CommunityJoinListItem item) {
        Intent intent = new Intent(fragment.context, ShareSNSActivity.class);
        String imgUrl = "";

        // Only the first attached file supplies the image. Its thumbnail is used when non-empty,
        // otherwise its file name, appended to its path; for example, path "/p/" and thumbnail
        // "t.jpg" give "/p/t.jpg".
        if (item.getFileInfo() != null && item.getFileInfo().size() > 0) {
            if (item.getFileInfo().get(0).getThumbnail() != null
                    && !"".equals(item.getFileInfo().get(0).getThumbnail()))
                imgUrl = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getThumbnail();
            else
                imgUrl = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getFileNm();
        }

        intent.putExtra("shareType", "shareCommunityJoinInfo");
        intent.putExtra("shareTitle", fragment.toolbar.getTitle());
        // Concatenating with "" makes these extras Strings whatever type the getters return.
        intent.putExtra("shareContents", "" + item.getContents());
        intent.putExtra("shareCommunityType", "" + fragment.communityType);

        if (item.getFileInfo() != null && item.getFileInfo().size() > 0)
            intent.putExtra("shareImgUrl", imgUrl);
        else
            intent.putExtra("shareImgUrl", "");

        fragment.startActivity(intent);
    }

    @Override
    public void onAdapterSetSearchType(String searchType) {
        // Changing the search type clears the typed word, then reruns the search with the current
        // page, the current category and a page size of 20.
        fragment.searchType = searchType;
        fragment.searchBar.initInput();
        fragment.showLoading();
        fragment.presenter.getCommunityJoinSearch(fragment.searchType, fragment.searchBar.getSearchWord(), fragment.communityType, fragment.pageNo, 20, fragment.searchCateId);
    }

    @Override
    public void onAdapterSetSearchFilter(int cateId) {
        // The argument is used as a position in cateIds, whose entries line up with the category
        // names handed to the adapter in setAllCommunityList. Position 2, for example, selects
        // cateIds.get(2) as the category id.
        fragment.searchCateId = fragment.cateIds.get(cateId);
        fragment.showLoading();
        fragment.presenter.getCommunityJoinSearch(fragment.searchType, fragment.searchBar.getSearchWord(), fragment.communityType, fragment.pageNo, 20, fragment.searchCateId);
    }

    // 더보기 - 수정
    @Override
    public void onAdapterMore(CommunityJoinListItem item) {
        // The positive button edits and the negative one deletes. Delete asks a second time before
        // anything reaches the presenter.
        new CommonDialog.CommonDialogBuilder(fragment.context)
                .setMessage(R.string.show_detail)
                .setCloseBtn(true)
                .setPositiveButton(R.string.edit, new EditMenuListener(this, item))
                .setNegativeButton(R.string.delete, new DeleteMenuListener(this, item))
                .show();
    }

    // 신고하기
    @Override
    public void onAdapterReport(CommunityJoinListItem item) {
        Logger2.d(CommunityFragment.TAG, "onAdapterReport. comJoinNo : " + item.getComJoinNo());

        // 이미 신고한 글은 신고하지 못하게 막는다.
        if ("Y".equals(item.getReportYn())) {
            Toast.makeText(fragment.context, fragment.getString(R.string.report_already), Toast.LENGTH_SHORT).show();
        } else {
            // Objects.requireNonNull throws at once if the fragment has no manager. The reason
            // picked in the selector goes to ReportResultListener, which asks for confirmation
            // before reporting.
            final FragmentManager fm = fragment.getFragmentManager();
            ReportSelectFragment.newInstance()
                    .setOnResultListenerListener(new ReportResultListener(this, item))
                    .show(Objects.requireNonNull(fm), CommunityFragment.TAG);

        }
    }
}
