/*
 * Adds one ConstructInfo payload to ApiResponse; getData returns null until setData stores one.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.ConstructInfo;

public class ConstructResponse extends ApiResponse {
    private ConstructInfo data;

    public ConstructInfo getData() {
        return data;
    }

    public void setData(ConstructInfo data) {
        this.data = data;
    }
}
