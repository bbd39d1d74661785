/*
 * Describes one mission entry by number, name, petType, week, a missionStatus string and a
 * missionCnt count, and can move through Android Parcels. writeToParcel writes the six values in
 * declaration order, and the protected Parcel constructor reads them back in that same order, so
 * the two methods must change together. The no-argument constructor leaves the ints at 0 and the
 * strings null.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyExecItem implements Parcelable {
    private int missionNo;
    private String missionNm;
    private String petType;
    private int week;
    private String missionStatus;
    private int missionCnt;

    public int getMissionNo() {
        return missionNo;
    }

    public void setMissionNo(int missionNo) {
        this.missionNo = missionNo;
    }

    public String getMissionNm() {
        return missionNm;
    }

    public void setMissionNm(String missionNm) {
        this.missionNm = missionNm;
    }

    public String getPetType() {
        return petType;
    }

    public void setPetType(String petType) {
        this.petType = petType;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getMissionStatus() {
        return missionStatus;
    }

    public void setMissionStatus(String missionStatus) {
        this.missionStatus = missionStatus;
    }

    public int getMissionCnt() {
        return missionCnt;
    }

    public void setMissionCnt(int missionCnt) {
        this.missionCnt = missionCnt;
    }


    /**
     * Typed Creator the platform uses to rebuild instances: createFromParcel passes the Parcel to
     * the protected constructor, and newArray returns an array of nulls with the requested length.
     */
    public static final Parcelable.Creator<DailyExecItem >CREATOR = new Parcelable.Creator<DailyExecItem >() {
        @Override
        public DailyExecItem createFromParcel(Parcel source) {
            return new DailyExecItem (source);
        }

        @Override
        public DailyExecItem[] newArray(int size) {
            return new DailyExecItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.missionNo);
        dest.writeString(this.missionNm);
        dest.writeString(this.petType);
        dest.writeInt(this.week);
        dest.writeString(this.missionStatus);
        dest.writeInt(this.missionCnt);
    }

    /**
     * missionNo is the first int written, so it must be the first int read. Swapping the reads of
     * week and missionCnt here would silently exchange their values, because both are ints and
     * nothing in the stream tells them apart.
     */
    protected DailyExecItem(Parcel in) {
        this.missionNo = in.readInt();
        this.missionNm = in.readString();
        this.petType = in.readString();
        this.week = in.readInt();
        this.missionStatus = in.readString();
        this.missionCnt = in.readInt();
    }

    public DailyExecItem() {

    }
}
