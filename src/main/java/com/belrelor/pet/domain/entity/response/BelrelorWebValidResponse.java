package com.belrelor.pet.domain.entity.response;

/**
 * Answer of the card web-login check: the card member's CI as socialId, and the email.
 */
public class BelrelorWebValidResponse extends ApiResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String socialId;
        private String email;

        public String getSocialId() {
            return socialId;
        }

        public String getEmail() {
            return email;
        }
    }
}
