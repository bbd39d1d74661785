package com.belrelor.pet.domain.entity.response;

import java.util.List;

/**
 * get-social / set-social / set-social-peristal: the sign-in channels linked to the member
 * ("K" Kakao, "N" Naver, "F" Facebook, "G" Google, "S" card), after the change.
 */
public class SocialListResponse extends ApiResponse {

    private List<Social> data;

    public List<Social> getData() {
        return data;
    }

    public static class Social {

        private String socialType;

        public String getSocialType() {
            return socialType;
        }
    }
}
