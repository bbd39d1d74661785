/*
 * Holds one entry with its join and community numbers, member number, text, registration time,
 * attached files, and like and comment counts. Unlike CommunityGiveListItem, it has no nickname or
 * like flag.
 */
package com.belrelor.pet.domain.entity;

import java.util.List;

public class CommunityFreeStoryListItem {

    /**
     * 커뮤니티가입번호
     */
    private int comJoinNo;
    /**
     * 커뮤니티번호
     */
    private int comNo;
    /**
     * 컨텐츠 내용
     */
    private String contents;
    /**
     * 등록일시
     */
    private String cretDt;
    /**
     * 회원번호
     */
    private int memNo;
    /**
     * 보조파일 목록
     */
    private List<FileInfo> fileInfo;
    /**
     * 좋아요 건수
     */
    private int likeCnt;
    /**
     * 코멘트 건수
     */
    private int commentsCnt;

    public int getComJoinNo() {
        return comJoinNo;
    }

    public int getComNo() {
        return comNo;
    }

    /**
     * The getter is named getCommentsCnt, while CommunityGiveListItem uses getCommentCnt for its
     * comment count, so code that handles both types cannot call one method name on either.
     */
    public int getCommentsCnt() {
        return commentsCnt;
    }

    public String getContents() {
        return contents;
    }

    public String getCretDt() {
        return cretDt;
    }

    /**
     * Returns null until setFileInfo is called, because the field has no initializer.
     */
    public List<FileInfo> getFileInfo() {
        return fileInfo;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public int getMemNo() {
        return memNo;
    }

    public void setComJoinNo(int comJoinNo) {
        this.comJoinNo = comJoinNo;
    }

    public void setComNo(int comNo) {
        this.comNo = comNo;
    }

    public void setCommentsCnt(int commentsCnt) {
        this.commentsCnt = commentsCnt;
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

    public void setMemNo(int memNo) {
        this.memNo = memNo;
    }
}
