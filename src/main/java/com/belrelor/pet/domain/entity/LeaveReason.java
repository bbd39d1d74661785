/*
 * Holds one code id and its display name as a plain pair, set and read through matching accessors.
 */
package com.belrelor.pet.domain.entity;

public class LeaveReason {
    private String codeId;
    private String codeNm;

    public String getCodeId() {
        return codeId;
    }

    public String getCodeNm() {
        return codeNm;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCodeNm(String codeNm) {
        this.codeNm = codeNm;
    }

}
