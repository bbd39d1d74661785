/*
 * Carries a list of CommunityJoinListItem entries, readable through getData; no setter is
 * declared.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CommunityJoinListItem;

import java.util.List;

public class CommunityPopularListResponse extends ApiResponse {
    private List<CommunityJoinListItem> data;

    public List<CommunityJoinListItem> getData() {
        return data;
    }
}
