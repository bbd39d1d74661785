/*
 * Callbacks for a screen that lists community posts and search results. Each list comes in a set
 * and an add form, and each action on a post reports a success with the affected item or a failure
 * with a message.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.CommunityInfo;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.CommunityListItem;
import com.belrelor.pet.domain.entity.response.CommunityJoinListResponse;

import java.util.List;

public interface CommunityJoinView extends BaseView {
    void setCommunityJoinList(CommunityJoinListResponse.Data data);
    void addCommunityJoinList(CommunityJoinListResponse.Data data);
    /**
     * Takes CommunityInfo, while the other post callbacks here take CommunityJoinListItem.
     */
    void onLikeSuccess(CommunityInfo data);
    void onLikeFail(String message);
    void onReportSuccess(CommunityJoinListItem data);
    void onReportFail(String message);
    void onDeleteJoinInfoSuccess(CommunityJoinListItem data);
    void onDeleteJoinInfoFail(String message);
    void onLikeJoinInfoSuccess(CommunityJoinListItem data);
    void onLikeJoinInfoFail(String message);
    /**
     * Search results have their own set, add and like callbacks, so the implementer can keep them
     * apart from the main list.
     */
    void addCommunitySearchList(CommunityJoinListResponse.Data data);
    void setCommunityJoinSearchList(CommunityJoinListResponse.Data data);
    void setAllCommunityList(List<CommunityListItem> data);
    void onSearchLikeJoinInfoSuccess(CommunityJoinListItem data);
    void onSearchLikeJoinInfoFail(String message);
}
