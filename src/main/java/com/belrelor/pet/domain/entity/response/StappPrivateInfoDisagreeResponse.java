/*
 * Holds the data returned for a disagree request, with exactly the ten string fields of
 * StappPrivateInfoAgreeResponse.Data in a Data class of its own. Each field has only a plain
 * getter and setter and defaults to null.
 */
package com.belrelor.pet.domain.entity.response;

public class StappPrivateInfoDisagreeResponse extends ApiResponse {

    private Data data;

    public static class Data {

        /**
         * The field set matches the agree response, so a field added or renamed there usually
         * needs the same change here.
         */
        private String dgtlPrvAgYn;
        private String dgtlPrvThpAgYn;
        private String dgtlPrvThpWdwlYn;
        private String dgtlPrvWdwlYn;
        private String memDv;
        /**
         * memNo and memDv are plain strings, with nothing tying them to the other fields.
         */
        private String memNo;
        private String sysFstChUsid;
        private String sysFstRgUsid;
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
     * Null until setData runs; the stored reference is returned as is.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
