package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.FollowInfoListItem;

import java.util.List;

/**
 * get-flw-list: followers or followings, with the follow state both ways.
 */
public class FollowInfoResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<FollowInfoListItem> flwList;

        public List<FollowInfoListItem> getFlwList() {
            return flwList;
        }
    }
}
