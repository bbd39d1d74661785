/*
 * Persists a single String, profile, through Realm. The plain accessors and the
 * realmGet$/realmSet$ pair from VetProfileRealmProxyInterface both read and write that one field,
 * which is null until set.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.VetProfileRealmProxyInterface;

public class VetProfile extends RealmObject implements VetProfileRealmProxyInterface {
    private String profile;

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    @Override
    public String realmGet$profile() {
        return profile;
    }

    @Override
    public void realmSet$profile(String value) {
        this.profile = value;
    }
}
