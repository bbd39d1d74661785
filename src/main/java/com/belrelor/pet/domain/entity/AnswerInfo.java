/*
 * Holds one answer together with the answering clinic's details: text, attached files, button
 * info, like count and flag, contact, hours, image, and the profiles of the vets who answered. It
 * declares Parcelable through describeContents, writeToParcel, a raw Creator and a Parcel
 * constructor. Everything else is plain getters and setters.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AnswerInfo implements Parcelable {
    private String address;        //주소
    private String answer;        //답변
    /**
     * The array, the list and the vetProfile array are stored by reference. Their getters return
     * those same objects, so changes a caller makes to them show up in this instance.
     */
    private FileInfo[] answerFileInfo ;    //파일정보
    /**
     * The int fields answerNo and likeCount start at 0; the object fields start null.
     */
    private int answerNo;        //답장번호
    private ArrayList<ButnInfo> butnInfo;        //버튼정보
    private String cretDt;        //답글 생성일
    private String dvC;        //분류코드
    private String homepage;        //병원홈페이지
    private String introduction;    //인트로덕션
    private int likeCount;        //좋아요 카운트
    private String likeYn;        //좋아요 여부
    private String operatingTime;    //병원시간
    private String telNo;        //전화번호
    private String vetImgUrl;    //병원이미지
    private String vetNm;        //병원이름
    private VetProfile[] vetProfile;    //병원 답변하신분 프로필

    public String getAddress() {
        return address;
    }

    public String getAnswer() {
        return answer;
    }

    public FileInfo[] getAnswerFileInfo() {
        return answerFileInfo;
    }

    public int getAnswerNo() {
        return answerNo;
    }

    public ArrayList<ButnInfo> getButnInfo() {
        return butnInfo;
    }

    public String getCretDt() {
        return cretDt;
    }

    public String getDvC() {
        return dvC;
    }

    public String getHomepage() {
        return homepage;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getLikeYn() {
        return likeYn;
    }

    public String getOperatingTime() {
        return operatingTime;
    }

    public String getTelNo() {
        return telNo;
    }

    public String getVetImgUrl() {
        return vetImgUrl;
    }

    public String getVetNm() {
        return vetNm;
    }

    public VetProfile[] getVetProfile() {
        return vetProfile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerFileInfo(FileInfo[] answerFileInfo) {
        this.answerFileInfo = answerFileInfo;
    }

    public void setAnswerNo(int answerNo) {
        this.answerNo = answerNo;
    }

    public void setButnInfo(ArrayList<ButnInfo> butnInfo) {
        this.butnInfo = butnInfo;
    }

    public void setCretDt(String cretDt) {
        this.cretDt = cretDt;
    }

    public void setDvC(String dvC) {
        this.dvC = dvC;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeYn(String likeYn) {
        this.likeYn = likeYn;
    }

    public void setOperatingTime(String operatingTime) {
        this.operatingTime = operatingTime;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public void setVetImgUrl(String vetImgUrl) {
        this.vetImgUrl = vetImgUrl;
    }

    public void setVetNm(String vetNm) {
        this.vetNm = vetNm;
    }

    public void setVetProfile(VetProfile[] vetProfile) {
        this.vetProfile = vetProfile;
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the parcelled form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Creator is used as a raw type, so createFromParcel returns Object and callers must cast the
     * result to AnswerInfo.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new AnswerInfo(source);
        }

        @Override
        public Object[] newArray(int size) {
            // The array has the requested length with every slot null.
            return new AnswerInfo[size];
        }
    };

    /**
     * This is the only declared constructor, so Java provides no no-argument constructor, and
     * every instance has to be created from a Parcel.
     */
    public AnswerInfo(Parcel source) {

    }
}
