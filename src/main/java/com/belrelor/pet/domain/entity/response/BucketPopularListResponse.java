/*
 * Adds a list of BucketWeeklyListItem entries to ApiResponse; the list is stored and returned as
 * the same reference, without a copy.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.BucketWeeklyListItem;

import java.util.List;

public class BucketPopularListResponse extends ApiResponse {
    private List<BucketWeeklyListItem> data;

    public List<BucketWeeklyListItem> getData() {
        return data;
    }

    public void setData(List<BucketWeeklyListItem> data) {
        this.data = data;
    }
}
