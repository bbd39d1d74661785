/*
 * Declares the getter and setter pairs for the type, title, link and postBack string fields of a
 * proxied FAQ link entry.
 */
package io.realm;

/**
 * 링크 항목 프록시 인터페이스
 */
public interface FaqContentTableRealmProxyInterface {
    String realmGet$type();

    String realmGet$title();

    String realmGet$link();

    String realmGet$postBack();

    void realmSet$type(String type);

    void realmSet$title(String title);

    void realmSet$link(String link);

    void realmSet$postBack(String postBack);
}
