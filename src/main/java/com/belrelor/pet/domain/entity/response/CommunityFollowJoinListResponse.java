/*
 * Adds a list of CommunityFlwListItem entries to ApiResponse; the list is stored and handed back
 * as the same reference.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CommunityFlwListItem;

import java.util.List;

public class CommunityFollowJoinListResponse extends ApiResponse {
    private List<CommunityFlwListItem> data;

    public List<CommunityFlwListItem> getData() {
        return data;
    }

    public void setData(List<CommunityFlwListItem> data) {
        this.data = data;
    }
}
