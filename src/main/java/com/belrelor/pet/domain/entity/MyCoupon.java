/*
 * Holds one registered coupon's list data: start and close date strings, a dday string, a kind, an
 * event number and subject, a prize number, an image FileInfo and a use flag. Every accessor just
 * stores or returns its field, so dday is not computed from startDt or closeDt here.
 */
package com.belrelor.pet.domain.entity;

/**
 * 등록한 쿠폰 객체
 *
 */
public class MyCoupon {

    private String closeDt;
    private String couponKind;
    /**
     * Set by whoever fills this object; no code here derives it, so it can disagree with closeDt.
     */
    private String dday;
    private int eventNo;
    private String eventSubject;
    private FileInfo fileInfo;
    private int prizeNo;
    private String startDt;
    /**
     * A plain string flag with no value check; if unset, it reads back as null.
     */
    private String useYn;

    public String getCloseDt() {
        return closeDt;
    }

    public String getCouponKind() {
        return couponKind;
    }

    public String getDday() {
        return dday;
    }

    public int getEventNo() {
        return eventNo;
    }

    public String getEventSubject() {
        return eventSubject;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public int getPrizeNo() {
        return prizeNo;
    }

    public String getStartDt() {
        return startDt;
    }

    public String getUseYn() {
        return useYn;
    }

    public void setCloseDt(String closeDt) {
        this.closeDt = closeDt;
    }

    public void setCouponKind(String couponKind) {
        this.couponKind = couponKind;
    }

    public void setDday(String dday) {
        this.dday = dday;
    }

    public void setEventNo(int eventNo) {
        this.eventNo = eventNo;
    }

    public void setEventSubject(String eventSubject) {
        this.eventSubject = eventSubject;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setPrizeNo(int prizeNo) {
        this.prizeNo = prizeNo;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

}
