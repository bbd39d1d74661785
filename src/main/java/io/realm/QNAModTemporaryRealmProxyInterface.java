/*
 * Declares paired accessors for one stored record: every realmGet$ has a realmSet$ with the same
 * name and type, and both groups list the fields in the same order. A field is read or written
 * only through its own pair.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ accessors of QNAModTemporary, which QNAModTemporary and its proxy implement.
 */
public interface QNAModTemporaryRealmProxyInterface {
    String realmGet$postType();
    String realmGet$categorySelection();
    /**
     * petNo and petSpinnerSelectIdx are primitive int, and createTimestamp is a primitive long, so
     * unlike the String fields these can never be null.
     */
    int realmGet$petNo();
    int realmGet$petSpinnerSelectIdx();
    String realmGet$petGender();
    String realmGet$petBirthday();
    String realmGet$contents();
    String realmGet$attachPath();
    String realmGet$attachType();
    long realmGet$createTimestamp();
    String realmGet$neutYn();
    /**
     * weightIdx is an int held beside the String weight; each has its own setter, and nothing in
     * this interface keeps the two in step.
     */
    int realmGet$weightIdx();
    String realmGet$weight();
    String realmGet$vaccYn();
    String realmGet$vaccListName();
    String realmGet$vaccListCode();
    String realmGet$history();
    void realmSet$postType(String value);
    void realmSet$categorySelection(String value);
    void realmSet$petNo(int value);
    void realmSet$petSpinnerSelectIdx(int value);
    void realmSet$petGender(String value);
    void realmSet$petBirthday(String value);
    void realmSet$contents(String value);
    void realmSet$attachPath(String value);
    void realmSet$attachType(String value);
    void realmSet$createTimestamp(long value);
    void realmSet$neutYn(String value);
    void realmSet$weightIdx(int value);
    void realmSet$weight(String value);
    void realmSet$vaccYn(String value);
    void realmSet$vaccListName(String value);
    void realmSet$vaccListCode(String value);
    void realmSet$history(String value);
}
