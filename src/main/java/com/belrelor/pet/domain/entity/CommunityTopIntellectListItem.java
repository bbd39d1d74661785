/*
 * Holds one member entry: a member number, nickname, comment count, the strings authYn and
 * statusCd, and a list of FileInfo stored as userImage. It has getters and setters only and no
 * Parcelable support. The userImage getter returns the stored list itself rather than a copy, and
 * that list is null until it is set.
 */
package com.belrelor.pet.domain.entity;

import java.util.List;

public class CommunityTopIntellectListItem {
    private int memNo;
    private String nickname;
    private int commentCnt;
    private String authYn;
    private String statusCd;
    private List<FileInfo> userImage;

    public int getMemNo() {
        return memNo;
    }

    public void setMemNo(int memNo) {
        this.memNo = memNo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public String getAuthYn() {
        return authYn;
    }

    public void setAuthYn(String authYn) {
        this.authYn = authYn;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public List<FileInfo> getUserImage() {
        return userImage;
    }

    public void setUserImage(List<FileInfo> userImage) {
        this.userImage = userImage;
    }
}
