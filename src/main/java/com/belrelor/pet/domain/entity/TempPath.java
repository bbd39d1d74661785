/*
 * Realm object wrapping one file path string; it is the element type of the attachPaths list in
 * QNAPostsTemporary.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.TempPathRealmProxyInterface;

public class TempPath  extends RealmObject implements TempPathRealmProxyInterface {

    public String filePath;

    public TempPath() {
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public void realmSet$filePath(String value) {
        this.filePath = value;
    }
}
