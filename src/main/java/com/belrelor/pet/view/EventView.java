/*
 * Callbacks for an event screen: clearing it, setting or appending event lists, the state of one
 * liked coupon, and prize data pages.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.Event;
import com.belrelor.pet.domain.entity.response.EventPrizeResponse;

import java.util.List;

public interface EventView extends BaseView {
    /**
     * Takes no data; the implementer empties what it shows before new lists arrive.
     */
    void clearEventData();
    void setEventData(List<Event> list);
    void addEventData(List<Event> list);
    void setEventCouponLike(Event data);
    void setEventPrizeData(EventPrizeResponse.Data data);
    void addEventPrizeData(EventPrizeResponse.Data data);
    void setEventDataRequest(List<Event> list);
}
