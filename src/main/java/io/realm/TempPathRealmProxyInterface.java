package io.realm;

/**
 * The realmGet$/realmSet$ accessors of TempPath, which TempPath and its proxy implement.
 */
public interface TempPathRealmProxyInterface {
    String realmGet$filePath();
    void realmSet$filePath(String value);
}
