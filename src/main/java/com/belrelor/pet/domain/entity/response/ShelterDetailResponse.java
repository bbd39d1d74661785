/*
 * Holds one shelter's detail under Data: two FileInfo values alongside five strings, each behind a
 * plain getter and setter. Nothing here checks or relates the values, so a caller has to handle
 * any of them being null on its own.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.FileInfo;

public class ShelterDetailResponse extends ApiResponse {

    private Data data;

    public static class Data  {
        /**
         * Both FileInfo fields are independent references and either one can be null, for example
         * when only one of them was set.
         */
        private FileInfo fileImage; // 이미지
        private FileInfo fileVideo; // 동영상
        private String notice;
        private String shelterNo;
        private String shelterPetNm;
        /**
         * volunteerUrl and volunteerYn are separate strings and no code here keeps them consistent
         * with each other.
         */
        private String volunteerUrl;
        private String volunteerYn;

        public FileInfo getFileImage() {
            return fileImage;
        }

        public FileInfo getFileVideo() {
            return fileVideo;
        }

        public String getNotice() {
            return notice;
        }

        public String getShelterNo() {
            return shelterNo;
        }

        public String getShelterPetNm() {
            return shelterPetNm;
        }

        public String getVolunteerUrl() {
            return volunteerUrl;
        }

        public String getVolunteerYn() {
            return volunteerYn;
        }

        public void setFileImage(FileInfo fileImage) {
            this.fileImage = fileImage;
        }

        public void setFileVideo(FileInfo fileVideo) {
            this.fileVideo = fileVideo;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setShelterNo(String shelterNo) {
            this.shelterNo = shelterNo;
        }

        public void setShelterPetNm(String shelterPetNm) {
            this.shelterPetNm = shelterPetNm;
        }

        public void setVolunteerUrl(String volunteerUrl) {
            this.volunteerUrl = volunteerUrl;
        }

        public void setVolunteerYn(String volunteerYn) {
            this.volunteerYn = volunteerYn;
        }
    }

    /**
     * Null until setData stores a Data instance, so callers should check it before reading shelter
     * fields.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
