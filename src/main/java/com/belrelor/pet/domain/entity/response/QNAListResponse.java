/*
 * Holds the payload of a counsel list reply, where Data pairs one page of Qna items with the
 * Paging that describes it.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.Paging;
import com.belrelor.pet.domain.entity.Qna;

import java.util.List;

public class QNAListResponse extends ApiResponse {
    /**
     * Public and without accessors, so callers read and assign it directly; it stays null until
     * something sets it.
     */
    public Data data;

    public static class Data {
        public List<Qna> counselList;
        public Paging paginator;

        public List<Qna> getCounselList() {
            return counselList;
        }

        public Paging getPaginator() {
            return paginator;
        }

        public void setCounselList(List<Qna> counselList) {
            this.counselList = counselList;
        }

        public void setPaginator(Paging paginator) {
            this.paginator = paginator;
        }
    }
}
