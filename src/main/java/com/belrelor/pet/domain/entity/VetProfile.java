package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;

/**
 * Realm-persisted single-column record; the field is null until set.
 */
public class VetProfile extends RealmObject{
    private String profile;

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }
}
