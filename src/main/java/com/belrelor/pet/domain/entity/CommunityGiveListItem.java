/*
 * Holds one entry with join and community numbers, comment and like counts, a like flag, text,
 * registration time, attached files, and the author's member number and nickname. Counts are plain
 * ints and flags are plain strings, set and read through accessors with no validation and no
 * defaults beyond Java's zero and null.
 */
package com.belrelor.pet.domain.entity;

import java.util.List;

public class CommunityGiveListItem {

    /**
     * 커뮤니티가입번호
     */
    private int comJoinNo;
    /**
     * 커뮤니티번호
     */
    private int comNo;
    /**
     * 코멘트 건수
     */
    private int commentCnt;
    /**
     * 컨텐츠 내용
     */
    private String contents;
    /**
     * 등록일시
     */
    private String cretDt;
    /**
     * 보조파일 목록
     */
    private List<FileInfo> fileInfo;
    /**
     * 좋아요 건수
     */
    private int likeCnt;
    /**
     * 좋아요 여부
     */
    private String likeYn;
    /**
     * 회원번호
     */
    private int memNo;
    /**
     * 닉네임
     */
    private String nickname;

    public int getComJoinNo() {
        return comJoinNo;
    }

    public int getComNo() {
        return comNo;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public String getContents() {
        return contents;
    }

    public String getCretDt() {
        return cretDt;
    }

    /**
     * Returns the list as stored, or null when it was never set.
     */
    public List<FileInfo> getFileInfo() {
        return fileInfo;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    /**
     * likeYn is kept as a string next to the int likeCnt. Setting one does not update the other,
     * so callers must change both together.
     */
    public String getLikeYn() {
        return likeYn;
    }

    public int getMemNo() {
        return memNo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setComJoinNo(int comJoinNo) {
        this.comJoinNo = comJoinNo;
    }

    public void setComNo(int comNo) {
        this.comNo = comNo;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCretDt(String cretDt) {
        this.cretDt = cretDt;
    }

    public void setFileInfo(List<FileInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setLikeYn(String likeYn) {
        this.likeYn = likeYn;
    }

    public void setMemNo(int memNo) {
        this.memNo = memNo;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
