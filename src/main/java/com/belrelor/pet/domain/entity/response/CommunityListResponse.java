/*
 * Carries a list of CommunityListItem entries and declares only a getter, giving read access
 * alone.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CommunityListItem;

import java.util.List;

public class CommunityListResponse extends ApiResponse{
    private List<CommunityListItem> data;

    public List<CommunityListItem> getData() {
        return data;
    }

}
