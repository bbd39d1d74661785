/*
 * Callbacks for a screen that lists buckets, topic search results and a popular list. List methods
 * pass a start and count alongside the items. Liking, reporting and deleting a topic each report
 * either success with the result or failure with an error code string.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.Bucket;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.BucketWeeklyListItem;

import java.util.List;

public interface BucketView extends BaseView {
    void setBucketList(int start, int count, List<Bucket> list);
    void addBucketList(int start, int count, List<Bucket> list);

    void setBucketSearchList(int start, int count, List<BucketTopic> list);
    void addBucketSearchList(int start, int count, List<BucketTopic> list);

    void setPopularList(List<BucketWeeklyListItem> list);

    void onLikeTopicSuccess(BucketTopic response);
    void onLikeTopicFail(String errCode);

    void onReportTopicSuccess(BucketTopic response);
    void onReportTopicFail(String errCode);

    void onDeleteTopicSuccess();
    void onDeleteTopicFail(String errCode);
}
