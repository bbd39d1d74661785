/*
 * Adds a list of CommunityQuestionListItem entries to ApiResponse; the list is stored and handed
 * back as the same reference.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CommunityQuestionListItem;

import java.util.List;

public class CommunityQuestionListResponse extends ApiResponse{
    private List<CommunityQuestionListItem> data;

    public List<CommunityQuestionListItem> getData() {
        return data;
    }

    public void setData(List<CommunityQuestionListItem> data) {
        this.data = data;
    }
}
