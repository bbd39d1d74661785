/*
 * Adds one AppNotiInfo payload to ApiResponse; getData returns null until setData stores a value.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.AppNotiInfo;

public class AppNotiInfoResponse extends ApiResponse{
    private AppNotiInfo data;

    public AppNotiInfo getData() {
        return data;
    }

    public void setData(AppNotiInfo data) {
        this.data = data;
    }
}
