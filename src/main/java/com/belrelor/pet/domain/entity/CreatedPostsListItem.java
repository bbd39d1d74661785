/*
 * Wraps a list of MyWriteList entries together with a Paging object stored as paginator. The outer
 * type has only getters and setters and is not Parcelable, while the nested MyWriteList is, so
 * single entries can travel in a Bundle but the wrapper cannot. MyWriteList keeps one fixed field
 * order shared by writeToParcel and its Parcel constructor. It exposes its userImage field through
 * getFollowFileInfo and setFollowFileInfo.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CreatedPostsListItem {

    private List<MyWriteList> mywriteList;
    private Paging paginator;


    public List<MyWriteList> getMywriteList() {
        return mywriteList;
    }

    public void setMywriteList(List<MyWriteList> mywriteList) {
        this.mywriteList = mywriteList;
    }

    public Paging getPaginator() {
        return paginator;
    }

    public void setPaginator(Paging paginator) {
        this.paginator = paginator;
    }

    /**
     * Static nested class, so it keeps no reference to an enclosing CreatedPostsListItem and its
     * CREATOR can be static.
     */
    public static class MyWriteList implements Parcelable {

        private String type;
        private String typeCode;
        private int comJoinNo;
        private int comNo;
        private String contents;
        private int likeCnt;
        private int commentsCnt;
        private String cretDt;
        private List<FileInfo> fileInfo;
        private String nickname;
        /**
         * Starts as an empty ArrayList, so a default-constructed entry returns an empty list
         * instead of null. setFollowFileInfo(null) replaces it with null, and so does unparceling
         * a null list that was written. fileInfo has no initializer and is null by default.
         */
        private List<FollowFileInfo> userImage = new ArrayList<>();
        private int memNo;
        private String likeYn;
        private String authYn;
        private String reportYn;
        private String banYn;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public int getComJoinNo() {
            return comJoinNo;
        }

        public void setComJoinNo(int comJoinNo) {
            this.comJoinNo = comJoinNo;
        }

        public int getComNo() {
            return comNo;
        }

        public void setComNo(int comNo) {
            this.comNo = comNo;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public int getLikeCnt() {
            return likeCnt;
        }

        public void setLikeCnt(int likeCnt) {
            this.likeCnt = likeCnt;
        }

        public int getCommentsCnt() {
            return commentsCnt;
        }

        public void setCommentsCnt(int commentsCnt) {
            this.commentsCnt = commentsCnt;
        }

        public String getCretDt() {
            return cretDt;
        }

        public void setCretDt(String cretDt) {
            this.cretDt = cretDt;
        }

        public List<FileInfo> getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(List<FileInfo> fileInfo) {
            this.fileInfo = fileInfo;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Returns the userImage list itself, not a copy; this accessor pair is named after
         * FollowFileInfo, while the field is named userImage.
         */
        public List<FollowFileInfo> getFollowFileInfo() {
            return userImage;
        }

        public void setFollowFileInfo(List<FollowFileInfo> userImage) {
            this.userImage = userImage;
        }

        public int getMemNo() {
            return memNo;
        }

        public void setMemNo(int memNo) {
            this.memNo = memNo;
        }

        public String getLikeYn() {
            return likeYn;
        }

        public void setLikeYn(String likeYn) {
            this.likeYn = likeYn;
        }

        public String getAuthYn() {
            return authYn;
        }

        public void setAuthYn(String authYn) {
            this.authYn = authYn;
        }

        public String getReportYn() {
            return reportYn;
        }

        public void setReportYn(String reportYn) {
            this.reportYn = reportYn;
        }

        public String getBanYn() {
            return banYn;
        }

        public void setBanYn(String banYn) {
            this.banYn = banYn;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The wire order is type, typeCode, comJoinNo, comNo, contents, likeCnt, commentsCnt,
         * cretDt, fileInfo, nickname, userImage, memNo, likeYn, authYn, reportYn and banYn. The
         * Parcel constructor reads in exactly that order. Adding a field in only one of the two
         * methods makes every later read take the wrong value, and reading an int where a string
         * was written returns meaningless data.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeString(this.typeCode);
            dest.writeInt(this.comJoinNo);
            dest.writeInt(this.comNo);
            dest.writeString(this.contents);
            dest.writeInt(this.likeCnt);
            dest.writeInt(this.commentsCnt);
            dest.writeString(this.cretDt);
            // Both FileInfo and FollowFileInfo lists go through writeTypedList, so both element
            // types must implement Parcelable, and each list is rebuilt with its own type's
            // CREATOR.
            dest.writeTypedList(this.fileInfo);
            dest.writeString(this.nickname);
            dest.writeTypedList(this.userImage);
            dest.writeInt(this.memNo);
            dest.writeString(this.likeYn);
            dest.writeString(this.authYn);
            dest.writeString(this.reportYn);
            dest.writeString(this.banYn);
        }

        /**
         * Rebuilds an entry from writeToParcel output and is protected, so outside code goes
         * through CREATOR. The field initializer runs before this body, so the empty default
         * userImage is replaced by whatever list was written, including null.
         */
        protected MyWriteList(Parcel in) {
            this.type = in.readString();
            this.typeCode = in.readString();
            this.comJoinNo = in.readInt();
            this.comNo = in.readInt();
            this.contents = in.readString();
            this.likeCnt = in.readInt();
            this.commentsCnt = in.readInt();
            this.cretDt = in.readString();
            this.fileInfo = in.createTypedArrayList(FileInfo.CREATOR);
            this.nickname = in.readString();
            this.userImage = in.createTypedArrayList(FollowFileInfo.CREATOR);
            this.memNo = in.readInt();
            this.likeYn = in.readString();
            this.authYn = in.readString();
            this.reportYn = in.readString();
            this.banYn = in.readString();
        }

        /**
         * Typed to MyWriteList, so createFromParcel returns an entry with no cast needed, and
         * newArray gives an array of nulls of the requested length.
         */
        public static final Creator<MyWriteList> CREATOR = new Creator<MyWriteList>() {
            @Override
            public MyWriteList createFromParcel(Parcel source) {
                return new MyWriteList(source);
            }

            @Override
            public MyWriteList[] newArray(int size) {
                return new MyWriteList[size];
            }
        };

        /**
         * Keeps userImage as the empty list from its initializer and leaves all other fields at
         * their defaults for setters to fill.
         */
        public MyWriteList() {

        }
    }
}
