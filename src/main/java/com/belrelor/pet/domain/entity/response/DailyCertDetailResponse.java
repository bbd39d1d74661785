/*
 * Adds one DailyCertDetail payload to ApiResponse; getData returns null until setData stores one.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.DailyCertDetail;

public class DailyCertDetailResponse extends ApiResponse {
    private DailyCertDetail data;

    public DailyCertDetail getData() {
        return data;
    }

    public void setData(DailyCertDetail data) {
        this.data = data;
    }
}
