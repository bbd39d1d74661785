/*
 * data.adoptNotice is one block of text. Without a setter, getData or adoptNotice stays null when
 * the answer lacks it.
 */
package com.belrelor.pet.domain.entity.response;

/**
 * get-adopt-notice: the notes on adopting.
 */
public class ProtectedDetailResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String adoptNotice;

        public String getAdoptNotice() {
            return adoptNotice;
        }
    }
}
