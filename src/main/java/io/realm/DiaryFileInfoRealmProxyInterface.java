/*
 * Declares paired getters and setters for seven DiaryFileInfo values. fileNo, width and height are
 * ints. fileNm, filePath, fileType and thumbnail are strings. Implementers route every read and
 * write through these methods.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ accessors of DiaryFileInfo, which DiaryFileInfo and its proxy implement.
 */
public interface DiaryFileInfoRealmProxyInterface {
    String realmGet$fileNm();
    int realmGet$fileNo();
    String realmGet$filePath();
    String realmGet$fileType();
    int realmGet$height();
    String realmGet$thumbnail();
    int realmGet$width();
    void realmSet$fileNm(String value);
    void realmSet$fileNo(int value);
    void realmSet$filePath(String value);
    void realmSet$fileType(String value);
    void realmSet$height(int value);
    void realmSet$thumbnail(String value);
    void realmSet$width(int value);
}
