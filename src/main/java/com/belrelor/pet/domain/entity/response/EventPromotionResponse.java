/*
 * Here data is a bare list of Event directly under the envelope, not wrapped in a Data object.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.Event;

import java.util.List;

/**
 * get-event-promotion: the promoted events.
 */
public class EventPromotionResponse extends ApiResponse {

    private List<Event> data;

    public List<Event> getData() {
        return data;
    }
}
