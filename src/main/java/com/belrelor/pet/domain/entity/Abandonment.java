/*
 * Holds one stray animal notice as 22 string fields and lets it travel between Android components
 * as a Parcelable. The no-argument constructor leaves every field null for the setters to fill,
 * one tag at a time. writeToParcel writes the fields in a fixed order. CREATOR hands the parcel to
 * the protected constructor, which reads them back in that same order. Only some fields have
 * getters, while every field has a setter and goes through the parcel.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One stray animal notice from the animal.go.kr abandonment API; every field is the text of the
 * XML item tag of the same name (dates as yyyyMMdd).
 */
public class Abandonment implements Parcelable {
    /**
     * Any field may be null. Parcel.writeString and readString carry null through unchanged, so a
     * notice with missing tags keeps its nulls after a round trip.
     */
    private String age;
    private String careAddr;
    private String careNm;
    private String careTel;
    private String chargeNm;
    private String colorCd;
    private String desertionNo;
    private String filename;
    private String happenDt;
    private String happenPlace;
    private String kindCd;
    private String neuterYn;
    private String noticeEdt;
    private String noticeNo;
    private String noticeSdt;
    private String officetel;
    private String orgNm;
    private String popfile;
    private String processState;
    private String sexCd;
    private String specialMark;
    private String weight;

    public Abandonment() {
    }

    /**
     * The reads must match writeToParcel one for one, by position. Parcel strings carry no field
     * names, so a read added after age alone would take careAddr's value, and every later field
     * would shift by one.
     */
    protected Abandonment(Parcel in) {
        age = in.readString();
        careAddr = in.readString();
        careNm = in.readString();
        careTel = in.readString();
        chargeNm = in.readString();
        colorCd = in.readString();
        desertionNo = in.readString();
        filename = in.readString();
        happenDt = in.readString();
        happenPlace = in.readString();
        kindCd = in.readString();
        neuterYn = in.readString();
        noticeEdt = in.readString();
        noticeNo = in.readString();
        noticeSdt = in.readString();
        officetel = in.readString();
        orgNm = in.readString();
        popfile = in.readString();
        processState = in.readString();
        sexCd = in.readString();
        specialMark = in.readString();
        weight = in.readString();
    }

    public String getAge() {
        return age;
    }

    public String getCareAddr() {
        return careAddr;
    }

    public String getCareNm() {
        return careNm;
    }

    public String getCareTel() {
        return careTel;
    }

    public String getColorCd() {
        return colorCd;
    }

    public String getHappenDt() {
        return happenDt;
    }

    public String getHappenPlace() {
        return happenPlace;
    }

    public String getKindCd() {
        return kindCd;
    }

    public String getNoticeEdt() {
        return noticeEdt;
    }

    public String getNoticeNo() {
        return noticeNo;
    }

    public String getNoticeSdt() {
        return noticeSdt;
    }

    public String getPopfile() {
        return popfile;
    }

    public String getProcessState() {
        return processState;
    }

    public String getSexCd() {
        return sexCd;
    }

    public String getSpecialMark() {
        return specialMark;
    }

    public String getWeight() {
        return weight;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCareAddr(String careAddr) {
        this.careAddr = careAddr;
    }

    public void setCareNm(String careNm) {
        this.careNm = careNm;
    }

    public void setCareTel(String careTel) {
        this.careTel = careTel;
    }

    public void setChargeNm(String chargeNm) {
        this.chargeNm = chargeNm;
    }

    public void setColorCd(String colorCd) {
        this.colorCd = colorCd;
    }

    public void setDesertionNo(String desertionNo) {
        this.desertionNo = desertionNo;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setHappenDt(String happenDt) {
        this.happenDt = happenDt;
    }

    public void setHappenPlace(String happenPlace) {
        this.happenPlace = happenPlace;
    }

    public void setKindCd(String kindCd) {
        this.kindCd = kindCd;
    }

    public void setNeuterYn(String neuterYn) {
        this.neuterYn = neuterYn;
    }

    public void setNoticeEdt(String noticeEdt) {
        this.noticeEdt = noticeEdt;
    }

    public void setNoticeNo(String noticeNo) {
        this.noticeNo = noticeNo;
    }

    public void setNoticeSdt(String noticeSdt) {
        this.noticeSdt = noticeSdt;
    }

    public void setOfficetel(String officetel) {
        this.officetel = officetel;
    }

    public void setOrgNm(String orgNm) {
        this.orgNm = orgNm;
    }

    public void setPopfile(String popfile) {
        this.popfile = popfile;
    }

    public void setProcessState(String processState) {
        this.processState = processState;
    }

    public void setSexCd(String sexCd) {
        this.sexCd = sexCd;
    }

    public void setSpecialMark(String specialMark) {
        this.specialMark = specialMark;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Returns 0 because every field is a String, so the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as Abandonment(Parcel).
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(age);
        parcel.writeString(careAddr);
        parcel.writeString(careNm);
        parcel.writeString(careTel);
        parcel.writeString(chargeNm);
        parcel.writeString(colorCd);
        parcel.writeString(desertionNo);
        parcel.writeString(filename);
        parcel.writeString(happenDt);
        parcel.writeString(happenPlace);
        parcel.writeString(kindCd);
        parcel.writeString(neuterYn);
        parcel.writeString(noticeEdt);
        parcel.writeString(noticeNo);
        parcel.writeString(noticeSdt);
        parcel.writeString(officetel);
        parcel.writeString(orgNm);
        parcel.writeString(popfile);
        parcel.writeString(processState);
        parcel.writeString(sexCd);
        parcel.writeString(specialMark);
        // weight is written last here and read last in the constructor. A new field added after it
        // needs a matching readString placed after weight in the constructor.
        parcel.writeString(weight);
    }

    /**
     * Android finds this public static final field by the name CREATOR when it unparcels an
     * Abandonment. Renaming it or making it non-static breaks reading notices from an Intent or
     * Bundle.
     */
    public static final Creator<Abandonment> CREATOR = new Creator<Abandonment>() {
        @Override
        public Abandonment createFromParcel(Parcel in) {
            return new Abandonment(in);
        }

        @Override
        public Abandonment[] newArray(int size) {
            // Returns an array of the given size with every slot null, which Parcel fills when it
            // reads an array of notices.
            return new Abandonment[size];
        }
    };
}
