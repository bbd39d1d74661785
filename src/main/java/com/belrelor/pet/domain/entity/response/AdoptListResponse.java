/*
 * Carries one page of animals up for adoption. data.adoptList holds the animals and data.paginator
 * that page's Paging. With no setters, any field that nothing has set reads as null.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.Adopt;
import com.belrelor.pet.domain.entity.Paging;

import java.util.List;

/**
 * get-adopt-list: one page of animals up for adoption.
 */
public class AdoptListResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The list and its Paging come together, so the page numbers describe exactly this list.
     */
    public static class Data {

        private List<Adopt> adoptList;

        private Paging paginator;

        public List<Adopt> getAdoptList() {
            return adoptList;
        }

        public Paging getPaginator() {
            return paginator;
        }
    }
}
