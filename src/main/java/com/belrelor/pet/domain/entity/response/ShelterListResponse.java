/*
 * Carries every shelter in one list under data. Unlike the paged responses, there is no Paging
 * here.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.Shelter;

import java.util.List;

/**
 * get-shelter-list: the shelters.
 */
public class ShelterListResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null when nothing set it, so callers iterating it must check first.
         */
        private List<Shelter> shelterList;

        public List<Shelter> getShelterList() {
            return shelterList;
        }
    }
}
