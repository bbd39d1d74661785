/*
 * Summarises one mission: number, name, header text, description, round count, participant and
 * completion counts, an image link and a status. It is Parcelable so it can travel between Android
 * components. CREATOR rebuilds an instance by calling the protected Parcel constructor, which must
 * read the fields in exactly the order writeToParcel writes them. Objects built with the
 * no-argument constructor start empty and are filled through the setters.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyInfoNew implements Parcelable {

    /**
     * The declaration order below is not the Parcel order: missionUrl is written before the three
     * counts, and missionCnt is written last of them. Follow writeToParcel, not this list, when
     * adding or moving a field.
     */
    private int missionNo;                  //미션 no
    private String missionName;             //미션 명
    private String missionSubjectDetail;    // 미션 헤더 표시 내용
    private String missionExp;              // 미션 상세 설명
    private int missionCnt;                 // 미션 인증 회차 수
    private int joinCnt;                    // 미션 참여자 수
    private int completeCnt;                // 미션 완료 수
    private String missionUrl;              // 미션 썸네일 또는 이미지 링크
    private String missionStatus;           // 미션 상태



      /**
       * Because the Creator is typed, createFromParcel returns DailyInfoNew with no cast. newArray
       * returns an array of nulls of the requested size.
       */
      public static final Parcelable.Creator<DailyInfoNew> CREATOR = new Parcelable.Creator<DailyInfoNew>() {
          @Override
          public DailyInfoNew createFromParcel(Parcel source) {
              return new DailyInfoNew(source);
          }

          @Override
          public DailyInfoNew[] newArray(int size) {
              return new DailyInfoNew[size];
          }

      };



    /**
     * Leaves the ints at 0 and the strings null until the setters run. It is the only public
     * constructor, since the Parcel constructor is protected.
     */
    public DailyInfoNew(){
        //empty
    }
    public int getCompleteCnt() {
        return completeCnt;
    }

    public int getJoinCnt() {
        return joinCnt;
    }

    public int getMissionCnt() {
        return missionCnt;
    }

    public String getMissionExp() {
        return missionExp;
    }

    public String getMissionName() {
        return missionName;
    }

    public int getMissionNo() {
        return missionNo;
    }

    public String getMissionStatus() {
        return missionStatus;
    }

    public String getMissionSubjectDetail() {
        return missionSubjectDetail;
    }

    public String getMissionUrl() {
        return missionUrl;
    }

    public void setCompleteCnt(int completeCnt) {
        this.completeCnt = completeCnt;
    }

    public void setJoinCnt(int joinCnt) {
        this.joinCnt = joinCnt;
    }

    public void setMissionCnt(int missionCnt) {
        this.missionCnt = missionCnt;
    }

    public void setMissionExp(String missionExp) {
        this.missionExp = missionExp;
    }

    public void setMissionName(String missionName) {
        this.missionName = missionName;
    }

    public void setMissionNo(int missionNo) {
        this.missionNo = missionNo;
    }

    public void setMissionStatus(String missionStatus) {
        this.missionStatus = missionStatus;
    }

    public void setMissionSubjectDetail(String missionSubjectDetail) {
        this.missionSubjectDetail = missionSubjectDetail;
    }

    public void setMissionUrl(String missionUrl) {
        this.missionUrl = missionUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out as int, string, string, string, string, int, int, int, string. The Parcel constructor
        // reads them back in exactly this order, so a new field must go in at the same position in
        // both places.
        dest.writeInt(this.missionNo);
        dest.writeString(this.missionName);
        dest.writeString(this.missionSubjectDetail);
        dest.writeString(this.missionExp);
        dest.writeString(this.missionUrl);
        dest.writeInt(this.joinCnt);
        dest.writeInt(this.completeCnt);
        dest.writeInt(this.missionCnt);
        dest.writeString(this.missionStatus);
    }

    /**
     * Protected, so outside code reaches it only through CREATOR. writeString and readString carry
     * nulls, so a null field written out comes back as null.
     */
    protected DailyInfoNew(Parcel in) {
        this.missionNo = in.readInt();
        this.missionName = in.readString();
        this.missionSubjectDetail = in.readString();
        this.missionExp = in.readString();
        this.missionUrl = in.readString();
        this.joinCnt = in.readInt();
        this.completeCnt = in.readInt();
        this.missionCnt = in.readInt();
        this.missionStatus = in.readString();
    }
}
