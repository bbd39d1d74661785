package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.Bucket;
import com.belrelor.pet.domain.entity.Paging;

import java.util.List;

/**
 * get-bucket-list: one page of buckets. The presenter keeps a Data of its own to gather the pages.
 */
public class BucketListResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Bucket> bucketList;

        private Paging paginator;

        public List<Bucket> getBucketList() {
            return bucketList;
        }

        public void setBucketList(List<Bucket> bucketList) {
            this.bucketList = bucketList;
        }

        public Paging getPaginator() {
            return paginator;
        }

        public void setPaginator(Paging paginator) {
            this.paginator = paginator;
        }
    }
}
