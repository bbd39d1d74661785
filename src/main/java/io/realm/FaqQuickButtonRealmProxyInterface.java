/*
 * Declares getter and setter pairs for a title and a postBack string.
 */
package io.realm;

public interface FaqQuickButtonRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String title);
    public String realmGet$postBack();
    public void realmSet$postBack(String postBack);
}
