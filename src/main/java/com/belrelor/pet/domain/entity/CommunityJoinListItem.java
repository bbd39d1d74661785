/*
 * Holds one community post entry in plain fields with getters and setters, and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same order and with the same read and write types, because a Parcel stores no
 * field names. CREATOR is the entry point the platform uses to rebuild an instance from that
 * stream. setItem overwrites every field of an existing instance from another one, so a holder can
 * be refreshed in place without being replaced.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommunityJoinListItem implements Parcelable {
    private int comNo;
    private String comName;
    private int comJoinNo;     //커뮤니티 게시글 번호
    private String contents;
    private String cretDt;
    private String nickname;     //닉네임
    private int commentCnt;
    private int likeCnt;   //좋아요수
    private int memNo;
    private String likeYn;
    private String reportYn;
    private String authYn;
    private String banYn; //ban여부 = 'Y'
    private String statusCd;
    private String resultCode;
    private String message;
    /**
     * Both lists are parceled with writeTypedList and rebuilt through FileInfo.CREATOR, so
     * FileInfo has to implement Parcelable for this class to compile.
     */
    private List<FileInfo> fileInfo;
    private List<FileInfo> userImage;

    /**
     * Returns the same CREATOR instance as the public static field and adds no behaviour of its
     * own.
     */
    public static Creator<CommunityJoinListItem> getCREATOR() {
        return CREATOR;
    }

    public int getComNo() {
        return comNo;
    }

    public void setComNo(int comNo) {
        this.comNo = comNo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getComJoinNo() {
        return comJoinNo;
    }

    public void setComJoinNo(int comJoinNo) {
        this.comJoinNo = comJoinNo;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getCretDt() {
        return cretDt;
    }

    public void setCretDt(String cretDt) {
        this.cretDt = cretDt;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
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

    public String getReportYn() {
        return reportYn;
    }

    public void setReportYn(String reportYn) {
        this.reportYn = reportYn;
    }

    public String getAuthYn() {
        return authYn;
    }

    public void setAuthYn(String authYn) {
        this.authYn = authYn;
    }

    public String getBanYn() {
        return banYn;
    }

    public void setBanYn(String banYn) {
        this.banYn = banYn;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<FileInfo> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(List<FileInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public List<FileInfo> getUserImage() {
        return userImage;
    }

    public void setUserImage(List<FileInfo> userImage) {
        this.userImage = userImage;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    /**
     * Copies all eighteen fields from item into this instance, including resultCode and message.
     * The two lists are assigned by reference, so afterwards both objects share the same List
     * instances and a change made through one is seen through the other. A null item throws
     * NullPointerException on the first field read.
     */
    public void setItem(CommunityJoinListItem item) {
        this.comNo = item.comNo;
        this.comName = item.comName;
        this.comJoinNo = item.comJoinNo;
        this.nickname = item.nickname;
        this.contents = item.contents;
        this.cretDt = item.cretDt;
        this.commentCnt = item.commentCnt;
        this.likeCnt = item.likeCnt;
        this.memNo = item.memNo;
        this.likeYn = item.likeYn;
        this.reportYn = item.reportYn;
        this.authYn = item.authYn;
        this.banYn = item.banYn;
        this.statusCd = item.statusCd;
        this.fileInfo = item.fileInfo;
        this.userImage = item.userImage;
        this.resultCode = item.resultCode;
        this.message = item.message;
    }

    /**
     * Leaves every int at 0 and every String and List at null until setters or setItem fill them.
     */
    public CommunityJoinListItem() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the only case the Parcelable
        // contents flag marks.
        return 0;
    }

    /**
     * The write order here is the wire format: comNo, comName, comJoinNo, contents, cretDt,
     * nickname, the three counters and memNo, then likeYn, authYn, reportYn, banYn, statusCd,
     * resultCode, message and the two lists. authYn is written before reportYn, which differs from
     * the declaration order. The Parcel constructor mirrors this exact sequence, so any change
     * must be made in both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.comNo);
        dest.writeString(this.comName);
        dest.writeInt(this.comJoinNo);
        dest.writeString(this.contents);
        dest.writeString(this.cretDt);
        dest.writeString(this.nickname);
        dest.writeInt(this.commentCnt);
        dest.writeInt(this.likeCnt);
        dest.writeInt(this.memNo);
        dest.writeString(this.likeYn);
        dest.writeString(this.authYn);
        dest.writeString(this.reportYn);
        dest.writeString(this.banYn);
        dest.writeString(this.statusCd);
        dest.writeString(this.resultCode);
        dest.writeString(this.message);
        // writeTypedList writes a null list differently from an empty one, so on the reading side
        // createTypedArrayList returns null or a new list to match.
        dest.writeTypedList(this.fileInfo);
        dest.writeTypedList(this.userImage);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. It is protected, so outside
     * code goes through CREATOR. Each read consumes the next value in the stream, so reading one
     * field out of turn moves every later field onto the wrong value.
     */
    protected CommunityJoinListItem(Parcel in) {
        this.comNo = in.readInt();
        this.comName = in.readString();
        this.comJoinNo = in.readInt();
        this.contents = in.readString();
        this.cretDt = in.readString();
        this.nickname = in.readString();
        this.commentCnt = in.readInt();
        this.likeCnt = in.readInt();
        this.memNo = in.readInt();
        this.likeYn = in.readString();
        this.authYn = in.readString();
        this.reportYn = in.readString();
        this.banYn = in.readString();
        this.statusCd = in.readString();
        this.resultCode = in.readString();
        this.message = in.readString();
        // Each element is built by FileInfo.CREATOR, and the resulting lists are new objects
        // rather than the lists that were written.
        this.fileInfo = in.createTypedArrayList(FileInfo.CREATOR);
        this.userImage = in.createTypedArrayList(FileInfo.CREATOR);
    }

    /**
     * The public static CREATOR that Parcelable requires: createFromParcel delegates to the
     * protected constructor, and newArray allocates an array of nulls with the requested length.
     */
    public static final Creator<CommunityJoinListItem> CREATOR = new Creator<CommunityJoinListItem>() {
        @Override
        public CommunityJoinListItem createFromParcel(Parcel source) {
            return new CommunityJoinListItem(source);
        }

        @Override
        public CommunityJoinListItem[] newArray(int size) {
            return new CommunityJoinListItem[size];
        }
    };
}
