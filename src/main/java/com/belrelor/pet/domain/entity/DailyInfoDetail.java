/*
 * Carries the detail response for one mission and extends ApiResponse. It holds the list of
 * executed rounds (ExecInfo), attached files, counts for participants, completions, comments and
 * likes, notification and like flags, and a certification detail. Each field has a plain getter
 * and setter with no checks, so values can be changed in place after the response is read. The
 * only derived value is getMissionCount, which counts entries in execInfo.
 */
package com.belrelor.pet.domain.entity;

import com.belrelor.pet.domain.entity.response.ApiResponse;

import java.util.List;

public class DailyInfoDetail extends ApiResponse  {
    /**
     * Holds one entry per executed round. It can be null when no list has been set, and
     * getMissionCount handles that case.
     */
    private List<ExecInfo> execInfo;
    private List<FileInfo> fileInfo;
    private String missionStatus;
    private int missionNo;
    private String missionNm;
    private String missionExp;
    private int joinCnt;
    private int completeCnt;
    private String walkindex;
    /**
     * myCompleteCnt is kept separately from completeCnt. Nothing in this class relates the two
     * values or keeps them consistent.
     */
    private int myCompleteCnt;
    private String fileUrl;
    private String notiYn;
    private int commentCnt;
    private int likeCnt;
    private String likeYn;
    /**
     * A nested DailyCertDetail object. It stays null until setCertInfo is called or a value is
     * filled in.
     */
    private DailyCertDetail certInfo;

    public List<ExecInfo> getExecInfo() {
        return execInfo;
    }

    public List<FileInfo> getFileInfo() {
        return fileInfo;
    }

    public String getMissionStatus() {
        return missionStatus;
    }

    public int getMissionNo() {
        return missionNo;
    }

    public String getMissionNm() {
        return missionNm;
    }

    public String getMissionExp() {
        return missionExp;
    }

    public int getJoinCnt() {
        return joinCnt;
    }

    public int getCompleteCnt() {
        return completeCnt;
    }

    public String getWalkindex() {
        return walkindex;
    }

    public int getMyCompleteCnt() {
        return myCompleteCnt;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getNotiYn() {
        return notiYn;
    }

    public void setNotiYn(String notiYn) {
        this.notiYn = notiYn;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public String getLikeYn() {
        return likeYn;
    }

    public DailyCertDetail getCertInfo() {
        return certInfo;
    }

    public void setCertInfo(DailyCertDetail certInfo) {
        this.certInfo = certInfo;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setLikeYn(String likeYn) {
        this.likeYn = likeYn;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public void setExecInfo(List<ExecInfo> execInfo) {
        this.execInfo = execInfo;
    }

    public void setFileInfo(List<FileInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setMissionStatus(String missionStatus) {
        this.missionStatus = missionStatus;
    }

    public void setMissionNo(int missionNo) {
        this.missionNo = missionNo;
    }

    public void setMissionNm(String missionNm) {
        this.missionNm = missionNm;
    }

    public void setMissionExp(String missionExp) {
        this.missionExp = missionExp;
    }

    public void setJoinCnt(int joinCnt) {
        this.joinCnt = joinCnt;
    }

    public void setCompleteCnt(int completeCnt) {
        this.completeCnt = completeCnt;
    }

    public void setWalkindex(String walkindex) {
        this.walkindex = walkindex;
    }

    public void setMyCompleteCnt(int myCompleteCnt) {
        this.myCompleteCnt = myCompleteCnt;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Returns the number of ExecInfo entries, or 0 when execInfo is null. For example, three
     * rounds give 3. An empty list also gives 0, so 0 does not tell a null list from an empty one.
     */
    public int getMissionCount() {
        return getExecInfo() == null ? 0 : getExecInfo().size();

    }

    /**
     * 미션 회차정보
     */
    public class ExecInfo {
        /**
         * ExecInfo is a non-static inner class, so every instance holds a reference to an
         * enclosing DailyInfoDetail and must be created through one, as outer.new ExecInfo().
         * executeDt is kept as a String and is never parsed here.
         */
        private int number;         // 회차
        private String executeDt;   // 미션 실행 날짜

        public String getExecuteDt() {
            return executeDt;
        }

        public int getNumber() {
            return number;
        }

        public void setExecuteDt(String executeDt) {
            this.executeDt = executeDt;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
