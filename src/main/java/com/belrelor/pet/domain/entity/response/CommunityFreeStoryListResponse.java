/*
 * Adds a list of CommunityFreeStoryListItem entries to ApiResponse; the list is stored and handed
 * back as the same reference.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CommunityFreeStoryListItem;

import java.util.List;

public class CommunityFreeStoryListResponse extends ApiResponse {
    private List<CommunityFreeStoryListItem> data;

    public List<CommunityFreeStoryListItem> getData() {
        return data;
    }

    public void setData(List<CommunityFreeStoryListItem> data) {
        this.data = data;
    }
}
