package io.realm;

/**
 * Accessor pair for profile. g2 implements it, and the JSON and detached-copy helpers call through
 * it.
 */
public interface h2 {
    public String realmGet$profile();
    public void realmSet$profile(String value);
}
