/*
 * Persists a record through Realm that pairs String fields with two int counters, answerNo and
 * likeCount. The plain getters and setters and the realmGet$/realmSet$ overrides required by
 * VetInfoRealmInterface all read and write the same private fields, so either path sees the same
 * value. Nothing is validated or converted here; likeYn and vetCretDt are kept as raw strings.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.VetInfoRealmInterface;

public class VetInfo extends RealmObject implements VetInfoRealmInterface {
    private String answer;
    /**
     * Both int fields default to 0 rather than null, so an unset answerNo or likeCount cannot be
     * told apart from a real 0.
     */
    private int answerNo;
    /**
     * likeCount and likeYn are independent fields: setting one never updates the other, so callers
     * must keep them consistent.
     */
    private int likeCount;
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

    /**
     * The overrides are not in field order, but each one maps to the field of the same name, so
     * reordering them changes nothing.
     */
    @Override
    public int realmGet$answerNo() {
        return answerNo;
    }

    @Override
    public String realmGet$answer() {
        return answer;
    }

    @Override
    public String realmGet$vetCretDt() {
        return vetCretDt;
    }

    @Override
    public String realmGet$vetNm() {
        return vetNm;
    }

    @Override
    public String realmGet$vetImgUrl() {
        return vetImgUrl;
    }

    @Override
    public int realmGet$likeCount() {
        return likeCount;
    }

    @Override
    public String realmGet$likeYn() {
        return likeYn;
    }

    @Override
    public void realmSet$answerNo(int value) {
        this.answerNo = value;
    }

    @Override
    public void realmSet$answer(String value) {
        this.answer = value;
    }

    @Override
    public void realmSet$vetCretDt(String value) {
        this.vetCretDt = value;
    }

    @Override
    public void realmSet$vetNm(String value) {
        this.vetNm = value;
    }

    @Override
    public void realmSet$vetImgUrl(String value) {
        this.vetImgUrl = value;
    }

    @Override
    public void realmSet$likeCount(int value) {
        this.likeCount = value;
    }

    @Override
    public void realmSet$likeYn(String value) {
        this.likeYn = value;
    }
}
