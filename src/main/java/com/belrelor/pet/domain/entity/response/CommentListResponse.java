/*
 * Wraps a batch of Comment entries in a static Data holder alongside nextNo and totalCnt counters,
 * adding it to ApiResponse.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.Comment;

import java.util.List;

public class CommentListResponse extends ApiResponse {
    private Data data;

    public static class Data {
        private List<Comment> commentList;
        /**
         * Set only from outside; this class does not derive it from the list or from totalCnt, and
         * it reads 0 when unset.
         */
        private int nextNo;
        private int totalCnt;

        public List<Comment> getCommentList() {
            return commentList;
        }

        public int getNextNo() {
            return nextNo;
        }

        public int getTotalCnt() {
            return totalCnt;
        }

        public void setCommentList(List<Comment> commentList) {
            this.commentList = commentList;
        }

        public void setNextNo(int nextNo) {
            this.nextNo = nextNo;
        }

        public void setTotalCnt(int totalCnt) {
            this.totalCnt = totalCnt;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
