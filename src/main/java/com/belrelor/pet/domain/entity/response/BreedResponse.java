package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.Breed;

import java.util.List;

/**
 * get-pet-breed: every breed of every pet type.
 */
public class BreedResponse extends ApiResponse {

    private List<Breed> data;

    public List<Breed> getData() {
        return data;
    }
}
