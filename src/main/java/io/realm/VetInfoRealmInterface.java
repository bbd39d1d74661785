/*
 * Declares seven getter/setter pairs, each setter taking the type its getter returns; answerNo and
 * likeCount are int, and the other five fields are strings.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ accessors of VetInfo, which VetInfo and its proxy implement.
 */
public interface VetInfoRealmInterface {
    int realmGet$answerNo();
    String realmGet$answer();
    String realmGet$vetCretDt();
    String realmGet$vetNm();
    String realmGet$vetImgUrl();
    int realmGet$likeCount();
    String realmGet$likeYn();
    void realmSet$answerNo(int value);
    void realmSet$answer(String value);
    void realmSet$vetCretDt(String value);
    void realmSet$vetNm(String value);
    void realmSet$vetImgUrl(String value);
    void realmSet$likeCount(int value);
    void realmSet$likeYn(String value);
}
