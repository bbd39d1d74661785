/*
 * Adds one AppMetaInfo payload to ApiResponse; getData returns null until setData stores a value.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.AppMetaInfo;

public class AppMetaInfoResponse extends ApiResponse{
    private AppMetaInfo data;

    public AppMetaInfo getData() {
        return data;
    }

    public void setData(AppMetaInfo data) {
        this.data = data;
    }
}
