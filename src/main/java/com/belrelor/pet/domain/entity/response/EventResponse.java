package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.Event;

import java.util.List;

/**
 * get-event-info: the events of one status.
 */
public class EventResponse extends ApiResponse {

    private List<Event> data;

    public List<Event> getData() {
        return data;
    }
}
