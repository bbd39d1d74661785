/*
 * Wraps a single UploadInfo as its data, with no checks or copying in either the getter or the
 * setter.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.UploadInfo;

// 업로드정보 응답
public class UploadInfoResponse extends ApiResponse {

    private UploadInfo data;

    public UploadInfo getData() {
        return data;
    }

    public void setData(UploadInfo data) {
        this.data = data;
    }
}
