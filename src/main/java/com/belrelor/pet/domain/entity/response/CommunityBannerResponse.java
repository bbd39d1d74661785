/*
 * Adds a list of NewCommunityBanner entries to ApiResponse; the same list reference is stored and
 * returned, without copying.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.NewCommunityBanner;

import java.util.List;

public class CommunityBannerResponse extends ApiResponse {
    private List<NewCommunityBanner> data;

    public List<NewCommunityBanner> getData() {
        return data;
    }

    public void setData(List<NewCommunityBanner> data) {
        this.data = data;
    }
}
