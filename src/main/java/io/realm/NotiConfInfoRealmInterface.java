/*
 * Declares a String getter and setter for each of eight fields, getters first and then setters in
 * the same order.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ accessors of NotiConfInfo, which NotiConfInfo and its proxy implement.
 */
public interface NotiConfInfoRealmInterface {
    String realmGet$notiYn();
    String realmGet$privacySelectYn();
    String realmGet$privateCollectYn();
    String realmGet$privateNotiYn();
    String realmGet$privateEmailYn();
    String realmGet$privateHpYn();
    String realmGet$privateSmsYn();
    /**
     * agreeDt is held as a String, so this type fixes no date format.
     */
    String realmGet$agreeDt();
    void realmSet$notiYn(String value);
    void realmSet$privacySelectYn(String value);
    void realmSet$privateCollectYn(String value);
    void realmSet$privateNotiYn(String value);
    void realmSet$privateEmailYn(String value);
    void realmSet$privateHpYn(String value);
    void realmSet$privateSmsYn(String value);
    void realmSet$agreeDt(String value);
}
