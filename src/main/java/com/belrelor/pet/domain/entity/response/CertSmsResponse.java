package com.belrelor.pet.domain.entity.response;

/**
 * set-cert-sms: the token that set-cert-number sends back with the code.
 */
public class CertSmsResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String ctfNatvC;

        public String getCtfNatvC() {
            return ctfNatvC;
        }
    }
}
