/*
 * Holds one community post entry: numbers, text contents, a creation date string, three counters,
 * a like flag and a list of attached FileInfo. Accessors store and return values only; nothing is
 * recomputed or parsed.
 */
package com.belrelor.pet.domain.entity;

import java.util.List;

/**
 * 마이 페이지 커뮤니티 항목 객체
 *
 */
public class MyCommunityListItem {

    private int comJoinNo;
    private int comNo;
    /**
     * commentCnt, likeCnt and readCnt are kept as given; nothing checks them against each other or
     * against likeYn.
     */
    private int commentCnt;
    private String contents;
    private String creDt;
    /**
     * Stored and returned by reference, not copied, so edits made through getFileInfo change this
     * object's list; it is null until set.
     */
    private List<FileInfo> fileInfo;
    private int likeCnt;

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

    public String getCreDt() {
        return creDt;
    }

    public List<FileInfo> getFileInfo() {
        return fileInfo;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public String getLikeYn() {
        return likeYn;
    }

    public int getMemNo() {
        return memNo;
    }

    public int getReadCnt() {
        return readCnt;
    }

    /**
     * Declared after the getters that read them; Java field order does not affect access.
     */
    private String likeYn;
    private int memNo;
    private int readCnt;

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

    public void setCreDt(String creDt) {
        this.creDt = creDt;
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

    public void setReadCnt(int readCnt) {
        this.readCnt = readCnt;
    }

}
