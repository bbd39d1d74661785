/*
 * Holds a button's display phrase, name and integer code, each with a getter and setter, and
 * declares the Parcelable methods and a CREATOR so the object can be placed in a Parcel.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 버튼 정보
 */
public class ButnInfo implements Parcelable {
    private String butnExpsrPhrsNm;         //버튼표현문구명
    private String butnNm;                  //버튼명
    private int butnDvC;

    public String getButnExpsrPhrsNm() {
        return butnExpsrPhrsNm;
    }

    public void setButnExpsrPhrsNm(String butnExpsrPhrsNm) {
        this.butnExpsrPhrsNm = butnExpsrPhrsNm;
    }

    public String getButnNm() {
        return butnNm;
    }

    public void setButnNm(String butnNm) {
        this.butnNm = butnNm;
    }

    public int getButnDvC() {
        return butnDvC;
    }

    public void setButnDvC(int butnDvC) {
        this.butnDvC = butnDvC;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {

    }
    /**
     * Raw Creator type, so createFromParcel returns Object and callers must cast the result to
     * ButnInfo.
     */
    public static final Creator CREATOR = new Creator() {
        public Object createFromParcel(Parcel in) {
            return new ButnInfo(in);
        }

        public Object[] newArray(int size) {
            return new ButnInfo[size];
        }
    };

    public ButnInfo(Parcel in){

    }
}
