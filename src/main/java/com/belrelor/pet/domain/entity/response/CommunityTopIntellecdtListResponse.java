/*
 * Adds a list of CommunityTopIntellectListItem entries to ApiResponse; the list is stored and
 * handed back as the same reference.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CommunityTopIntellectListItem;

import java.util.List;

public class CommunityTopIntellecdtListResponse extends ApiResponse{
    private List<CommunityTopIntellectListItem> data;

    public List<CommunityTopIntellectListItem> getData() {
        return data;
    }

    public void setData(List<CommunityTopIntellectListItem> data) {
        this.data = data;
    }
}
