/*
 * Carries one bucket entry between Android components as a Parcelable: its number, subject texts,
 * contents, post, join and like counts with two string flags, and an attached FileInfo. A Parcel
 * is read back by position, so writeToParcel and the Parcel constructor must handle the same
 * fields in the same order. setBucket overwrites this instance from another one, so an existing
 * object can be refreshed in place.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Bucket implements Parcelable {
    private int bucketNo;
    private String subject;
    private String subjectDetail;
    private String contents;
    private int postCnt;
    private int joinCnt;
    private String joinYn;
    private int likeCnt;
    private String likeYn;
    private FileInfo fileInfo;

    public int getBucketNo() {
        return bucketNo;
    }

    public void setBucketNo(int bucketNo) {
        this.bucketNo = bucketNo;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubjectDetail() {
        return subjectDetail;
    }

    public void setSubjectDetail(String subjectDetail) {
        this.subjectDetail = subjectDetail;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getPostCnt() {
        return postCnt;
    }

    public void setPostCnt(int postCnt) {
        this.postCnt = postCnt;
    }

    public int getJoinCnt() {
        return joinCnt;
    }

    public void setJoinCnt(int joinCnt) {
        this.joinCnt = joinCnt;
    }

    public String getJoinYn() {
        return joinYn;
    }

    public void setJoinYn(String joinYn) {
        this.joinYn = joinYn;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public String getLikeYn() {
        return likeYn;
    }

    public void setLikeYn(String likeYn) {
        this.likeYn = likeYn;
    }

    /**
     * Copies every field by plain assignment, so fileInfo ends up shared with b rather than
     * duplicated; a null b throws NullPointerException.
     */
    public void setBucket(Bucket b) {
        this.bucketNo = b.bucketNo;
        this.subject = b.subject ;
        this.subjectDetail = b.subjectDetail;
        this.contents = b.contents;
        this.postCnt = b.postCnt;
        this.joinCnt = b.joinCnt;
        this.joinYn = b.joinYn;
        this.likeCnt = b.likeCnt;
        this.likeYn = b.likeYn ;
        this.fileInfo = b.fileInfo;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(bucketNo);
        out.writeString(subject);
        out.writeString(subjectDetail);
        out.writeString(contents);
        out.writeInt(postCnt);
        out.writeInt(joinCnt);
        out.writeString(joinYn);
        out.writeInt(likeCnt);
        out.writeString(likeYn);
        // flags is passed on to the nested FileInfo; a null fileInfo is written as a null marker
        // and read back as null.
        out.writeParcelable(fileInfo, flags);
    }

    /**
     * Raw Creator type, so createFromParcel returns Object and callers must cast the result to
     * Bucket.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new Bucket(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new Bucket[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes; adding a field means adding it at the same
     * position in both methods.
     */
    public Bucket(Parcel in) {
        bucketNo = in.readInt();
        subject = in.readString();
        subjectDetail = in.readString();
        contents = in.readString();
        postCnt = in.readInt();
        joinCnt = in.readInt();
        joinYn = in.readString();
        likeCnt = in.readInt();
        likeYn = in.readString();
        // The class loader given here is used to locate FileInfo's CREATOR while unmarshalling the
        // nested object.
        fileInfo = in.readParcelable(Bucket.class.getClassLoader());
    }

    /**
     * No-arg constructor leaves the counts at 0 and every reference null until the setters or
     * setBucket fill them.
     */
    public Bucket() {
    }

}
