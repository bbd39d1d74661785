/*
 * Describes one community: its number, name and description, member, like and post counts, and
 * string flags for joining and liking, all with plain accessors.
 */
package com.belrelor.pet.domain.entity;

public class CommunityInfo {

    /**
     * Stays 0 until setComNo is called, and the int counts below likewise start at 0.
     */
    private int comNo;
    private String comDesc;
    private String comName;
    private int joinCnt;
    /**
     * joinYn and likeYn are strings rather than booleans, and nothing here links them to joinCnt
     * or likeCnt. A caller that toggles a flag must update the matching count itself.
     */
    private String joinYn;
    private int likeCnt;
    private String likeYn;
    private int postCnt;

    public String getComDesc() {
        return comDesc;
    }

    public String getComName() {
        return comName;
    }

    public int getComNo() {
        return comNo;
    }

    public int getJoinCnt() {
        return joinCnt;
    }

    public String getJoinYn() {
        return joinYn;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public String getLikeYn() {
        return likeYn;
    }

    public int getPostCnt() {
        return postCnt;
    }

    public void setComDesc(String comDesc) {
        this.comDesc = comDesc;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setComNo(int comNo) {
        this.comNo = comNo;
    }

    public void setJoinCnt(int joinCnt) {
        this.joinCnt = joinCnt;
    }

    public void setJoinYn(String joinYn) {
        this.joinYn = joinYn;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setLikeYn(String likeYn) {
        this.likeYn = likeYn;
    }

    public void setPostCnt(int postCnt) {
        this.postCnt = postCnt;
    }
}
