/*
 * Holds one daily mission's number, name, pet type, status and participation count. It is both a
 * Realm object and an Android Parcelable. The public getters and setters never touch the fields
 * directly: each calls the matching realmGet$/realmSet$ method, which on a plain instance reads or
 * writes the field, and a Realm proxy subclass can override it to reach the stored row. Both
 * constructors inject the proxy context first, and the Parcel path must keep one field order in
 * both directions.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.DailyInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DailyInfo extends RealmObject implements Parcelable, DailyInfoRealmProxyInterface {
    private int missionNo;
    private String missionNm;       //미션명
    private String petType;         //펫종류
    private String missionStatus;   //미션 상태 값
    private int missionCnt;         //해당미션 참여 수

    /**
     * The Creator is raw, so createFromParcel is typed to return Object and callers must cast the
     * result to DailyInfo. Android finds this static field by its name, CREATOR, when rebuilding
     * instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(Parcel source) {
            return new DailyInfo(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new DailyInfo[size];
        }
    };

    public int getMissionCnt() {
        return realmGet$missionCnt();
    }

    public String getMissionNm() {
        return realmGet$missionNm();
    }

    public int getMissionNo() {
        return realmGet$missionNo();
    }

    public String getMissionStatus() {
        return realmGet$missionStatus();
    }

    public String getPetType() {
        return realmGet$petType();
    }

    public void setMissionCnt(int missionCnt) {
        realmSet$missionCnt(missionCnt);
    }

    public void setMissionNm(String missionNm) {
        realmSet$missionNm(missionNm);
    }

    public void setMissionNo(int missionNo) {
        realmSet$missionNo(missionNo);
    }

    public void setMissionStatus(String missionStatus) {
        realmSet$missionStatus(missionStatus);
    }

    public void setPetType(String petType) {
        realmSet$petType(petType);
    }

    public DailyInfo() {
        // For a plain `new DailyInfo()` this check is false, so the instance keeps default values:
        // 0 for the ints and null for the strings.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is int, string, string, string, int, and the Parcel constructor reads in
        // that same order. Moving or adding one field on only one side shifts every value after
        // it.
        dest.writeInt(realmGet$missionNo());
        dest.writeString(realmGet$missionNm());
        dest.writeString(realmGet$petType());
        dest.writeString(realmGet$missionStatus());
        dest.writeInt(realmGet$missionCnt());
    }

    public DailyInfo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values are stored through realmSet$ rather than by assigning the fields, so a proxy
        // instance receives them through its own overrides.
        realmSet$missionNo(in.readInt());
        realmSet$missionNm(in.readString());
        realmSet$petType(in.readString());
        realmSet$missionStatus(in.readString());
        realmSet$missionCnt(in.readInt());
    }


    /**
     * These realmGet$/realmSet$ pairs are the plain-field implementations of
     * DailyInfoRealmProxyInterface. Every public getter and setter above goes through them.
     */
    @Override
    public int realmGet$missionCnt() {
        return missionCnt;
    }

    @Override
    public String realmGet$missionNm() {
        return missionNm;
    }

    @Override
    public int realmGet$missionNo() {
        return missionNo;
    }

    @Override
    public String realmGet$missionStatus() {
        return missionStatus;
    }

    @Override
    public String realmGet$petType() {
        return petType;
    }

    @Override
    public void realmSet$missionCnt(int missionCnt) {
        this.missionCnt = missionCnt;
    }

    @Override
    public void realmSet$missionNm(String missionNm) {
        this.missionNm = missionNm;
    }

    @Override
    public void realmSet$missionNo(int missionNo) {
        this.missionNo = missionNo;
    }

    @Override
    public void realmSet$missionStatus(String missionStatus) {
        this.missionStatus = missionStatus;
    }

    @Override
    public void realmSet$petType(String petType) {
        this.petType = petType;
    }
}
