/*
 * Member record stored with Realm, where every public getter and setter goes through a
 * realmGet$/realmSet$ pair instead of touching the field itself. On a plain unmanaged instance
 * those pairs just read and write the fields below. On a managed proxy subclass supplied by Realm
 * they are overridden to use the database, which is why the public accessors must not bypass them.
 * The constructor asks a proxy to inject its object context before anything else runs.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.MemberInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MemberInfo extends RealmObject implements MemberInfoRealmProxyInterface {

    /**
     * A primitive int, so an unset member number reads as 0 rather than null.
     */
    private int memNo;

    /**
     * A boxed Integer so a join step can be absent. getJoinStep may therefore return null, and
     * unboxing it into an int would throw NullPointerException.
     */
    private Integer joinStep;

    private String nickname;

    private String userImageUrl;

    /**
     * Three separate social-type strings are kept: loginSocialType, socialType and joinSocialType.
     * Each has its own accessor pair, and none is derived from another.
     */
    private String loginSocialType;

    private String socialType;

    private String joinSocialType;

    private String socialName;

    private String email;

    /**
     * The Yn-suffixed strings are stored as free text, and nothing in this class limits them to
     * particular values.
     */
    private String privateHpYn;

    private String hp;

    private String privacySelectYn;

    private String privateCollectYn;

    private String privateNotiYn;

    private String privateEmailYn;

    private String privateSmsYn;

    private String privateTrustYn;

    private String acceptTerms;

    private String confirmYn;

    private String useYn;

    // 휴면상태
    private String dormancyPeriod;

    // 상태코드
    private String statusCd;

    // 알럿
    private String alertMsg;

    private String privacyUse;

    private String dirCd;

    private String privacyAgr;

    /**
     * Only a Realm proxy subclass passes the instanceof test. A MemberInfo made with new skips the
     * injection and stays unmanaged, holding its values in the fields.
     */
    public MemberInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Routing through realmGet$ instead of returning acceptTerms directly lets a managed proxy
     * serve the stored value. The same holds for every getter below.
     */
    public String getAcceptTerms() {
        return realmGet$acceptTerms();
    }

    public String getAlertMsg() {
        return realmGet$alertMsg();
    }

    public String getConfirmYn() {
        return realmGet$confirmYn();
    }

    public String getDirCd() {
        return realmGet$dirCd();
    }

    /**
     * Returned as a raw string, with no date or number parsing here.
     */
    public String getDormancyPeriod() {
        return realmGet$dormancyPeriod();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getHp() {
        return realmGet$hp();
    }

    public String getJoinSocialType() {
        return realmGet$joinSocialType();
    }

    /**
     * Returns null when no join step was stored, so callers comparing it to a number should check
     * for null first.
     */
    public Integer getJoinStep() {
        return realmGet$joinStep();
    }

    public String getLoginSocialType() {
        return realmGet$loginSocialType();
    }

    /**
     * Returns 0 for a member whose number was never set.
     */
    public int getMemNo() {
        return realmGet$memNo();
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public String getPrivacyAgr() {
        return realmGet$privacyAgr();
    }

    public String getPrivacySelectYn() {
        return realmGet$privacySelectYn();
    }

    public String getPrivacyUse() {
        return realmGet$privacyUse();
    }

    public String getPrivateCollectYn() {
        return realmGet$privateCollectYn();
    }

    public String getPrivateEmailYn() {
        return realmGet$privateEmailYn();
    }

    public String getPrivateHpYn() {
        return realmGet$privateHpYn();
    }

    public String getPrivateNotiYn() {
        return realmGet$privateNotiYn();
    }

    public String getPrivateSmsYn() {
        return realmGet$privateSmsYn();
    }

    public String getPrivateTrustYn() {
        return realmGet$privateTrustYn();
    }

    public String getSocialName() {
        return realmGet$socialName();
    }

    public String getSocialType() {
        return realmGet$socialType();
    }

    /**
     * Returns whatever status code string was last stored, or null when none was, and leaves its
     * meaning to callers.
     */
    public String getStatusCd() {
        return realmGet$statusCd();
    }

    public String getUseYn() {
        return realmGet$useYn();
    }

    public String getUserImageUrl() {
        return realmGet$userImageUrl();
    }

    /**
     * Setters likewise call realmSet$ so that a managed proxy can persist the change. For a
     * managed object, Realm requires such writes to happen inside a write transaction.
     */
    public void setAcceptTerms(String value) {
        realmSet$acceptTerms(value);
    }

    public void setAlertMsg(String value) {
        realmSet$alertMsg(value);
    }

    public void setConfirmYn(String value) {
        realmSet$confirmYn(value);
    }

    public void setDirCd(String value) {
        realmSet$dirCd(value);
    }

    public void setDormancyPeriod(String value) {
        realmSet$dormancyPeriod(value);
    }

    public void setEmail(String value) {
        realmSet$email(value);
    }

    /**
     * Stores the string unchanged, with no formatting applied.
     */
    public void setHp(String value) {
        realmSet$hp(value);
    }

    public void setJoinSocialType(String value) {
        realmSet$joinSocialType(value);
    }

    /**
     * Accepts null, which clears the join step.
     */
    public void setJoinStep(Integer joinStep) {
        realmSet$joinStep(joinStep);
    }

    public void setLoginSocialType(String value) {
        realmSet$loginSocialType(value);
    }

    /**
     * Goes through realmSet$memNo like the other setters, so the same call works on managed and
     * unmanaged instances.
     */
    public void setMemNo(int memNo) {
        realmSet$memNo(memNo);
    }

    public void setNickname(String value) {
        realmSet$nickname(value);
    }

    public void setPrivacyAgr(String value) {
        realmSet$privacyAgr(value);
    }

    public void setPrivacySelectYn(String value) {
        realmSet$privacySelectYn(value);
    }

    /**
     * Writes the same privateTrustYn value as setPrivateTrustYn below, so either name updates the
     * one field that getPrivateTrustYn reads.
     */
    public void setPrivacyTrustYn(String value) {
        realmSet$privateTrustYn(value);
    }

    public void setPrivacyUse(String value) {
        realmSet$privacyUse(value);
    }

    public void setPrivateCollectYn(String value) {
        realmSet$privateCollectYn(value);
    }

    public void setPrivateEmailYn(String value) {
        realmSet$privateEmailYn(value);
    }

    public void setPrivateHpYn(String value) {
        realmSet$privateHpYn(value);
    }

    public void setPrivateNotiYn(String value) {
        realmSet$privateNotiYn(value);
    }

    public void setPrivateSmsYn(String value) {
        realmSet$privateSmsYn(value);
    }

    /**
     * Has the same target as setPrivacyTrustYn above; there is no separate privacyTrust field.
     */
    public void setPrivateTrustYn(String value) {
        realmSet$privateTrustYn(value);
    }

    public void setSocialName(String value) {
        realmSet$socialName(value);
    }

    public void setSocialType(String value) {
        realmSet$socialType(value);
    }

    public void setStatusCd(String value) {
        realmSet$statusCd(value);
    }

    public void setUseYn(String value) {
        realmSet$useYn(value);
    }

    /**
     * Stores the URL string as given, without joining it to any base path as
     * ImgFileInfo.getContentUrl does.
     */
    public void setUserImageUrl(String value) {
        realmSet$userImageUrl(value);
    }

    /**
     * Unmanaged path: these realmGet$ methods return the raw field and are the ones a proxy
     * overrides, so they hold no logic of their own.
     */
    public String realmGet$acceptTerms() {
        return acceptTerms;
    }

    public String realmGet$alertMsg() {
        return alertMsg;
    }

    public String realmGet$confirmYn() {
        return confirmYn;
    }

    public String realmGet$dirCd() {
        return dirCd;
    }

    public String realmGet$dormancyPeriod() {
        return dormancyPeriod;
    }

    public String realmGet$email() {
        return email;
    }

    public String realmGet$hp() {
        return hp;
    }

    public String realmGet$joinSocialType() {
        return joinSocialType;
    }

    /**
     * May be null, since joinStep is boxed.
     */
    public Integer realmGet$joinStep() {
        return joinStep;
    }

    public String realmGet$loginSocialType() {
        return loginSocialType;
    }

    public int realmGet$memNo() {
        return memNo;
    }

    public String realmGet$nickname() {
        return nickname;
    }

    public String realmGet$privacyAgr() {
        return privacyAgr;
    }

    public String realmGet$privacySelectYn() {
        return privacySelectYn;
    }

    public String realmGet$privacyUse() {
        return privacyUse;
    }

    public String realmGet$privateCollectYn() {
        return privateCollectYn;
    }

    public String realmGet$privateEmailYn() {
        return privateEmailYn;
    }

    public String realmGet$privateHpYn() {
        return privateHpYn;
    }

    public String realmGet$privateNotiYn() {
        return privateNotiYn;
    }

    public String realmGet$privateSmsYn() {
        return privateSmsYn;
    }

    public String realmGet$privateTrustYn() {
        return privateTrustYn;
    }

    public String realmGet$socialName() {
        return socialName;
    }

    public String realmGet$socialType() {
        return socialType;
    }

    public String realmGet$statusCd() {
        return statusCd;
    }

    public String realmGet$useYn() {
        return useYn;
    }

    public String realmGet$userImageUrl() {
        return userImageUrl;
    }

    /**
     * Unmanaged path for writes: each realmSet$ only assigns its field, with no null check or
     * validation. Any string, including null, is stored as given.
     */
    public void realmSet$acceptTerms(String value) {
        this.acceptTerms = value;
    }

    public void realmSet$alertMsg(String value) {
        this.alertMsg = value;
    }

    public void realmSet$confirmYn(String value) {
        this.confirmYn = value;
    }

    public void realmSet$dirCd(String value) {
        this.dirCd = value;
    }

    public void realmSet$dormancyPeriod(String value) {
        this.dormancyPeriod = value;
    }

    public void realmSet$email(String value) {
        this.email = value;
    }

    public void realmSet$hp(String value) {
        this.hp = value;
    }

    public void realmSet$joinSocialType(String value) {
        this.joinSocialType = value;
    }

    /**
     * Stores the boxed value as given, including null.
     */
    public void realmSet$joinStep(Integer joinStep) {
        this.joinStep = joinStep;
    }

    public void realmSet$loginSocialType(String value) {
        this.loginSocialType = value;
    }

    /**
     * A plain int assignment, so zero or negative member numbers are stored unchanged.
     */
    public void realmSet$memNo(int memNo) {
        this.memNo = memNo;
    }

    public void realmSet$nickname(String value) {
        this.nickname = value;
    }

    public void realmSet$privacyAgr(String value) {
        this.privacyAgr = value;
    }

    public void realmSet$privacySelectYn(String value) {
        this.privacySelectYn = value;
    }

    public void realmSet$privacyUse(String value) {
        this.privacyUse = value;
    }

    public void realmSet$privateCollectYn(String value) {
        this.privateCollectYn = value;
    }

    public void realmSet$privateEmailYn(String value) {
        this.privateEmailYn = value;
    }

    public void realmSet$privateHpYn(String value) {
        this.privateHpYn = value;
    }

    public void realmSet$privateNotiYn(String value) {
        this.privateNotiYn = value;
    }

    public void realmSet$privateSmsYn(String value) {
        this.privateSmsYn = value;
    }

    public void realmSet$privateTrustYn(String value) {
        this.privateTrustYn = value;
    }

    public void realmSet$socialName(String value) {
        this.socialName = value;
    }

    public void realmSet$socialType(String value) {
        this.socialType = value;
    }

    public void realmSet$statusCd(String value) {
        this.statusCd = value;
    }

    public void realmSet$useYn(String value) {
        this.useYn = value;
    }

    public void realmSet$userImageUrl(String value) {
        this.userImageUrl = value;
    }
}
