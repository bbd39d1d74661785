/*
 * Adds one CommunityInfo payload to ApiResponse; getData returns null until setData stores one.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CommunityInfo;

public class CommunityLikeResponse extends ApiResponse {
    private CommunityInfo data;

    public CommunityInfo getData() {
        return data;
    }

    public void setData(CommunityInfo data) {
        this.data = data;
    }
}
