package com.belrelor.pet.domain.entity.response;

import com.google.gson.JsonObject;

/**
 * get-rcmd-flw-list: read as raw JSON (rcmdFlwList).
 */
public class FollowRecommendResponse extends ApiResponse {

    private JsonObject data;

    public JsonObject getData() {
        return data;
    }
}
