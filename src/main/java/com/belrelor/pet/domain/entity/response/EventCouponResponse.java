package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.Event;
import com.belrelor.pet.domain.entity.Paging;

import java.util.List;

/**
 * get-event-coupon: one page of coupon events. The presenter keeps a Data of its own to gather the pages.
 */
public class EventCouponResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Event> eventList;

        private Paging paginator;

        public List<Event> getEventList() {
            return eventList;
        }

        public void setEventList(List<Event> eventList) {
            this.eventList = eventList;
        }

        public Paging getPaginator() {
            return paginator;
        }

        public void setPaginator(Paging paginator) {
            this.paginator = paginator;
        }
    }
}
