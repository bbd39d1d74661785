/*
 * Wraps a single reportYn string in Data, read and set directly.
 */
package com.belrelor.pet.domain.entity.response;

public class QNAReportResponse extends ApiResponse {
    public Data data;

    public static class Data {
        public String reportYn;
    }
}
