/*
 * Response carrying one NewEvent as data; the field is package-private.
 */
package com.belrelor.pet.domain.entity.response;

public class NewEventResponse extends ApiResponse {
    NewEvent data;

    public NewEvent getData() {
        return data;
    }

    public void setData(NewEvent data) {
        this.data = data;
    }
}
