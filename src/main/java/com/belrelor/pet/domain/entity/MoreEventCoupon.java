/*
 * Holds three int numbers and three ...NewYn strings as an ApiResponse subtype. Accessors only
 * store and return fields with no validation, so no flag is derived from any number. Callers set
 * each one; unset strings read back as null, unset ints as 0.
 */
package com.belrelor.pet.domain.entity;

import com.belrelor.pet.domain.entity.response.ApiResponse;

/**
 * 이벤트/쿠폰, 공지사항, 알림설정 Entity
 *
 */
public class MoreEventCoupon extends ApiResponse {

    /**
     * The flag fields are plain strings, and nothing here limits them to particular values.
     */
    private String couponNewYn;
    private int eventCouNo;
    private String eventNewYn;
    private int eventProNo;
    private String notiNewYn;
    private int notiNo;

    public String getCouponNewYn() {
        return couponNewYn;
    }

    public int getEventCouNo() {
        return eventCouNo;
    }

    public String getEventNewYn() {
        return eventNewYn;
    }

    public int getEventProNo() {
        return eventProNo;
    }

    public String getNotiNewYn() {
        return notiNewYn;
    }

    public int getNotiNo() {
        return notiNo;
    }

    public void setCouponNewYn(String couponNewYn) {
        this.couponNewYn = couponNewYn;
    }

    public void setEventCouNo(int eventCouNo) {
        this.eventCouNo = eventCouNo;
    }

    public void setEventNewYn(String eventNewYn) {
        this.eventNewYn = eventNewYn;
    }

    public void setEventProNo(int eventProNo) {
        this.eventProNo = eventProNo;
    }

    public void setNotiNewYn(String notiNewYn) {
        this.notiNewYn = notiNewYn;
    }

    public void setNotiNo(int notiNo) {
        this.notiNo = notiNo;
    }

}
