/*
 * Adds an ArrayList of DailyCertLists entries to ApiResponse; setData takes ArrayList, so any
 * other List type must first be copied into one.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.DailyCertLists;

import java.util.ArrayList;

public class DailyCertListsResponse extends ApiResponse {
    private ArrayList<DailyCertLists> data;

    public ArrayList<DailyCertLists> getData() {
        return data;
    }

    public void setData(ArrayList<DailyCertLists> data) {
        this.data = data;
    }
}
