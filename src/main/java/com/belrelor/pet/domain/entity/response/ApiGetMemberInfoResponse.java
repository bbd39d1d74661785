/*
 * Carries a MemberInfo payload with its own message and resultCode, separate from ApiResponse.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.MemberInfo;

public class ApiGetMemberInfoResponse {
    /**
     * Nothing in this class reads it; a check against getResultCode() needs equals, since both are
     * strings.
     */
    public static final String RESULT_OK = "0000";


    private String message;
    private String resultCode;
    private MemberInfo data;


    public MemberInfo getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResultCode() {
        return resultCode;
    }


    public void setData(MemberInfo data) {
        this.data = data;
    }

    public void setMessage(String message) { this.message = message; }

    public void setResultCode(String resultCode) { this.resultCode = resultCode; }



}
