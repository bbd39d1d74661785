/*
 * Holds a member's profile data: a number, a nickname, a classGb string and a list of userImage
 * entries, with plain accessors and no checks.
 */
package com.belrelor.pet.domain.entity;

import java.util.List;

/**
 * 펫 마이페이지 유저정보 객체
 *
 */
public class MyHomeUserInfoItem {

    private String classGb;
    private int memNo;
    private String nickname;
    /**
     * The list is stored by reference, not copied, and stays null until setUserImage is called.
     */
    private List<userImage> userImage;

    public String getClassGb() {
        return classGb;
    }

    public int getMemNo() {
        return memNo;
    }

    public String getNickname() {
        return nickname;
    }

    public List<userImage> getUserImage() {
        return userImage;
    }

    public void setClassGb(String classGb) {
        this.classGb = classGb;
    }

    public void setMemNo(int memNo) {
        this.memNo = memNo;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserImage(List<userImage> userImage) {
        this.userImage = userImage;
    }

}
