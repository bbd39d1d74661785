package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;

/**
 * Wraps one path so it can sit inside a RealmList.
 */
public class TempPath  extends RealmObject {

    public String filePath;

    public TempPath() {
    }
}
