/*
 * Serves an event screen: event lists by order type, the like action on a coupon prize, and a
 * paged prize list. The current prize page is tracked in page: getEventPrizeData restarts at page
 * 1, and addRequestEventPrizeData moves one page forward. Both set page to the page number the
 * server returns. The other calls keep no state and send null to the view on failure.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.EventRequest;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.CouponLikeResponse;
import com.belrelor.pet.domain.entity.response.EventPrizeResponse;
import com.belrelor.pet.domain.entity.response.EventResponse;
import com.belrelor.pet.view.EventView;

public class EventPrizePresenter extends BasePresenter<EventView> {

    /**
     * Prize page last requested or confirmed; pageSize stays 20 for every prize request.
     */
    private int page = 1;
    private int pageSize = 20;

    private EventRequest repository;

    public EventPrizePresenter(EventView view) {
        super(view);
        repository = new EventRequest();
    }

    public void getEventData(String orderType) {
        repository.requestEventCoupon(orderType, new ResultCallback<EventResponse>() {
            @Override
            public void onResult(EventResponse result) {
                if(result != null && result.isSuccess()) {
                    view.setEventData(result.getData());
                } else {
                    view.setEventData(null);
                }
            }
        });
    }

    /**
     * Sends the same request as getEventData, but reports to setEventDataRequest instead of
     * setEventData.
     */
    public void getEventDataRequest(String orderType) {
        repository.requestEventCoupon(orderType, new ResultCallback<EventResponse>() {
            @Override
            public void onResult(EventResponse result) {
                if(result != null && result.isSuccess()) {
                    view.setEventDataRequest(result.getData());
                } else {
                    view.setEventDataRequest(null);
                }
            }
        });
    }

    public void setEventCouponLike(int petNo, String event_code, String prize_code){
        repository.requestEventCouponLike(petNo, event_code, prize_code, new ResultCallback<CouponLikeResponse>(){
            @Override
            public void onResult(CouponLikeResponse result) {
                if(result != null && result.isSuccess()){
                    view.setEventCouponLike(result.getData());
                }else{
                    view.setEventCouponLike(null);
                }
            }
        });
    }

    /*
    *   pageNo를 + 1 한후에 바로 다음 리스트를 조회한다.
     */
    public void addRequestEventPrizeData() {
        // The counter is raised before the request is sent, so from page 1 this asks for page 2.
        page += 1;
        repository.requestEventPrize(page, pageSize, new ResultCallback<EventPrizeResponse>() {
            @Override
            public void onResult(EventPrizeResponse result) {
                if(result != null && result.isSuccess()) {

                    // On success, page takes the server's page number, so the next call continues
                    // from the page actually returned.
                    page = result.getData().getPaginator().getPageNo();
                    view.addEventPrizeData(result.getData());
                } else {
                    // On failure the counter is rolled back, so a retry asks for the same page
                    // again.
                    page -= 1;
                    view.addEventPrizeData(null);
                }
            }
        });
    }

    public void getEventPrizeData() {
        //최초 상품권 리스트 호출
        page = 1;
        // Paging restarts at page 1 as soon as the call is made, before the reply arrives.
        repository.requestEventPrize(page, pageSize, new ResultCallback<EventPrizeResponse>() {
            @Override
            public void onResult(EventPrizeResponse result) {
                if(result != null && result.isSuccess()) {
                    page = result.getData().getPaginator().getPageNo(); //response에어서 pageNo를 받아와서 저장
                    view.setEventPrizeData(result.getData());
                } else {
                    view.setEventPrizeData(null);
                }
            }
        });
    }
}
