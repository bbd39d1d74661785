/*
 * Carries one page of the member's coupons. data.mycouponList holds the coupons and data.paginator
 * that page's Paging. No setters exist, so an unset field reads as null.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.MyCoupon;
import com.belrelor.pet.domain.entity.Paging;

import java.util.List;

/**
 * get-mycoupon-list: one page of the member's coupons.
 */
public class MyCouponResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<MyCoupon> mycouponList;

        /**
         * Tells the caller which page this is and whether more follow. It holds only what was set;
         * none of its fields are computed from others.
         */
        private Paging paginator;

        public List<MyCoupon> getMycouponList() {
            return mycouponList;
        }

        public Paging getPaginator() {
            return paginator;
        }
    }
}
