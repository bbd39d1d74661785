package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;

/**
 * Realm-persisted like UserInfo, so field changes alter the stored schema.
 */
public class VetInfo extends RealmObject{
    private String answer;
    /**
     * Both int fields read 0 until set, so an unset value looks the same as a real zero.
     */
    private int answerNo;
    private int likeCount;
    /**
     * Kept apart from likeCount; setting one never updates the other.
     */
    private String likeYn;
    private String vetCretDt;
    private String vetImgUrl;
    private String vetNm;

    public String getAnswer() {
        return answer;
    }

    public int getAnswerNo() {
        return answerNo;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getLikeYn() {
        return likeYn;
    }

    public String getVetCretDt() {
        return vetCretDt;
    }

    public String getVetImgUrl() {
        return vetImgUrl;
    }

    public String getVetNm() {
        return vetNm;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerNo(int answerNo) {
        this.answerNo = answerNo;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeYn(String likeYn) {
        this.likeYn = likeYn;
    }

    public void setVetCretDt(String vetCretDt) {
        this.vetCretDt = vetCretDt;
    }

    public void setVetImgUrl(String vetImgUrl) {
        this.vetImgUrl = vetImgUrl;
    }

    public void setVetNm(String vetNm) {
        this.vetNm = vetNm;
    }
}
