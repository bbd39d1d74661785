/*
 * Callbacks for a screen that shows one bucket and its topics. It receives the bucket, its title,
 * and topic or search lists with a start and count. It also receives a success or failure result
 * for each like, report and delete action. Every failure callback carries only an error code
 * string.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.Bucket;
import com.belrelor.pet.domain.entity.BucketTopic;

import java.util.List;

public interface BucketTopicView extends BaseView {
    void setBucket(Bucket response);
    void updateBucket(Bucket response);
    void setTitle(String title);
    void setTopicList(int start, int count, List<BucketTopic> list);
    void addTopicList(int start, int count, List<BucketTopic> list);
    void scrollToPosition(int position);

    void setBucketSearchList(int start, int count, List<BucketTopic> list);
    void addBucketSearchList(int start, int count, List<BucketTopic> list);

    void onLikeTopicSuccess(BucketTopic response);
    void onLikeTopicFail(String errCode);

    void onReportTopicSuccess(BucketTopic response);
    void onReportTopicFail(String errCode);

    void onDeleteTopicSuccess();
    void onDeleteTopicFail(String errCode);

    void onLikeBucketSuccess(Bucket response);
    void onLikeBucketFail(String errCode);
}
