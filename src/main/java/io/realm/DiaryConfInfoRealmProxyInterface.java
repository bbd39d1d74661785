/*
 * Declares paired accessors for five string notification flags: each has a realmGet$ reader and a
 * realmSet$ writer.
 */
package io.realm;

public interface DiaryConfInfoRealmProxyInterface {
    public String realmGet$allNotiYn();
    public void realmSet$allNotiYn(String value);
    public String realmGet$appNotiYn();
    public void realmSet$appNotiYn(String value);
    public String realmGet$eventNotiYn();
    public void realmSet$eventNotiYn(String value);
    public String realmGet$myNotiYn();
    public void realmSet$myNotiYn(String value);
    public String realmGet$petNotiYn();
    public void realmSet$petNotiYn(String value);
}
