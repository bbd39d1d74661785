/*
 * Adds a list of CommunityRecommendStoryListItem entries to ApiResponse; the list is stored and
 * handed back as the same reference.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CommunityRecommendStoryListItem;

import java.util.List;

public class CommunityRecommendStoryListResponse  extends ApiResponse {
    private List<CommunityRecommendStoryListItem> data;

    public List<CommunityRecommendStoryListItem> getData() {
        return data;
    }

    public void setData(List<CommunityRecommendStoryListItem> data) {
        this.data = data;
    }
}
