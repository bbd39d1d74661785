/*
 * Carries one posted counsel item as public fields with no accessors or checks, and each field,
 * including the uploadFiles array, stays null until assigned.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.PetInfoDetail;
import com.belrelor.pet.domain.entity.UploadFiles;

public class QNAPostResponse extends ApiResponse {
    public Data data;

    public static class Data {
        public String counselCd;
        public String petNo;
        public String petSex;
        public String petBirth;
        public String contents;
        public PetInfoDetail petDetail;
        public UploadFiles[] uploadFiles;
    }
}
