/*
 * Holds one tag entry as a Data object behind private getters and setters, with four strings and
 * one int and no checks on any of them.
 */
package com.belrelor.pet.domain.entity.response;

public class QnaTagResponse extends ApiResponse {

    private Data data;

    /**
     * Data is an inner, non-static class, so each instance needs an enclosing QnaTagResponse and
     * cannot be built with new Data() outside one, unlike the static Data classes in the other
     * responses.
     */
    public class Data {
        private String cretDt;
        private String petDv;
        private String petTagCn;
        /**
         * An int, so it reads 0 when never assigned, while the string fields read null.
         */
        private int petTagSeq;
        private String petTagTit;

        public String getCretDt() {
            return cretDt;
        }

        public String getPetDv() {
            return petDv;
        }

        public String getPetTagCn() {
            return petTagCn;
        }

        public int getPetTagSeq() {
            return petTagSeq;
        }

        public String getPetTagTit() {
            return petTagTit;
        }

        public void setCretDt(String cretDt) {
            this.cretDt = cretDt;
        }

        public void setPetDv(String petDv) {
            this.petDv = petDv;
        }

        public void setPetTagCn(String petTagCn) {
            this.petTagCn = petTagCn;
        }

        public void setPetTagSeq(int petTagSeq) {
            this.petTagSeq = petTagSeq;
        }

        public void setPetTagTit(String petTagTit) {
            this.petTagTit = petTagTit;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
