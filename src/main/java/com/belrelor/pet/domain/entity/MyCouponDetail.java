/*
 * Holds the detail view of one coupon: event number and subject, prize number, code, message and
 * confirm date, kind, creation date, notice text, an image FileInfo, two URL strings and a use
 * flag. Several field names match MyCoupon, but this is a separate class with no link to it, and
 * nothing here copies values between the two.
 */
package com.belrelor.pet.domain.entity;

/**
 * 등록한 쿠폰 상세 객체
 *
 */
public class MyCouponDetail {

    private String couponKind;
    /**
     * Spelled cretDt here, while MyCoupon uses startDt and closeDt; the getter and setter names
     * follow this spelling.
     */
    private String cretDt;
    private String deliveryAgreeUrl;
    private int eventNo;
    private String eventSubject;
    private FileInfo fileInfo;
    /**
     * linkUrl and deliveryAgreeUrl are independent strings; neither is checked to be a well-formed
     * URL.
     */
    private String linkUrl;
    private String notice;
    /**
     * prizeCode is a string and prizeNo is an int; the two are stored separately and never
     * cross-checked.
     */
    private String prizeCode;
    private String prizeConfirmDt;
    private String prizeMsg;
    private int prizeNo;
    private String useYn;

    public String getCouponKind() {
        return couponKind;
    }

    public String getCretDt() {
        return cretDt;
    }

    public String getDeliveryAgreeUrl() {
        return deliveryAgreeUrl;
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

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getNotice() {
        return notice;
    }

    public String getPrizeCode() {
        return prizeCode;
    }

    public String getPrizeConfirmDt() {
        return prizeConfirmDt;
    }

    public String getPrizeMsg() {
        return prizeMsg;
    }

    public int getPrizeNo() {
        return prizeNo;
    }

    public String getUseYn() {
        return useYn;
    }

    public void setCouponKind(String couponKind) {
        this.couponKind = couponKind;
    }

    public void setCretDt(String cretDt) {
        this.cretDt = cretDt;
    }

    public void setDeliveryAgreeUrl(String deliveryAgreeUrl) {
        this.deliveryAgreeUrl = deliveryAgreeUrl;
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

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPrizeCode(String prizeCode) {
        this.prizeCode = prizeCode;
    }

    public void setPrizeConfirmDt(String prizeConfirmDt) {
        this.prizeConfirmDt = prizeConfirmDt;
    }

    public void setPrizeMsg(String prizeMsg) {
        this.prizeMsg = prizeMsg;
    }

    public void setPrizeNo(int prizeNo) {
        this.prizeNo = prizeNo;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

}
