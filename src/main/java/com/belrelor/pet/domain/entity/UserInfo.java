/*
 * Persists a record through Realm: it extends RealmObject and holds five String fields plus nested
 * MemberInfo and NotiConfInfo objects. Each field has a plain getter and setter and also a
 * realmGet$/realmSet$ pair required by UserInfoRealmProxyInterface. In this class both pairs read
 * and write the same private field, so a value set through one is seen through the other. No
 * method checks or transforms values.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.UserInfoRealmProxyInterface;

public class UserInfo extends RealmObject implements UserInfoRealmProxyInterface {
    /**
     * Fields are private, non-final and have no initializers, so each is null until a setter or a
     * realmSet$ method assigns it.
     */
    private String apiToken;
    private MemberInfo memberInfo;
    private String message;
    private NotiConfInfo notiConfInfo;
    private String resultCode;
    private String snsChannel;
    private String useYn;

    public String getApiToken() {
        return apiToken;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public String getMessage() {
        return message;
    }

    public NotiConfInfo getNotiConfInfo() {
        return notiConfInfo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getSnsChannel() {
        return snsChannel;
    }

    public String getUseYn() {
        return useYn;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotiConfInfo(NotiConfInfo notiConfInfo) {
        this.notiConfInfo = notiConfInfo;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setSnsChannel(String snsChannel) {
        this.snsChannel = snsChannel;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

    @Override
    public String realmGet$apiToken() {
        return apiToken;
    }

    @Override
    public MemberInfo realmGet$memberInfo() {
        return memberInfo;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public NotiConfInfo realmGet$notiConfInfo() {
        return notiConfInfo;
    }

    @Override
    public String realmGet$resultCode() {
        return resultCode;
    }

    @Override
    public String realmGet$snsChannel() {
        return snsChannel;
    }

    @Override
    public String realmGet$useYn() {
        return useYn;
    }

    /**
     * Setters store the value exactly as passed, with no null or format check, so an empty
     * apiToken or resultCode is kept unchanged.
     */
    @Override
    public void realmSet$apiToken(String value) {
        this.apiToken = value;
    }

    @Override
    public void realmSet$memberInfo(MemberInfo value) {
        this.memberInfo = value;
    }

    @Override
    public void realmSet$message(String value) {
        this.message = value;
    }

    @Override
    public void realmSet$notiConfInfo(NotiConfInfo value) {
        this.notiConfInfo = value;
    }

    @Override
    public void realmSet$resultCode(String value) {
        this.resultCode = value;
    }

    @Override
    public void realmSet$snsChannel(String value) {
        this.snsChannel = value;
    }

    @Override
    public void realmSet$useYn(String value) {
        this.useYn = value;
    }
}
