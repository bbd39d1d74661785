/*
 * Holds one DiaryDetailInfo payload and extends no other class, so unlike ApiResponse subclasses
 * it has no result code.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.DiaryDetailInfo;

public class DiaryDetailInfoResponse {
    private DiaryDetailInfo data;

    public DiaryDetailInfo getData() {
        return data;
    }

    public void setData(DiaryDetailInfo data) {
        this.data = data;
    }
}
