/*
 * Loads the breeds of a pet category into PetBreedView through BreedRepository, and also offers a
 * direct lookup of breeds by a favorite filter.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.BreedRepository;
import com.belrelor.pet.api.request.ListResultCallback;
import com.belrelor.pet.domain.entity.Breed;
import com.belrelor.pet.view.PetBreedView;
import com.belrelor.pet.util.Logs2;

import java.util.List;

public class BreedPresenter extends BasePresenter<PetBreedView> {

    private static final String LOG_TAG = "n0";

    private BreedRepository breedRepository = new BreedRepository();

    public BreedPresenter(PetBreedView petBreedView) {
        super(petBreedView);
    }

    public void requestBreeds(String petCategory) {
        Logs2.Logger2.d(LOG_TAG, String.format("requestBreeds (%s)", petCategory));

        breedRepository.getBreeds(petCategory,
                new ListResultCallback<Breed>() {
                    @Override
                    public void onResult(List<Breed> result) {
                        // The list goes to the view unchecked, so the view must cope with whatever
                        // the repository delivers, null or empty included.
                        view.updatePetBreads(result);
                    }

                });
    }

    /**
     * Unlike requestBreeds, this hands back the repository's answer as a return value instead of
     * through a callback.
     */
    public List<Breed> findBreedsByFavorite(String filter) {
        return breedRepository.findBreedsByFavorite(filter);
    }
}
