package com.belrelor.pet.domain.entity.response;

/**
 * Answer of the card web-login check: the card member's CI as socialId, and the email.
 */
public class BelrelorWebValidResponse extends ApiResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String socialId;
        private String email;

        public String getSocialId() {
            return socialId;
        }

        public void setSocialId(String socialId) {
            this.socialId = socialId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
