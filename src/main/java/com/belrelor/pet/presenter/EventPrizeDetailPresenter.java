/*
 * Requests the prize detail for one event item through EventRequest and passes the returned data
 * to EventPrizeView, or passes null when the request fails.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.EventRequest;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.EventPrizeDetailResponse;
import com.belrelor.pet.view.EventPrizeView;

public class EventPrizeDetailPresenter extends BasePresenter<EventPrizeView> {
    private EventRequest eventRepository = new EventRequest();
    public EventPrizeDetailPresenter(EventPrizeView loginView) {
        super(loginView);
    }

    /**
     * 이벤트 당첨 상세 정보를 요청하여 화면에 전달
     */
    public void addRequestEventPrizeDetailData(int itemId){
        eventRepository.requestEventPrizeDetail(itemId, new ResultCallback<EventPrizeDetailResponse>() {
            @Override
            public void onResult(EventPrizeDetailResponse response) {
                // A null response or one with isSuccess false both lead to
                // setEventPrizeData(null), so the view has to handle a null prize.
                if(response != null && response.isSuccess()){
                    view.setEventPrizeData(response.getData());
                }else {
                    view.setEventPrizeData(null);
                }
            }
        });
    }
}
