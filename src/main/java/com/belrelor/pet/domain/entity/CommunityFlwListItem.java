/*
 * Holds one entry of a community list: join and community numbers, the author's member number and
 * nickname, text, registration time, lists of attached and profile images, and a result code and
 * message carried alongside the item data. All fields are set and read through plain accessors
 * with no checks.
 */
package com.belrelor.pet.domain.entity;

import java.util.List;

public class CommunityFlwListItem {
    /**
     * 커뮤니티 가입번호
     */
    private int comJoinNo;
    /**
     * 커뮤니티 번호
     */
    private int comNo;
    /**
     * 컨텐츠 내용
     */
    private String contents;
    /**
     * 등록일시
     */
    private String cretDt;
    /**
     * 회원번호
     */
    private int memNo;
    /**
     * 닉네임
     */
    private String nickname;
    /**
     * 보조파일 목록
     */
    private List<FileInfo> fileInfo;
    /**
     * 사용자이미지(DP)
     */
    private List<FileInfo> userImage;
    /**
     * 결과코드
     */
    private String resultCode;
    /**
     * 결과메세지
     */
    private String resultMsg;

    public int getComJoinNo() {
        return comJoinNo;
    }

    public int getComNo() {
        return comNo;
    }

    public String getContents() {
        return contents;
    }

    public String getCretDt() {
        return cretDt;
    }

    /**
     * Returns the stored list itself, or null if setFileInfo was never called. getUserImage
     * behaves the same way, so callers must check for null before iterating.
     */
    public List<FileInfo> getFileInfo() {
        return fileInfo;
    }

    public int getMemNo() {
        return memNo;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * resultCode and resultMsg are plain strings stored with the item; nothing here interprets
     * them or links them to the other fields.
     */
    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<FileInfo> getUserImage() {
        return userImage;
    }

    public void setComJoinNo(int comJoinNo) {
        this.comJoinNo = comJoinNo;
    }

    public void setComNo(int comNo) {
        this.comNo = comNo;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCretDt(String cretDt) {
        this.cretDt = cretDt;
    }

    public void setFileInfo(List<FileInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setMemNo(int memNo) {
        this.memNo = memNo;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setUserImage(List<FileInfo> userImage) {
        this.userImage = userImage;
    }
}
