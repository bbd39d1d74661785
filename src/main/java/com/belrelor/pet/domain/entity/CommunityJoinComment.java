/*
 * Holds one page of comments along with paging values: the Comment list, an int named comment,
 * nextNo, rows and totalCnt. It computes nothing, so the paging values are only as consistent as
 * whoever sets them.
 */
package com.belrelor.pet.domain.entity;

import java.util.List;

public class CommunityJoinComment {

    /**
     * Null until setCommentList is called; the setter keeps the caller's list rather than copying
     * it.
     */
    private List<Comment> commentList;
    private int comment;
    /**
     * 다음ROW
     */
    private int nextNo;
    /**
     * 페이지 RECORD COUNT
     */
    private int rows;
    private int totalCnt;

    public int getComment() {
        return comment;
    }

    public List<Comment> getCommentList() {
        return commentList;
    }

    public int getNextNo() {
        return nextNo;
    }

    public int getRows() {
        return rows;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    public void setNextNo(int nextNo) {
        this.nextNo = nextNo;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }
}
