/*
 * Adds a list of CommunityGiveListItem entries to ApiResponse; the list is stored and handed back
 * as the same reference.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CommunityGiveListItem;

import java.util.List;

public class CommunityGiveListResponse extends ApiResponse{
    private List<CommunityGiveListItem> data;

    public List<CommunityGiveListItem> getData() {
        return data;
    }

    public void setData(List<CommunityGiveListItem> data) {
        this.data = data;
    }
}
