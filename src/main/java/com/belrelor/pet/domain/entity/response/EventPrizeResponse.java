/*
 * Carries one page of prize announcements as Event items, plus that page's Paging, inside data.
 * None of the getters check for null.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.Event;
import com.belrelor.pet.domain.entity.Paging;

import java.util.List;

/**
 * get-prize-list: one page of prize announcements.
 */
public class EventPrizeResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Event> list;

        private Paging paginator;

        public List<Event> getList() {
            return list;
        }

        /**
         * Only the list has a setter, so a caller can replace the Events while the page's Paging
         * stays as it was received.
         */
        public void setList(List<Event> list) {
            this.list = list;
        }

        public Paging getPaginator() {
            return paginator;
        }
    }
}
