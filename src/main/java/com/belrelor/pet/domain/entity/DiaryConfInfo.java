/*
 * Stores five notification on/off settings as strings in a Realm object. As in the other Realm
 * entities, the public getters and setters delegate to realmGet$/realmSet$ methods, which a Realm
 * proxy subclass can override to read or write the stored row. The constructor injects the proxy
 * context when the instance is a proxy. The class is not Parcelable, so it is passed around only
 * as a Realm object or as a plain Java instance.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.DiaryConfInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DiaryConfInfo extends RealmObject implements DiaryConfInfoRealmProxyInterface {
    /**
     * Each of the five flags is stored on its own. Nothing in this class keeps allNotiYn in step
     * with the other four, so a caller that changes it must update the others itself.
     */
    private String allNotiYn;
    private String myNotiYn;
    private String petNotiYn;
    private String appNotiYn;
    private String eventNotiYn;

    /**
     * A plain `new DiaryConfInfo()` skips the proxy branch and keeps all five fields null.
     */
    public DiaryConfInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAllNotiYn() {
        return realmGet$allNotiYn();
    }

    public String getAppNotiYn() {
        return realmGet$appNotiYn();
    }

    public String getEventNotiYn() {
        return realmGet$eventNotiYn();
    }

    public String getMyNotiYn() {
        return realmGet$myNotiYn();
    }

    public String getPetNotiYn() {
        return realmGet$petNotiYn();
    }

    public void setAllNotiYn(String allNotiYn) {
        realmSet$allNotiYn(allNotiYn);
    }

    public void setAppNotiYn(String appNotiYn) {
        realmSet$appNotiYn(appNotiYn);
    }

    public void setEventNotiYn(String eventNotiYn) {
        realmSet$eventNotiYn(eventNotiYn);
    }

    public void setMyNotiYn(String myNotiYn) {
        realmSet$myNotiYn(myNotiYn);
    }

    public void setPetNotiYn(String petNotiYn) {
        realmSet$petNotiYn(petNotiYn);
    }

    /**
     * These realmGet$/realmSet$ pairs are the plain-field implementations of
     * DiaryConfInfoRealmProxyInterface. Every public accessor above goes through them.
     */
    @Override
    public String realmGet$allNotiYn() {
        return allNotiYn;
    }

    @Override
    public String realmGet$appNotiYn() {
        return appNotiYn;
    }

    @Override
    public String realmGet$eventNotiYn() {
        return eventNotiYn;
    }

    @Override
    public String realmGet$myNotiYn() {
        return myNotiYn;
    }

    @Override
    public String realmGet$petNotiYn() {
        return petNotiYn;
    }

    @Override
    public void realmSet$allNotiYn(String allNotiYn) {
        this.allNotiYn = allNotiYn;
    }

    @Override
    public void realmSet$appNotiYn(String appNotiYn) {
        this.appNotiYn = appNotiYn;
    }

    @Override
    public void realmSet$eventNotiYn(String eventNotiYn) {
        this.eventNotiYn = eventNotiYn;
    }

    @Override
    public void realmSet$myNotiYn(String myNotiYn) {
        this.myNotiYn = myNotiYn;
    }

    @Override
    public void realmSet$petNotiYn(String petNotiYn) {
        this.petNotiYn = petNotiYn;
    }
}
