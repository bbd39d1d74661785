/*
 * Adds a single BucketTopic payload to ApiResponse; getData returns null until setData runs.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.BucketTopic;

public class BucketTopicInfoResponse extends ApiResponse{
    private BucketTopic data;

    public BucketTopic getData() {
        return data;
    }

    public void setData(BucketTopic data) {
        this.data = data;
    }
}
