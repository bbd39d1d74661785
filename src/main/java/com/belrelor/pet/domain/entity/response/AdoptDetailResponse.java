/*
 * Wraps one adoption detail record in a data field of type Data, adding it to what ApiResponse
 * already carries. Data is a static nested holder of strings and two FileInfo references, each
 * with a plain getter and setter.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.FileInfo;

public class AdoptDetailResponse extends ApiResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static, so instances can be built without an enclosing AdoptDetailResponse and then passed
     * to setData; any field never set stays null.
     */
    public static class Data {
        private String adoptNo; // 입양번호
        private String adoptPetNm; // 이름
        private String adoptPetSex; // 성별
        private String adoptState; // 입양상태
        /**
         * Read and written through getAdoptPetType and setAdoptPetType, so its JavaBeans property
         * name is adoptPetType, not petType.
         */
        private String petType; // 강아지 고양이 구분
        private String linkUrl; // 상세페이지 링크
        private String petBreedNm; // 품종
        private String hp; // 연락처
        /**
         * The image and video references are independent and either may be null, since nothing
         * here requires one or the other.
         */
        private FileInfo fileImage; // 이미지 파일 정보
        private FileInfo fileVideo; // 비디오 파일 정보
        private String notice; // 공고
        private String quesUrl; // 설문조사 주소


        public String getAdoptNo() {
            return adoptNo;
        }

        public String getAdoptPetNm() {
            return adoptPetNm;
        }

        public String getAdoptPetSex() {
            return adoptPetSex;
        }

        /**
         * Returns the petType field under the adoptPetType accessor name; code that looks
         * properties up by accessor name will find adoptPetType.
         */
        public String getAdoptPetType() {
            return petType;
        }

        public String getAdoptState() {
            return adoptState;
        }

        public FileInfo getFileImage() {
            return fileImage;
        }

        public FileInfo getFileVideo() {
            return fileVideo;
        }

        public String getHp() {
            return hp;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getNotice() {
            return notice;
        }

        public String getPetBreedNm() {
            return petBreedNm;
        }

        public String getQuesUrl() { return quesUrl; }

        public void setAdoptNo(String adoptNo) {
            this.adoptNo = adoptNo;
        }

        public void setAdoptPetNm(String adoptPetNm) {
            this.adoptPetNm = adoptPetNm;
        }

        public void setAdoptPetSex(String adoptPetSex) {
            this.adoptPetSex = adoptPetSex;
        }

        public void setAdoptPetType(String petType) {
            this.petType = petType;
        }

        public void setAdoptState(String adoptState) {
            this.adoptState = adoptState;
        }

        public void setFileImage(FileInfo fileImage) {
            this.fileImage = fileImage;
        }

        public void setFileVideo(FileInfo fileVideo) {
            this.fileVideo = fileVideo;
        }

        public void setHp(String hp) {
            this.hp = hp;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setPetBreedNm(String petBreedNm) {
            this.petBreedNm = petBreedNm;
        }

        public void setQuesUrl(String quesUrl) {this.quesUrl = quesUrl;}
    }
}
