package com.belrelor.pet.domain.entity.response;

/**
 * get-myhome-open-check: whether a member's home is open to others ("Y").
 */
public class MyHomeOpenCheckResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String myHomeOpenYn;

        public String getMyHomeOpenYn() {
            return myHomeOpenYn;
        }
    }
}
