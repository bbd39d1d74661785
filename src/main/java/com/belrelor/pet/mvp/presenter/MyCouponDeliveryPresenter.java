package com.belrelor.pet.mvp.presenter;

import com.belrelor.pet.api.request.CouponApi2;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.MyCouponDeliveryResponse;
import com.belrelor.pet.presenter.BasePresenter;
import com.belrelor.pet.view.DeliveryView;

/**
 * Sends a prize's delivery address and hands the answer to the view. A request that gets no answer
 * reaches the view as a response without a result code, which is not a success.
 */
public class MyCouponDeliveryPresenter extends BasePresenter<DeliveryView> {

    private CouponApi2 couponRepository = new CouponApi2();

    public MyCouponDeliveryPresenter(DeliveryView view) {
        super(view);
    }

    public void sendDeliveryAddress(String couponNo, String name, String phone, String address, String addressDetail, String zipNo) {
        couponRepository.requestDeliveryInfo(couponNo, name, phone, zipNo, address, addressDetail, new ResultCallback<MyCouponDeliveryResponse>() {
            @Override
            public void onResult(MyCouponDeliveryResponse result) {
                view.sendDelivery(result == null ? new MyCouponDeliveryResponse() : result);
            }
        });
    }
}
