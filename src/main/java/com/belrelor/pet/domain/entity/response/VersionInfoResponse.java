/*
 * Wraps a single VersionInfoItem as its data, which stays null until setData runs.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.VersionInfoItem;

// 버전정보 응답
public class VersionInfoResponse extends ApiResponse {

    private VersionInfoItem data;

    public VersionInfoItem getData() {
        return data;
    }

    public void setData(VersionInfoItem data) {
        this.data = data;
    }
}
