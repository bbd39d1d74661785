/*
 * Callbacks for the main community screen, one for each section: banners, popular posts,
 * recommended and free stories, followed posts, give-away and latest lists, questions, top
 * contributors and the user's own entries. Most section callbacks take only a list and declare no
 * failure. The post actions keep the success-with-item and failure-with-message pattern.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.CommunityFlwListItem;
import com.belrelor.pet.domain.entity.CommunityFreeStoryListItem;
import com.belrelor.pet.domain.entity.CommunityGiveListItem;
import com.belrelor.pet.domain.entity.CommunityInfo;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.CommunityListItem;
import com.belrelor.pet.domain.entity.CommunityQuestionListItem;
import com.belrelor.pet.domain.entity.CommunityRecommendStoryListItem;
import com.belrelor.pet.domain.entity.CommunityTopIntellectListItem;
import com.belrelor.pet.domain.entity.MyCommunityListItem;
import com.belrelor.pet.domain.entity.NewCommunityBanner;
import com.belrelor.pet.domain.entity.response.CommunityJoinListResponse;

import java.util.List;

public interface CommunityView extends BaseView {
    void setCommunityList(List<CommunityListItem> items);
    /**
     * This declaration and the ones through addCommunitySearchList have the same signatures as in
     * CommunityJoinView, so one handler can serve both screens.
     */
    void setCommunityJoinSearchList(CommunityJoinListResponse.Data data);
    void setAllCommunityList(List<CommunityListItem> data);
    void onLikeSuccess(CommunityInfo data);
    void onLikeFail(String message);
    void onReportSuccess(CommunityJoinListItem data);
    void onReportFail(String message);
    void onDeleteJoinInfoSuccess(CommunityJoinListItem data);
    void onDeleteJoinInfoFail(String message);
    void onLikeJoinInfoSuccess(CommunityJoinListItem data);
    void onLikeJoinInfoFail(String message);
    void addCommunitySearchList(CommunityJoinListResponse.Data data);
    /**
     * Only this section and the followed-post list declare a failure callback with a message.
     */
    void onMyCommunityWordList(List<MyCommunityListItem> items);
    void onMyCommunityWordListFail(String message);
    void onRecommendStoryList(List<CommunityRecommendStoryListItem> items);
    void onFreeStoryList(List<CommunityFreeStoryListItem> items);
    void onFlwJoinList(List<CommunityFlwListItem> items);
    void onFlwJoinListFail(String message);
    void onCommunityGiveList(List<CommunityGiveListItem> items);
    /**
     * Reuses CommunityGiveListItem, so the latest list and the give-away list share one item type.
     */
    void onCommunityLatterlyList(List<CommunityGiveListItem> items);
    void setBannerList(List<NewCommunityBanner> items);
    /**
     * Takes the same banner type as setBannerList, so the screen fills two separate banner areas.
     */
    void setBannerList_Bottom(List<NewCommunityBanner> items);
    void setPopularList(List<CommunityJoinListItem> items);
    void onQuestionList(List<CommunityQuestionListItem> items);
    void onTopIntellectList(List<CommunityTopIntellectListItem> items);
}
