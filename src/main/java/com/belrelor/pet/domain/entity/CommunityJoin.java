/*
 * Holds one entry keyed by comJoinNo, with text, registration time, hotYn, newYn and joinYn string
 * flags and a like count, read and written through plain accessors with no validation.
 */
package com.belrelor.pet.domain.entity;

public class CommunityJoin {

    private int comJoinNo;
    private String contents;
    private String cretDt;
    /**
     * The three flag fields are strings that stay null until set, so comparisons against them must
     * allow for null.
     */
    private String hotYn;
    private String newYn;
    private String joinYn;
    private int likeCnt;


    public int getComJoinNo() {
        return comJoinNo;
    }

    public String getContents() {
        return contents;
    }

    public String getCretDt() {
        return cretDt;
    }

    public String getHotYn() {
        return hotYn;
    }

    public String getJoinYn() {
        return joinYn;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public String getNewYn() {
        return newYn;
    }

    public void setComJoinNo(int comJoinNo) {
        this.comJoinNo = comJoinNo;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCretDt(String cretDt) {
        this.cretDt = cretDt;
    }

    public void setHotYn(String hotYn) {
        this.hotYn = hotYn;
    }

    public void setJoinYn(String joinYn) {
        this.joinYn = joinYn;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setNewYn(String newYn) {
        this.newYn = newYn;
    }
}
