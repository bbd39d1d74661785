/*
 * Carries three like-related values for one comment: its number, like count and like flag, each
 * with a plain getter and setter. Comment holds the same three values, and nothing here ties the
 * two types together.
 */
package com.belrelor.pet.domain.entity;

public class CommentLike {
    /**
     * 코멘트 일련번호
     */
    private int commentsNo;
    /**
     * 좋아요 건수
     */
    private int likeCnt;
    /**
     * 좋아요 여부
     */
    private String likeYn;

    public int getCommentsNo() {
        return commentsNo;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public String getLikeYn() {
        return likeYn;
    }

    public void setCommentsNo(int commentsNo) {
        this.commentsNo = commentsNo;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setLikeYn(String likeYn) {
        this.likeYn = likeYn;
    }
}
