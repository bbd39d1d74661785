/*
 * Receives adoption list responses through a set method and an add method that take the same type,
 * plus a separate shelter list.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.response.AdoptListResponse;
import com.belrelor.pet.domain.entity.response.ShelterListResponse;

public interface AdoptListView extends BaseView {
    void setAdoptList(AdoptListResponse response);
    void addAdoptList(AdoptListResponse response);
    void setShelterList(ShelterListResponse response);
}
