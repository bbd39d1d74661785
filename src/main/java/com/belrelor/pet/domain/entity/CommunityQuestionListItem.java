/*
 * Plain holder for one post entry: community and post numbers, text, a creation date string, the
 * author's nickname and member number, like and comment counters, a likeYn string and a list of
 * FileInfo. It has only getters and setters with no validation, so counts may be any int and every
 * reference field stays null until it is set. Although it shares many field names with
 * CommunityJoinListItem, it is not Parcelable and has no copy method.
 */
package com.belrelor.pet.domain.entity;

import java.util.List;

public class CommunityQuestionListItem {
    private int comNo;
    private int comJoinNo;
    private String contents;
    private String cretDt;
    private String nickname;
    private int memNo;
    private int likeCnt;
    private int commentCnt;
    private String likeYn;
    /**
     * The getter returns this same List reference, so a caller that modifies it changes the stored
     * list.
     */
    private List<FileInfo> fileInfo;

    public int getComNo() {
        return comNo;
    }

    public void setComNo(int comNo) {
        this.comNo = comNo;
    }

    public int getComJoinNo() {
        return comJoinNo;
    }

    public void setComJoinNo(int comJoinNo) {
        this.comJoinNo = comJoinNo;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getCretDt() {
        return cretDt;
    }

    public void setCretDt(String cretDt) {
        this.cretDt = cretDt;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getMemNo() {
        return memNo;
    }

    public void setMemNo(int memNo) {
        this.memNo = memNo;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public String getLikeYn() {
        return likeYn;
    }

    public void setLikeYn(String likeYn) {
        this.likeYn = likeYn;
    }

    public List<FileInfo> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(List<FileInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }
}
