/*
 * Loads event coupons page by page, 20 per page, in the order held by orderType (initially "N"),
 * and separately loads the event promotion. Loaded pages collect in couponData: getEventCoupon
 * replays it if present, loadMoreEventCoupon appends the next page to it, and clearEventCoupon
 * resets it so the next load starts again from page 1. Failures on the coupon path are only
 * logged, and the view is not called.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.CouponRequest;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.EventCouponResponse;
import com.belrelor.pet.domain.entity.response.EventPromotionResponse;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.view.EventCouponView;

public class EventCouponPresenter extends BasePresenter<EventCouponView> {

    private static final String TAG = "v";

    private CouponRequest repository;
    /**
     * Accumulated coupon pages, whose paginator records the last page loaded; null means no page
     * is held.
     */
    private EventCouponResponse.Data couponData;
    private String orderType;

    public EventCouponPresenter(EventCouponView view) {
        super(view);
        repository = new CouponRequest();
        setOrderType("N");
    }

    public void getEventCoupon() {
        // While a cache exists, the view is refilled from memory and no request is sent, so a new
        // orderType takes effect only after clearEventCoupon.
        if (couponData == null) {
            repository.requestEventCoupon(1, 20, orderType, new ResultCallback<EventCouponResponse>() {
                @Override
                public void onResult(final EventCouponResponse result) {
                    if (result == null) {
                        Logger2.e(TAG, "getEventCoupon response is null");
                    } else if (!result.isSuccess()) {
                        Logger2.e(TAG, "getEventCoupon response is failed : " + result.getMessage());
                    } else {
                        final EventCouponResponse.Data data = result.getData();
                        if (data == null) {
                            Logger2.e(TAG, "getEventCoupon response data is null");
                        } else {
                            // Paginator and list are copied into a fresh Data object, which
                            // loadMoreEventCoupon later appends to.
                            couponData = new EventCouponResponse.Data();
                            couponData.setPaginator(data.getPaginator());
                            couponData.setEventList(data.getEventList());
                            view.setEventCouponList(getEventCount(), couponData.getPaginator().getTotalCnt(), couponData.getEventList());
                        }
                    }
                }
            });
        } else {
            view.setEventCouponList(getEventCount(), couponData.getPaginator().getTotalCnt(), couponData.getEventList());
        }
    }

    /**
     * Read by the next request; cached pages are not cleared by this.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return this.orderType;
    }

    private int getEventCount() {
        if (couponData == null) return 0;
        return couponData.getEventList() == null ? 0 : couponData.getEventList().size();
    }

    public void clearEventCoupon() {
        couponData = null;
    }

    public void getEventPromotion() {
        repository.requestEventPromotion(new ResultCallback<EventPromotionResponse>() {
            @Override
            public void onResult(EventPromotionResponse result) {
                // A null response and an unsuccessful one both send null to the view.
                if (result == null) {
                    view.setEventPromotion(null);
                } else if (!result.isSuccess()) {
                    view.setEventPromotion(null);
                } else {
                    view.setEventPromotion(result.getData());
                }
            }
        });
    }

    public void loadMoreEventCoupon() {
        // 불러온 데이터가 없으면 첫 페이지부터 조회한다
        if (couponData == null) {
            getEventCoupon();
        } else {
            // Snapshot of the cache this request extends; if couponData is cleared or replaced
            // before the reply arrives, the identity check below drops the page instead of adding
            // it to a different list.
            final EventCouponResponse.Data requested = couponData;
            // Asks for the page after the last one held: with paginator page 2 it requests page 3,
            // with 20 items.
            repository.requestEventCoupon(couponData.getPaginator().getPageNo() + 1, 20, orderType, new ResultCallback<EventCouponResponse>() {
                @Override
                public void onResult(final EventCouponResponse result) {
                    if (result == null) {
                        Logger2.e(TAG, "getEventCoupon response is null");
                    } else if (!result.isSuccess()) {
                        Logger2.e(TAG, "getEventCoupon response is failed : " + result.getMessage());
                    } else {
                        final EventCouponResponse.Data data = result.getData();
                        if (data == null) {
                            Logger2.e(TAG, "getEventCoupon response data is null");
                        } else if (couponData != requested) {
                            Logger2.e(TAG, "loadMoreEventCoupon response dropped, list was cleared");
                        } else {
                            // The paginator is replaced so the next call continues from this page.
                            // Items are appended, and the view receives only the new page with the
                            // accumulated size.
                            couponData.setPaginator(data.getPaginator());
                            // The cached list must be non-null to append; after a second full
                            // page, getEventCount reports 20 + 20 = 40.
                            couponData.getEventList().addAll(data.getEventList());
                            view.addEventCouponList(getEventCount(), couponData.getPaginator().getTotalCnt(), data.getEventList());
                        }
                    }
                }
            });
        }
    }
}
