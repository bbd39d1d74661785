/*
 * Carries one topic posted to a bucket: author number and nickname, text, creation time, comment
 * and like counts, Y/N flags, a status code, content and profile images, plus a resultCode and
 * message pair. It travels between components as a Parcelable, with ints and strings written first
 * and the two FileInfo lists last. The Parcel constructor reads them back in that same order.
 * setTopic lets an existing instance be overwritten from another topic.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BucketTopic implements Parcelable {
    private int bucketJoinNo;       // 	버킷 일련번호
    private String nickname;
    private String contents;        // 	내용
    private String cretDt;          // 	생성일(날짜시분초)
    private int commentCnt;         // 	댓글수
    private int likeCnt;            // 	좋아요 수
    private int memNo;              // 	회원번호
    private String likeYn;          // 	좋아요 여부  {Y ; N}
    private String reportYn;        // 	신고 여부    {Y ; N}
    private String authYn;          // 	본인글 여부  {Y ; N}
    private String banYn;           // 	차단 여부    {Y ; N}
    private String statusCd;        // 	 상태코드
    private List<FileInfo> fileInfo;//	이미지정보(컨텐츠)
    private List<FileInfo> userImage;   //	이미지정보(프로필)
    private int bucketNo;
    private String resultCode;
    private String message;


    public int getBucketNo() {
        return bucketNo;
    }

    public void setBucketNo(int bucketNo) {
        this.bucketNo = bucketNo;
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

    public int getBucketJoinNo() {
        return bucketJoinNo;
    }

    public void setBucketJoinNo(int bucketJoinNo) {
        this.bucketJoinNo = bucketJoinNo;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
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

    public List<FileInfo> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(List<FileInfo> fileInfo) {
        this.fileInfo = fileInfo;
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

    public int getMemNo() {
        return memNo;
    }

    public void setMemNo(int memNo) {
        this.memNo = memNo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReportYn() {
        return reportYn;
    }

    public void setReportYn(String reportYn) {
        this.reportYn = reportYn;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public List<FileInfo> getUserImage() {
        return userImage;
    }

    public void setUserImage(List<FileInfo> userImage) {
        this.userImage = userImage;
    }

    public String getResultCode() {
        // Concatenating with "" turns a null resultCode into the four-character text "null", so
        // this getter never returns null; a caller checking for a missing code has to compare
        // against that text.
        return "" + resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        // Same null-to-"null" conversion as getResultCode, so the returned message is never null.
        return "" + message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Assigns fields from b one by one; the two FileInfo lists are shared with b rather than
     * copied, so a later change to either list shows up in both objects.
     */
    public void setTopic(BucketTopic b) {
        this.bucketJoinNo = b.bucketJoinNo;
        this.nickname = b.nickname;
        this.contents = b.contents;
        this.cretDt = b.cretDt;
        this.commentCnt = b.commentCnt;
        this.likeCnt = b.likeCnt;
        this.memNo = b.memNo;
        this.likeYn = b.likeYn;
        this.reportYn = b.reportYn;
        this.authYn = b.authYn;
        this.banYn = b.banYn;
        this.statusCd = b.statusCd;
        this.fileInfo = b.fileInfo;
        this.userImage = b.userImage;
        this.resultCode = b.resultCode;
        this.message = b.message;

    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(bucketJoinNo);
        out.writeString(nickname);
        out.writeString(contents);
        out.writeString(cretDt);
        out.writeInt(commentCnt);
        out.writeInt(likeCnt);
        out.writeInt(memNo);
        out.writeString(likeYn);
        out.writeString(reportYn);
        out.writeString(authYn);
        out.writeString(banYn);
        out.writeString(statusCd);
        // resultCode and message sit after the flag strings and before the lists; the Parcel
        // constructor reads them at this same position.
        out.writeString(resultCode);
        out.writeString(message);
        // The typed lists come last, and each FileInfo element is written through its own
        // writeToParcel.
        out.writeTypedList(fileInfo);
        out.writeTypedList(userImage);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new BucketTopic(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new BucketTopic[size];
        }
    };

    public BucketTopic(Parcel in){
        bucketJoinNo = in.readInt();
        nickname = in.readString();
        contents = in.readString();
        cretDt = in.readString();
        commentCnt = in.readInt();
        likeCnt = in.readInt();
        memNo = in.readInt();
        likeYn = in.readString();
        reportYn = in.readString();
        authYn = in.readString();
        banYn = in.readString();
        statusCd = in.readString();
        resultCode = in.readString();
        message = in.readString();
        // New lists are created first because readTypedList fills a list it is given instead of
        // returning one; this also leaves both fields non-null after unmarshalling.
        fileInfo = new ArrayList<>();
        userImage = new ArrayList<>();
        in.readTypedList(fileInfo, FileInfo.CREATOR);
        in.readTypedList(userImage, FileInfo.CREATOR);
    }

    /**
     * No-arg constructor leaves both lists null until setFileInfo, setUserImage or setTopic
     * assigns them.
     */
    public BucketTopic() {
    }
}
