/*
 * Callback that takes the list of pet breeds to show.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.Breed;

import java.util.List;

public interface PetBreedView extends BaseView {
    void updatePetBreads(List<Breed> items);
}
