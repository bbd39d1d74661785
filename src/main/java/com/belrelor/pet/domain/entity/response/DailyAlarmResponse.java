/*
 * Adds one DailyMissionAlarm payload to ApiResponse.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.DailyMissionAlarm;

public class DailyAlarmResponse extends ApiResponse{
    /**
     * Package-private, so classes in this package can reach it directly as well as through the
     * accessors.
     */
    DailyMissionAlarm data;

    public DailyMissionAlarm getData() {
        return data;
    }

    public void setData(DailyMissionAlarm data) {
        this.data = data;
    }
}
