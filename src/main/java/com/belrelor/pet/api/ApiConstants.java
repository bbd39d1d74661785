/*
 * Holds the app's server result codes and request keys as interface constants, which are
 * implicitly public static final, so any class reads them by name or by implementing the
 * interface. Result codes are four-character strings, and request keys are ints grouped into
 * numeric blocks.
 */
package com.belrelor.pet.api;

public interface ApiConstants {

    /**
     * Codes are strings, so they are matched as text and the leading zeros are part of the value;
     * success is "0000" and every other code marks some failure.
     */
    String RESULT_CODE_SUCCESS                  = "0000";
    String RESULT_CODE_REQUEST_FAIL             = "0400";
    String RESULT_CODE_AUTH_FAIL                = "0401";
    String RESULT_CODE_NO_PERMISSION            = "0403";
    String RESULT_CODE_NOT_EXIST                = "0404";
    String RESULT_CODE_WRONG_HTTP_METHOD        = "0405";
    String RESULT_CODE_NOT_SUPPORT_MEDIA_TYPE   = "0415";
    String RESULT_CODE_SERVER_ERROR             = "0500";
    String RESULT_CODE_PROCESS_ERROR            = "0900";

    //////////////////////////////////////////////////////////////
    // API Keys
    int API_KEY_GET_NONE                        = 900;
    int API_KEY_GET_MEMBER_ERROR                = 1934;

    /**
     * App, member and pet requests take consecutive keys from 1000 to 1015; a new key here should
     * continue the run without reusing a value.
     */
    int API_KEY_APP_META                        = 1000;
    int API_KEY_GET_MEMBER_JOIN                 = 1001;
    int API_KEY_GET_MEMBER_NICK                 = 1002;
    int API_KEY_SET_MEMBER_JOIN                 = 1003;
    int API_KEY_MOD_MEMBER_JOIN                 = 1004;
    int API_KEY_SET_MEMBER_LEAVE                = 1005;
    int API_KEY_GET_MEMBER_LOGIN                = 1006;
    int API_KEY_GET_MEMBER_LOGOUT               = 1007;
    int API_KEY_GET_PET_BREED_LIST              = 1008;
    int API_KEY_GET_PET_BREED_IMAGE             = 1009;
    int API_KEY_GET_PET_INFO                    = 1010;
    int API_KEY_RMV_PET_INFO                    = 1011;
    int API_KEY_SET_PET_INFO                    = 1012;
    int API_KEY_SET_MARKETING_AGREE             = 1013;
    int API_KEY_SET_PUSH_INFO                   = 1014;
    int API_KEY_GET_PET_MESSAGE                 = 1015;

    /**
     * Social login requests use a separate 2000 block, with one key for each of the four
     * providers.
     */
    int API_KEY_NAVER_LOGIN                     = 2000;
    int API_KEY_KAKAO_LOGIN                     = 2001;
    int API_KEY_FACEBOOK_LOGIN                  = 2002;
    int API_KEY_GOOGLE_LOGIN                    = 2003;
}
