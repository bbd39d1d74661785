package com.belrelor.pet.domain.entity.response;

/**
 * set-counsel-like: the answer's like count after the change.
 */
public class QNALikeResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private int likeCount;

        public int getLikeCount() {
            return likeCount;
        }
    }
}
