package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.HomeInfo;

/**
 * get-home-info: daily missions, pets and tooltips of the home screen.
 */
public class HomeInfoResponse extends ApiResponse {

    private HomeInfo data;

    public HomeInfo getData() {
        return data;
    }
}
