/*
 * Stores a member's notification and privacy consent settings as a Realm model: one agree date
 * string and seven ...Yn flag strings. Each field can be reached two ways: through the plain
 * getters and setters, and through the realmGet$/realmSet$ methods of NotiConfInfoRealmInterface.
 * Both paths read and write the same private field, so a value set through one is returned by the
 * other. No method validates or converts values.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.NotiConfInfoRealmInterface;

/**
 * 마이 페이지 알림설정 객체
 *
 */
public class NotiConfInfo extends RealmObject implements NotiConfInfoRealmInterface {

    /**
     * All eight fields are Strings, agreeDt included; none has a default, so each is null until
     * set.
     */
    private String agreeDt;
    private String notiYn;
    /**
     * The seven flags are independent: setting one never updates another, so notiYn is not derived
     * from the private...Yn values.
     */
    private String privacySelectYn;
    private String privateCollectYn;
    private String privateEmailYn;
    private String privateHpYn;
    private String privateNotiYn;
    private String privateSmsYn;

    public String getAgreeDt() {
        return agreeDt;
    }

    public String getNotiYn() {
        return notiYn;
    }

    public String getPrivacySelectYn() {
        return privacySelectYn;
    }

    public String getPrivateCollectYn() {
        return privateCollectYn;
    }

    public String getPrivateEmailYn() {
        return privateEmailYn;
    }

    public String getPrivateHpYn() {
        return privateHpYn;
    }

    public String getPrivateNotiYn() {
        return privateNotiYn;
    }

    public String getPrivateSmsYn() {
        return privateSmsYn;
    }

    public void setAgreeDt(String agreeDt) {
        this.agreeDt = agreeDt;
    }

    public void setNotiYn(String notiYn) {
        this.notiYn = notiYn;
    }

    public void setPrivacySelectYn(String privacySelectYn) {
        this.privacySelectYn = privacySelectYn;
    }

    public void setPrivateCollectYn(String privateCollectYn) {
        this.privateCollectYn = privateCollectYn;
    }

    public void setPrivateEmailYn(String privateEmailYn) {
        this.privateEmailYn = privateEmailYn;
    }

    public void setPrivateHpYn(String privateHpYn) {
        this.privateHpYn = privateHpYn;
    }

    public void setPrivateNotiYn(String privateNotiYn) {
        this.privateNotiYn = privateNotiYn;
    }

    public void setPrivateSmsYn(String privateSmsYn) {
        this.privateSmsYn = privateSmsYn;
    }

    @Override
    public String realmGet$notiYn() {
        return notiYn;
    }

    @Override
    public String realmGet$privacySelectYn() {
        return privacySelectYn;
    }

    @Override
    public String realmGet$privateCollectYn() {
        return privateCollectYn;
    }

    @Override
    public String realmGet$privateNotiYn() {
        return privateNotiYn;
    }

    @Override
    public String realmGet$privateEmailYn() {
        return privateEmailYn;
    }

    @Override
    public String realmGet$privateHpYn() {
        return privateHpYn;
    }

    @Override
    public String realmGet$privateSmsYn() {
        return privateSmsYn;
    }

    @Override
    public String realmGet$agreeDt() {
        return agreeDt;
    }

    /**
     * The Realm-side setters assign directly with no checks, as the public setters do, so either
     * path leaves the object in the same state.
     */
    @Override
    public void realmSet$notiYn(String value) {
        this.notiYn = value;
    }

    @Override
    public void realmSet$privacySelectYn(String value) {
        this.privacySelectYn = value;
    }

    @Override
    public void realmSet$privateCollectYn(String value) {
        this.privateCollectYn = value;
    }

    @Override
    public void realmSet$privateNotiYn(String value) {
        this.privateNotiYn = value;
    }

    @Override
    public void realmSet$privateEmailYn(String value) {
        this.privateEmailYn = value;
    }

    @Override
    public void realmSet$privateHpYn(String value) {
        this.privateHpYn = value;
    }

    @Override
    public void realmSet$privateSmsYn(String value) {
        this.privateSmsYn = value;
    }

    /**
     * agreeDt is set here as text like every other field; no date format is checked.
     */
    @Override
    public void realmSet$agreeDt(String value) {
        this.agreeDt = value;
    }
}
