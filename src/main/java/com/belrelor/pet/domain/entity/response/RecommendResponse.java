package com.belrelor.pet.domain.entity.response;

/**
 * get-recommend: the member's own invite code and how many joined with it.
 */
public class RecommendResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String sendRecomCd;

        private int inviteCnt;

        public String getSendRecomCd() {
            return sendRecomCd;
        }

        public int getInviteCnt() {
            return inviteCnt;
        }
    }
}
