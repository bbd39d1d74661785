/*
 * Pairs a member number with a nickname through plain getters and setters; the number is 0 and the
 * nickname null until they are set.
 */
package com.belrelor.pet.domain.entity;

public class CommentMention {
    /**
     * 회원번호
     */
    private int memNo;
    /**
     * 닉네임
     */
    private String nickname;

    public int getMemNo() {
        return memNo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setMemNo(int memNo) {
        this.memNo = memNo;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
