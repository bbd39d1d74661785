/*
 * Models one comment with its author number and nickname, like count, text in two variants,
 * several marker strings, registration time, status, and lists of user and attached images. It can
 * be passed between Android components as a Parcelable: writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor, invoked through CREATOR, reads them back in that same order.
 * setComment overwrites this instance with another comment's values, so an existing object can be
 * refreshed in place.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Comment implements Parcelable {

    /**
     * 회원번호
     */
    private int memNo;
    /**
     * 코멘트 일련번호
     */
    private int commentsNo;
    /**
     * 좋아요 건수
     */
    private int likeCnt;
    /**
     * 닉네임
     */
    private String nickname;
    /**
     * 컨텐츠 내용
     */
    private String contents;
    /**
     * 모바일 컨텐츠 내용
     */
    private String mcontents;
    /**
     * 권한여부
     */
    private String authYn;
    /**
     * 좋아요 여부
     */
    private String likeYn;
    /**
     * 신고 여부
     */
    private String reportYn;
    /**
     * 비밀글여부
     */
    private String secretYn;
    /**
     * 차단여부
     */
    private String banYn;
    /**
     * 등록일시
     */
    private String cretDt;
    /**
     * 클레스구분
     */
    private String classGb;
    /**
     * 상태코드
     */
    private String statusCd;
    /**
     * 상태메세지
     */
    private String message;
    /**
     * 사용자이미지(DP) 목록
     */
    private List<FileInfo> userImage = new ArrayList<FileInfo>();

    /**
     * 보조파일정보 목록
     */
    private ArrayList<FileInfo> fileInfo = new ArrayList<FileInfo>();

    /**
     * Both lists start as empty ArrayLists from their field initializers rather than null, and
     * every other field keeps its Java default.
     */
    public Comment(){
    }

    public String getAuthYn() {
        return authYn;
    }

    public String getBanYn() {
        return banYn;
    }

    public String getClassGb() {
        return classGb;
    }

    public int getCommentsNo() {
        return commentsNo;
    }

    public String getContents() {
        return contents;
    }

    public String getCretDt() {
        return cretDt;
    }

    public ArrayList<FileInfo> getFileInfo() {
        return fileInfo;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public String getLikeYn() {
        return likeYn;
    }

    public String getMcontents() {
        return mcontents;
    }

    public int getMemNo() {
        return memNo;
    }

    public String getMessage() {
        return message;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReportYn() {
        return reportYn;
    }

    public String getSecretYn() {
        return secretYn;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public List<FileInfo> getUserImage() {
        return userImage;
    }

    public void setAuthYn(String authYn) {
        this.authYn = authYn;
    }

    public void setBanYn(String banYn) {
        this.banYn = banYn;
    }

    public void setClassGb(String classGb) {
        this.classGb = classGb;
    }

    /**
     * Copies every field of the given comment, including the two list references. Afterwards both
     * objects share the same userImage and fileInfo lists, so adding to one shows in the other. A
     * null argument throws NullPointerException on the first field read.
     */
    public void setComment(Comment comment){
        this.memNo = comment.memNo;
        this.commentsNo = comment.commentsNo;
        this.likeCnt = comment.likeCnt;
        this.nickname = comment.nickname;
        this.contents = comment.contents;
        this.mcontents = comment.mcontents;
        this.authYn = comment.authYn;
        this.likeYn = comment.likeYn;
        this.reportYn = comment.reportYn;
        this.secretYn = comment.secretYn;
        this.banYn = comment.banYn;
        this.cretDt = comment.cretDt;
        this.classGb = comment.classGb;
        this.statusCd = comment.statusCd;
        this.message = comment.message;
        this.userImage = comment.userImage;
        this.fileInfo = comment.fileInfo;
    }

    public void setCommentsNo(int commentsNo) {
        this.commentsNo = commentsNo;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCretDt(String cretDt) {
        this.cretDt = cretDt;
    }

    public void setFileInfo(ArrayList<FileInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setLikeYn(String likeYn) {
        this.likeYn = likeYn;
    }

    public void setMcontents(String mcontents) {
        this.mcontents = mcontents;
    }

    public void setMemNo(int memNo) {
        this.memNo = memNo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReportYn(String reportYn) {
        this.reportYn = reportYn;
    }

    public void setSecretYn(String secretYn) {
        this.secretYn = secretYn;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public void setUserImage(List<FileInfo> userImage) {
        this.userImage = userImage;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only thing this bit mask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in Comment(Parcel) exactly. A Parcel carries
     * no field names, so swapping two writeString calls would silently swap those values on the
     * receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.memNo);
        dest.writeInt(this.commentsNo);
        dest.writeInt(this.likeCnt);
        dest.writeString(this.nickname);
        dest.writeString(this.contents);
        dest.writeString(this.mcontents);
        dest.writeString(this.authYn);
        dest.writeString(this.likeYn);
        dest.writeString(this.reportYn);
        dest.writeString(this.secretYn);
        dest.writeString(this.banYn);
        dest.writeString(this.cretDt);
        dest.writeString(this.classGb);
        dest.writeString(this.statusCd);
        dest.writeString(this.message);
        // writeTypedList writes the list size and then each FileInfo through its own
        // writeToParcel, so FileInfo must be Parcelable.
        dest.writeTypedList(this.userImage);
        dest.writeTypedList(this.fileInfo);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. The list fields already hold
     * empty ArrayLists when this body runs, because field initializers execute first, so
     * readTypedList has a list to fill.
     */
    public Comment(Parcel in) {
        this.memNo = in.readInt();
        this.commentsNo = in.readInt();
        this.likeCnt = in.readInt();
        this.nickname = in.readString();
        this.contents = in.readString();
        this.mcontents = in.readString();
        this.authYn = in.readString();
        this.likeYn = in.readString();
        this.reportYn = in.readString();
        this.secretYn = in.readString();
        this.banYn = in.readString();
        this.cretDt = in.readString();
        this.classGb = in.readString();
        this.statusCd = in.readString();
        this.message = in.readString();
        in.readTypedList(this.userImage, FileInfo.CREATOR);
        in.readTypedList(this.fileInfo, FileInfo.CREATOR);
    }

    /**
     * Declared with the raw Creator type, so both methods return Object types. createFromParcel
     * delegates to the Parcel constructor, and newArray gives a Comment array of the requested
     * size with null entries.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new Comment[size];
        }
    };
}
