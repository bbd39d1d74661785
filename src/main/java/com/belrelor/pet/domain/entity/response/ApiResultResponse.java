/*
 * Nests another ApiResponse as its data, so one result can carry a second result inside it.
 */
package com.belrelor.pet.domain.entity.response;

public class ApiResultResponse extends ApiResponse {
    private ApiResponse data;

    public ApiResponse getData() {
        return data;
    }

    public void setData(ApiResponse data) {
        this.data = data;
    }
}
