/*
 * Adds one DailyInfoList payload to ApiResponse; getData returns null until setData stores one.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.DailyInfoList;

public class DailyMissionListResponse extends ApiResponse {
    private DailyInfoList data;

    public DailyInfoList getData() {
        return data;
    }

    public void setData(DailyInfoList data) {
        this.data = data;
    }
}
