/*
 * Holds the data returned for an agree request as ten strings in Data, each behind a plain getter
 * and setter. StappPrivateInfoDisagreeResponse declares the same ten fields, but the two Data
 * classes are separate types, so neither can be passed where the other is expected. No value is
 * parsed or validated here.
 */
package com.belrelor.pet.domain.entity.response;

public class StappPrivateInfoAgreeResponse extends ApiResponse {

    private Data data;

    public static class Data {

        /**
         * The four dgtlPrv strings appear here as well as in the disagree and plain private-info
         * responses, so a change to one field name should be made in all three places.
         */
        private String dgtlPrvAgYn;
        private String dgtlPrvThpAgYn;
        private String dgtlPrvThpWdwlYn;
        private String dgtlPrvWdwlYn;
        private String memDv;
        private String memNo;
        private String sysFstChUsid;
        private String sysFstRgUsid;
        /**
         * sysLtChTs and sysLtRgTs are kept as raw strings, with no parsing or format checks.
         */
        private String sysLtChTs;
        private String sysLtRgTs;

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

        public String getMemDv() {
            return memDv;
        }

        public String getMemNo() {
            return memNo;
        }

        public String getSysFstChUsid() {
            return sysFstChUsid;
        }

        public String getSysFstRgUsid() {
            return sysFstRgUsid;
        }

        public String getSysLtChTs() {
            return sysLtChTs;
        }

        public String getSysLtRgTs() {
            return sysLtRgTs;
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

        public void setMemDv(String memDv) {
            this.memDv = memDv;
        }

        public void setMemNo(String memNo) {
            this.memNo = memNo;
        }

        public void setSysFstChUsid(String sysFstChUsid) {
            this.sysFstChUsid = sysFstChUsid;
        }

        public void setSysFstRgUsid(String sysFstRgUsid) {
            this.sysFstRgUsid = sysFstRgUsid;
        }

        public void setSysLtChTs(String sysLtChTs) {
            this.sysLtChTs = sysLtChTs;
        }

        public void setSysLtRgTs(String sysLtRgTs) {
            this.sysLtRgTs = sysLtRgTs;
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
