/*
 * Declares paired accessors for two string fields, callUrl and msgText.
 */
package io.realm;

public interface MessageRealmProxyInterface {
    public String realmGet$callUrl();
    public void realmSet$callUrl(String value);
    public String realmGet$msgText();
    public void realmSet$msgText(String value);
}
