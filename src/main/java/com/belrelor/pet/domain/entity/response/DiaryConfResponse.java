/*
 * Extends Realm's RealmObject rather than ApiResponse, so it can be kept in a Realm database, and
 * it carries its own resultCode beside a DiaryConfInfo payload.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.DiaryConfInfo;

import io.realm.RealmObject;

public class DiaryConfResponse extends RealmObject {
    private String resultCode;
    private DiaryConfInfo data;

    public DiaryConfInfo getData() {
        return data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setData(DiaryConfInfo data) {
        this.data = data;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
