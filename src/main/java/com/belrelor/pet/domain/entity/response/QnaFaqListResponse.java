/*
 * Holds a list of FAQ entries under data, each a QnaFaq with two int fields and three strings. The
 * list is private and reached only through getData and setData.
 */
package com.belrelor.pet.domain.entity.response;

import java.util.List;

public class QnaFaqListResponse extends ApiResponse {
    private List<QnaFaq> data;

    public static class QnaFaq {
        /**
         * aryOdr and petFaqSeq are primitives, so an entry that never had them assigned reads 0
         * rather than null.
         */
        private int aryOdr; // 정렬순서
        private String cretDt; // 등록날짜
        private String petDv; // 반려동물 구분
        private int petFaqSeq; // 고유일련번호
        private String petFaqTit; // 제목

        public int getAryOdr() {
            return aryOdr;
        }

        public String getCretDt() {
            return cretDt;
        }

        public String getPetDv() {
            return petDv;
        }

        public int getPetFaqSeq() {
            return petFaqSeq;
        }

        public String getPetFaqTit() {
            return petFaqTit;
        }

        public void setAryOdr(int aryOdr) {
            this.aryOdr = aryOdr;
        }

        public void setCretDt(String cretDt) {
            this.cretDt = cretDt;
        }

        public void setPetDv(String petDv) {
            this.petDv = petDv;
        }

        public void setPetFaqSeq(int petFaqSeq) {
            this.petFaqSeq = petFaqSeq;
        }

        public void setPetFaqTit(String petFaqTit) {
            this.petFaqTit = petFaqTit;
        }
    }

    /**
     * Returns the stored list itself rather than a copy, so edits to it change this response; it
     * is null until setData runs.
     */
    public List<QnaFaq> getData() {
        return data;
    }

    public void setData(List<QnaFaq> data) {
        this.data = data;
    }
}
