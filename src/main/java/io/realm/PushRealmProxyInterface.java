package io.realm;

/**
 * The realmGet$/realmSet$ accessors of Push, which Push and its proxy implement.
 */
public interface PushRealmProxyInterface {
    String realmGet$callTypeCd();
    String realmGet$callUrl();
    String realmGet$message();
    long realmGet$receiveDate();
    String realmGet$title();
    void realmSet$callTypeCd(String value);
    void realmSet$callUrl(String value);
    void realmSet$message(String value);
    void realmSet$receiveDate(long value);
    void realmSet$title(String value);
}
