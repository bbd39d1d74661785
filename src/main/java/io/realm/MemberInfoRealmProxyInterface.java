/*
 * Declares one typed getter and one setter for each of 26 member fields, getters first and setters
 * after, both in the same alphabetical order. Every field is a String except joinStep, which is an
 * Integer, and memNo, which is a primitive int.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ accessors of MemberInfo, which MemberInfo and its proxy implement.
 */
public interface MemberInfoRealmProxyInterface {
    String realmGet$acceptTerms();
    String realmGet$alertMsg();
    String realmGet$confirmYn();
    String realmGet$dirCd();
    String realmGet$dormancyPeriod();
    String realmGet$email();
    String realmGet$hp();
    String realmGet$joinSocialType();
    /**
     * joinStep is boxed, so this may return null, and unboxing it into an int then throws
     * NullPointerException.
     */
    Integer realmGet$joinStep();
    String realmGet$loginSocialType();
    /**
     * memNo is a primitive, so it can never be null and has no empty state apart from its value.
     */
    int realmGet$memNo();
    String realmGet$nickname();
    String realmGet$privacyAgr();
    String realmGet$privacySelectYn();
    String realmGet$privacyUse();
    String realmGet$privateCollectYn();
    String realmGet$privateEmailYn();
    String realmGet$privateHpYn();
    String realmGet$privateNotiYn();
    String realmGet$privateSmsYn();
    String realmGet$privateTrustYn();
    String realmGet$socialName();
    String realmGet$socialType();
    String realmGet$statusCd();
    String realmGet$useYn();
    String realmGet$userImageUrl();
    void realmSet$acceptTerms(String value);
    void realmSet$alertMsg(String value);
    void realmSet$confirmYn(String value);
    void realmSet$dirCd(String value);
    void realmSet$dormancyPeriod(String value);
    void realmSet$email(String value);
    void realmSet$hp(String value);
    void realmSet$joinSocialType(String value);
    /**
     * Accepts null, which lets joinStep be cleared.
     */
    void realmSet$joinStep(Integer value);
    void realmSet$loginSocialType(String value);
    /**
     * Takes a primitive, so an Integer that is null throws NullPointerException when it is unboxed
     * for this call.
     */
    void realmSet$memNo(int value);
    void realmSet$nickname(String value);
    void realmSet$privacyAgr(String value);
    void realmSet$privacySelectYn(String value);
    void realmSet$privacyUse(String value);
    void realmSet$privateCollectYn(String value);
    void realmSet$privateEmailYn(String value);
    void realmSet$privateHpYn(String value);
    void realmSet$privateNotiYn(String value);
    void realmSet$privateSmsYn(String value);
    void realmSet$privateTrustYn(String value);
    void realmSet$socialName(String value);
    void realmSet$socialType(String value);
    void realmSet$statusCd(String value);
    void realmSet$useYn(String value);
    void realmSet$userImageUrl(String value);
}
