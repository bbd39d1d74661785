/*
 * Holds one event list item: ids, date strings, subjects, comment and like counts, like and new
 * flags, and a single FileInfo. Every field has a plain getter and setter. getEventPeriod is the
 * only derived value and joins the start and close dates for display.
 */
package com.belrelor.pet.domain.entity;

public class Event {
    /**
     * artiNo and eventNo are separate ids, and this class never links or compares them.
     */
    private int artiNo;
    /**
     * The dates are kept as strings and never parsed or compared here.
     */
    private String cretDt;
    private String closeDt;         //이벤트 종료날짜
    private String subject;
    private int commentCnt;
    private int eventNo;
    private String eventStatus;
    private String eventSubject;
    private String likeYn;
    /**
     * A single FileInfo rather than a list, and null until it is set.
     */
    private FileInfo fileInfo;
    private int likeCnt;
    private String newYn;  // 이벤트 new 유무
    private String startDt;


    public int getArtiNo() {
        return artiNo;
    }

    public String getCloseDt() {
        return closeDt;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public String getCretDt() {
        return cretDt;
    }

    public int getEventNo() {
        return eventNo;
    }

    /**
     * Joins start and close with "~". For example, start "A" and close "B" give "A~B". A null date
     * prints as the text "null" because %s formats null that way, so an unset close date gives
     * "A~null".
     */
    public String getEventPeriod() {
        return String.format("%s~%s", getStartDt(), getCloseDt());
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public String getEventSubject() {
        return eventSubject;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public String getLikeYn() {
        return likeYn;
    }

    public String getNewYn() {
        return newYn;
    }

    public String getStartDt() {
        return startDt;
    }

    public String getSubject() {
        return subject;
    }


    public void setArtiNo(int artiNo) {
        this.artiNo = artiNo;
    }

    public void setCloseDt(String closeDt) {
        this.closeDt = closeDt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public void setCretDt(String cretDt) {
        this.cretDt = cretDt;
    }

    public void setEventNo(int eventNo) {
        this.eventNo = eventNo;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setEventSubject(String eventSubject) {
        this.eventSubject = eventSubject;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setLikeYn(String likeYn) {
        this.likeYn = likeYn;
    }

    public void setNewYn(String newYn) {
        this.newYn = newYn;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }


}
