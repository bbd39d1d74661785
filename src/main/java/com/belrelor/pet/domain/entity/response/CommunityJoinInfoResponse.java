/*
 * Adds one CommunityJoinListItem as the payload, the same item type the join list response holds
 * in its lists.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CommunityJoinListItem;

public class CommunityJoinInfoResponse extends ApiResponse{
    private CommunityJoinListItem data;

    public CommunityJoinListItem getData() {
        return data;
    }

    public void setData(CommunityJoinListItem data) {
        this.data = data;
    }
}
