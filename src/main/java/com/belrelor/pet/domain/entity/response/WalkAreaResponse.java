/*
 * Wraps a list of WalkAreaItem values as data, storing and returning the same list reference.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.WalkAreaItem;

import java.util.List;

// 산책지역 조회응답
public class WalkAreaResponse extends ApiResponse {

    private List<WalkAreaItem> data;

    public List<WalkAreaItem> getData() {
        return data;
    }

    public void setData(List<WalkAreaItem> data) {
        this.data = data;
    }
}
