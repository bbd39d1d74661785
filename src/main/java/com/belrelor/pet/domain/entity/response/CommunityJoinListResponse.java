/*
 * Wraps community join data in a static Data holder: two ArrayList collections of
 * CommunityJoinListItem, a Paging object, the CommunityInfo they belong to, and two counters. Each
 * field is set and read on its own, so nothing here keeps the counters in step with the list sizes
 * or ties the paginator to either list.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CommunityInfo;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.Paging;

import java.util.ArrayList;

public class CommunityJoinListResponse extends ApiResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Typed as ArrayList rather than List, so the setters accept only ArrayList instances or
         * subclasses.
         */
        private ArrayList<CommunityJoinListItem> communityJoinSearch;
        private ArrayList<CommunityJoinListItem> communityJoinList;
        private Paging paginator;
        /**
         * May be null independently of the two lists.
         */
        private CommunityInfo communityInfo;
        /**
         * Both counters are primitives and read 0 when unset, so a real zero cannot be told apart
         * from a missing value.
         */
        private int joinCnt;
        private int cateCnt;


        public int getCateCnt() { return cateCnt; }

        public CommunityInfo getCommunityInfo() {
            return communityInfo;
        }

        public ArrayList<CommunityJoinListItem> getCommunityJoinList() {
            return communityJoinList;
        }

        public ArrayList<CommunityJoinListItem> getCommunityJoinSearch() {
            return communityJoinSearch;
        }

        public int getJoinCnt() {
            return joinCnt;
        }

        public Paging getPaginator() {
            return paginator;
        }

        public void setCateCnt(int cateCnt) { this.cateCnt = cateCnt; }

        public void setCommunityInfo(CommunityInfo communityInfo) {
            this.communityInfo = communityInfo;
        }

        public void setCommunityJoinList(ArrayList<CommunityJoinListItem> communityJoinList) {
            this.communityJoinList = communityJoinList;
        }

        public void setCommunityJoinSearch(ArrayList<CommunityJoinListItem> communityJoinSearch) {
            this.communityJoinSearch = communityJoinSearch;
        }

        public void setJoinCnt(int joinCnt) {
            this.joinCnt = joinCnt;
        }

        public void setPaginator(Paging paginator) {
            this.paginator = paginator;
        }
    }
}
