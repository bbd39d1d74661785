package com.belrelor.pet.domain.entity.response;

/**
 * set-cert-number: the member's CI once the SMS code is confirmed.
 */
public class CertNumberResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String ci;

        public String getCi() {
            return ci;
        }
    }
}
