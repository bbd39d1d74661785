/*
 * Persists a list of daily entries, a list of pet entries and one tooltip as a Realm object. The
 * public getters and setters and the realmGet$/realmSet$ methods required by
 * HomeInfoRealmProxyInterface all read and write the same three fields, so a value set through one
 * path is seen through the other.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.HomeInfoRealmProxyInterface;

public class HomeInfo extends RealmObject implements HomeInfoRealmProxyInterface {

    /**
     * Null until a setter assigns a list; no list is created here.
     */
    private RealmList<DailyInfo> dailyInfo;

    private RealmList<PetInfo> petInfo;

    private ToolTip tooltip;

    public RealmList<DailyInfo> getDailyInfo() { return dailyInfo; }

    public RealmList<PetInfo> getPetInfo() { return petInfo; }

    public ToolTip getTooltip() { return tooltip; }

    public void setDailyInfo(RealmList<DailyInfo> dailyInfo) { this.dailyInfo = dailyInfo; }

    public void setPetInfo(RealmList<PetInfo> petInfo) { this.petInfo = petInfo; }

    public void setTooltip(ToolTip tooltip) { this.tooltip = tooltip; }

    @Override
    public RealmList<PetInfo> realmGet$petInfo() {
        return petInfo;
    }

    @Override
    public RealmList<DailyInfo> realmGet$dailyInfo() {
        return dailyInfo;
    }

    @Override
    public ToolTip realmGet$tooltip() {
        return tooltip;
    }

    @Override
    public void realmSet$petInfo(RealmList<PetInfo> value) {
        this.petInfo = value;
    }

    @Override
    public void realmSet$dailyInfo(RealmList<DailyInfo> value) {
        this.dailyInfo = value;
    }

    @Override
    public void realmSet$tooltip(ToolTip value) {
        this.tooltip = value;
    }
}
