/*
 * Adds one DailyInfoDetail payload to ApiResponse; getData returns null until setData stores a
 * value.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.DailyInfoDetail;

public class DailyMissionResponse extends ApiResponse{
    private DailyInfoDetail data;

    public DailyInfoDetail getData() {
        return data;
    }

    public void setData(DailyInfoDetail data) {
        this.data = data;
    }
}
