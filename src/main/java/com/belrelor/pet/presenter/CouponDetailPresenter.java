/*
 * Backs the coupon detail screen, using CouponApi2 to confirm a coupon and to fetch its details
 * for MyCouponDetailView. Confirmation passes the response on unchanged, including null, while the
 * detail lookup passes on only the data of a successful response.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.CouponApi2;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.MyCouponConfirmResponse;
import com.belrelor.pet.domain.entity.response.MyCouponDetailResponse;
import com.belrelor.pet.view.MyCouponDetailView;

public class CouponDetailPresenter extends BasePresenter<MyCouponDetailView> {

    private CouponApi2 couponRepository;

    public CouponDetailPresenter(MyCouponDetailView view) {
        super(view);
        couponRepository = new CouponApi2();
    }

    public void confirmCoupon(int couponNo, int couponBoxNo, String couponStateNm) {
        couponRepository.requestCouponConfirm(couponNo, couponBoxNo, couponStateNm, new ResultCallback<MyCouponConfirmResponse>() {
            @Override
            public void onResult(MyCouponConfirmResponse result) {
                // Both branches pass result unchanged, so null reaches confirmAfter as null.
                if (result == null) {
                    view.confirmAfter(null);
                } else  {
                    view.confirmAfter(result);
                }
            }
        });
    }

    public void selectCouponDetailInfo(int couponNo, int couponBoxNo) {
        couponRepository.requestCouponDetailInfo(couponNo, couponBoxNo, new ResultCallback<MyCouponDetailResponse>() {
            @Override
            public void onResult(MyCouponDetailResponse result) {
                // An unsuccessful response is reduced to null, the same as no response.
                if (result == null || !result.isSuccess()) {
                    view.setMyCouponDetail(null);
                } else {
                    view.setMyCouponDetail(result.getData());
                }
            }
        });
    }
}
