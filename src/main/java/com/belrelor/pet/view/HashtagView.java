/*
 * Callbacks for a hashtag screen that shows matching community posts and bucket topics. Each list
 * has a set and an update form.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;

import java.util.List;

public interface HashtagView extends BaseView {
    void setHashCommunityList(List<CommunityJoinListItem> data);
    void setHashBucketList(List<BucketTopic> data);
    void updateHashBucketList(List<BucketTopic> data);
    void updateHashCommunityList(List<CommunityJoinListItem> data);
    /**
     * Takes the board id, the row position and the new like state, so the implementer can redraw
     * that one row without reloading the list.
     */
    void onLikeItemSuccess(String boardSeq, int position, boolean isLike);
    void onLikeItemFail(String message);
    void onReportItemSuccess(String seq, int position);
    void onReportItemFail(String message);
    /**
     * Takes the hashtag name and an int flag, not an item, unlike the like and report callbacks.
     */
    void onDeleteItemSuccess(String hashTagName, int flag);
    void onDeleteItemFail(String message);
}
