/*
 * Wraps a page of BucketTopic entries in a static Data holder that also carries a Paging object
 * and a join count. The list, paginator and count are separate fields, so nothing here keeps
 * joinCnt equal to the list size.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.Paging;

import java.util.List;

public class BucketTopicResponse extends ApiResponse {
    private Data data;

    public static class Data {
        private List<BucketTopic> bucketJoinList;
        private Paging paginator;
        /**
         * Primitive, so it reads 0 when never set rather than null.
         */
        private int joinCnt;

        public List<BucketTopic> getBucketJoinList() {
            return bucketJoinList;
        }

        public int getJoinCnt() {
            return joinCnt;
        }

        public Paging getPaginator() {
            return paginator;
        }

        public void setBucketJoinList(List<BucketTopic> bucketJoinList) {
            this.bucketJoinList = bucketJoinList;
        }

        public void setJoinCnt(int joinCnt) {
            this.joinCnt = joinCnt;
        }

        public void setPaginator(Paging paginator) {
            this.paginator = paginator;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
