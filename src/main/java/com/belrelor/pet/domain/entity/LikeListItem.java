/*
 * Groups one page of like entries with the paging data that came with it. Each entry carries a
 * member number, sequence number, nickname, status code, follow info and user images.
 */
package com.belrelor.pet.domain.entity;

import java.util.List;

public class LikeListItem {
    private List<LikeList> likeList;
    private Paging paginator;

    /**
     * The accessor pair is named ListList while the field is likeList, so callers must use these
     * names.
     */
    public List<LikeList> getListList() {
        return likeList;
    }

    public Paging getPaginator() {
        return paginator;
    }

    public void setListList(List<LikeList> likeList) {
        this.likeList = likeList;
    }

    public void setPaginator(Paging paginator) {
        this.paginator = paginator;
    }

    /**
     * This is an inner class, not a static nested one, so each LikeList is tied to an enclosing
     * LikeListItem. It cannot be created with new LikeList() from outside without such an
     * instance.
     */
    public class LikeList {

        int memNo;
        int seqNo;
        String nickName;
        String statusCd;
        List<FollowInfoListItem> flwInfo;
        List<FileInfo> userImage;

        public List<FollowInfoListItem> getFlwInfo() {
            return flwInfo;
        }

        public int getMemNo() {
            return memNo;
        }

        public String getNickName() {
            return nickName;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public String getStatusCd() {
            return statusCd;
        }

        public List<FileInfo> getUserImage() {
            return userImage;
        }

        public void setFlwInfo(List<FollowInfoListItem> flwInfo) {
            this.flwInfo = flwInfo;
        }

        public void setMemNo(int memNo) {
            this.memNo = memNo;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public void setStatusCd(String statusCd) {
            this.statusCd = statusCd;
        }

        public void setUserImage(List<FileInfo> userImage) {
            this.userImage = userImage;
        }
    }
}
