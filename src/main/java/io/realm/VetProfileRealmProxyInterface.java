package io.realm;

/**
 * Accessor pair for profile. VetProfileRealmProxy implements it, and the JSON and detached-copy
 * helpers call through it.
 */
public interface VetProfileRealmProxyInterface {
    public String realmGet$profile();
    public void realmSet$profile(String value);
}
