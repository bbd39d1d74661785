package com.belrelor.pet.domain.entity.response;

import com.google.gson.JsonObject;

/**
 * get-ncknm-list: read as raw JSON (ncknmList).
 */
public class FollowSearchResponse extends ApiResponse {

    private JsonObject data;

    public JsonObject getData() {
        return data;
    }
}
