/*
 * Carries six values, nickname, certSubject, certDesc, certBottom, certCnt and certDt, and can be
 * passed through Android Parcels. writeToParcel and the Parcel constructor handle the same six
 * values in the same order: five strings with the single int in fifth place. The no-argument
 * constructor leaves the strings null and certCnt at 0 for setters to fill.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyCertDetail implements Parcelable {


    private String nickname;
    private String certSubject;
    private String certDesc;
    private String certBottom;
    private int certCnt;
    private String certDt;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCertSubject() {
        return certSubject;
    }

    public void setCertSubject(String certSubject) {
        this.certSubject = certSubject;
    }

    public String getCertDesc() {
        return certDesc;
    }

    public void setCertDesc(String certDesc) {
        this.certDesc = certDesc;
    }

    public String getCertBottom() {
        return certBottom;
    }

    public void setCertBottom(String certBottom) {
        this.certBottom = certBottom;
    }

    public int getCertCnt() {
        return certCnt;
    }

    public void setCertCnt(int certCnt) {
        this.certCnt = certCnt;
    }

    public String getCertDt() {
        return certDt;
    }

    public void setCertDt(String certDt) {
        this.certDt = certDt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickname);
        dest.writeString(this.certSubject);
        dest.writeString(this.certDesc);
        dest.writeString(this.certBottom);
        dest.writeInt(this.certCnt);
        dest.writeString(this.certDt);
    }

    /**
     * Public, unlike the protected Parcel constructors of the other types here, so any code can
     * build an instance straight from a Parcel. The Parcel must already be positioned at data
     * written by writeToParcel, or every field will be read from the wrong slot.
     */
    public DailyCertDetail(Parcel in) {
        this.nickname = in.readString();
        this.certSubject = in.readString();
        this.certDesc = in.readString();
        this.certBottom = in.readString();
        this.certCnt = in.readInt();
        this.certDt = in.readString();
    }

    /**
     * Uses the raw Creator type, so createFromParcel is declared to return Object and code that
     * calls it directly needs a cast to DailyCertDetail. newArray still builds a DailyCertDetail
     * array of nulls.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new DailyCertDetail(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new DailyCertDetail[size];
        }
    };

    public DailyCertDetail() {

    }
}
