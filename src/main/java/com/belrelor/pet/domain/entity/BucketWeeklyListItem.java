/*
 * Carries one entry of a weekly bucket list as a Parcelable: a topic summary with bucket and join
 * numbers, author nickname, text, pet type, creation time, like and comment counts and images. Its
 * only constructor is the protected Parcel one, so code outside the package and its subclasses
 * obtains instances through CREATOR. setBucketWeeklyListItem then lets one entry be overwritten
 * with another's values.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BucketWeeklyListItem implements Parcelable {
    private int bucketNo;
    private int bucketJoinNo;
    private String nickname;
    private String contents;
    private String petType;
    private String cretDt;
    private int commentCnt;
    private int likeCnt;
    private List<FileInfo> fileInfo;


    /**
     * The read order differs from the declaration order (petType before contents and nickname,
     * likeCnt before commentCnt) and must match writeToParcel exactly.
     */
    protected BucketWeeklyListItem(Parcel in) {
        bucketNo = in.readInt();
        bucketJoinNo = in.readInt();
        petType = in.readString();
        contents = in.readString();
        nickname = in.readString();
        cretDt = in.readString();
        likeCnt = in.readInt();
        commentCnt = in.readInt();
        // createTypedArrayList builds a new list and yields null when a null list was written, so
        // fileInfo can be null after unmarshalling.
        fileInfo = in.createTypedArrayList(FileInfo.CREATOR);
    }

    public static final Creator<BucketWeeklyListItem> CREATOR = new Creator<BucketWeeklyListItem>() {
        @Override
        public BucketWeeklyListItem createFromParcel(Parcel in) {
            return new BucketWeeklyListItem(in);
        }

        @Override
        public BucketWeeklyListItem[] newArray(int size) {
            return new BucketWeeklyListItem[size];
        }
    };

    public int getBucketNo() {
        return bucketNo;
    }

    public void setBucketNo(int bucketNo) {
        this.bucketNo = bucketNo;
    }

    public int getBucketJoinNo() {
        return bucketJoinNo;
    }

    public void setBucketJoinNo(int bucketJoinNo) {
        this.bucketJoinNo = bucketJoinNo;
    }

    public String getPetType() {
        return petType;
    }

    public void setPetType(String petType) {
        this.petType = petType;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    /**
     * This accessor pair uses NickName casing but reads and writes the nickname field.
     */
    public String getNickName() {
        return nickname;
    }

    public void setNickName(String nickName) {
        this.nickname = nickName;
    }

    public String getCretDt() {
        return cretDt;
    }

    public void setCretDt(String cretDt) {
        this.cretDt = cretDt;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public List<FileInfo> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(List<FileInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(bucketNo);
        parcel.writeInt(bucketJoinNo);
        parcel.writeString(petType);
        parcel.writeString(contents);
        parcel.writeString(nickname);
        parcel.writeString(cretDt);
        parcel.writeInt(likeCnt);
        parcel.writeInt(commentCnt);
        parcel.writeTypedList(fileInfo);
    }

    /**
     * Copies all nine fields by assignment, so the fileInfo list is shared with b rather than
     * duplicated.
     */
    public void setBucketWeeklyListItem(BucketWeeklyListItem b) {
        this.bucketNo = b.bucketNo;
        this.bucketJoinNo = b.bucketJoinNo;
        this.nickname = b.nickname;
        this.contents = b.contents;
        this.petType = b.petType;
        this.cretDt = b.cretDt;
        this.commentCnt = b.commentCnt;
        this.likeCnt = b.likeCnt;
        this.fileInfo = b.fileInfo;
    }
}
