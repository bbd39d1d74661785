/*
 * Wraps a list of WalkStateItem values as data, with getData returning exactly the list that
 * setData was given.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.WalkStateItem;

import java.util.List;

// 산책상태 조회응답
public class WalkStateResponse extends ApiResponse {

    private List<WalkStateItem> data;

    public List<WalkStateItem> getData() {
        return data;
    }

    public void setData(List<WalkStateItem> data) {
        this.data = data;
    }
}
