/*
 * Holds the data returned by a private-info lookup under Data, which has six strings, each behind
 * a plain getter and setter. Four of them match fields in the agree and disagree responses, while
 * chTs and regPrivateInfo appear only here.
 */
package com.belrelor.pet.domain.entity.response;

public class StappPrivateInfoResponse extends ApiResponse {

    private Data data;

    public static class Data {

        /**
         * chTs is a raw string; nothing here parses it or compares it with the other fields.
         */
        private String chTs;
        private String dgtlPrvAgYn;
        private String dgtlPrvThpAgYn;
        private String dgtlPrvThpWdwlYn;
        private String dgtlPrvWdwlYn;
        /**
         * regPrivateInfo is an unchecked string like the rest, and no code here derives it from
         * the four dgtlPrv fields.
         */
        private String regPrivateInfo;

        public String getChTs() {
            return chTs;
        }

        public String getDgtlPrvAgYn() {
            return dgtlPrvAgYn;
        }

        public String getDgtlPrvThpAgYn() {
            return dgtlPrvThpAgYn;
        }

        public String getDgtlPrvThpWdwlYn() {
            return dgtlPrvThpWdwlYn;
        }

        public String getDgtlPrvWdwlYn() {
            return dgtlPrvWdwlYn;
        }

        public String getRegPrivateInfo() {
            return regPrivateInfo;
        }

        public void setChTs(String chTs) {
            this.chTs = chTs;
        }

        public void setDgtlPrvAgYn(String dgtlPrvAgYn) {
            this.dgtlPrvAgYn = dgtlPrvAgYn;
        }

        public void setDgtlPrvThpAgYn(String dgtlPrvThpAgYn) {
            this.dgtlPrvThpAgYn = dgtlPrvThpAgYn;
        }

        public void setDgtlPrvThpWdwlYn(String dgtlPrvThpWdwlYn) {
            this.dgtlPrvThpWdwlYn = dgtlPrvThpWdwlYn;
        }

        public void setDgtlPrvWdwlYn(String dgtlPrvWdwlYn) {
            this.dgtlPrvWdwlYn = dgtlPrvWdwlYn;
        }

        public void setRegPrivateInfo(String regPrivateInfo) {
            this.regPrivateInfo = regPrivateInfo;
        }
    }

    /**
     * Returns null until setData has stored a Data instance.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
