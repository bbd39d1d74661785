/*
 * Fetches abandoned-animal listings and the option lists for their filters through AbandonmentApi,
 * and hands each result to the view. Every request method follows the same pattern: it passes an
 * anonymous ResultCallback whose onResult sends a non-null response to a view setter specific to
 * that request, and sends a null response to the shared onAnimalListFail. Besides the API instance
 * created in the constructor, the presenter adds no state of its own, so the calls need no set
 * order. Paging is driven by the caller through the page argument.
 */
package com.belrelor.pet.post.edit;

import com.belrelor.pet.api.request.AbandonmentApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.AbandonmentResponse;
import com.belrelor.pet.presenter.BasePresenter;
import com.belrelor.pet.view.AnimalAbandonmentView;

import java.util.List;

public class AnimalListPresenter extends BasePresenter<AnimalAbandonmentView> {

    private AbandonmentApi animalApi;

    public AnimalListPresenter(AnimalAbandonmentView view) {
        super(view);
        animalApi = new AbandonmentApi();
    }

    /**
     * The response goes to setAnimalAbandonmentList, which replaces what the view shows rather
     * than appending. The page number is passed through unchanged.
     */
    public void getAnimalList(String provencial, String city, String kind, String shelter, String birth, String sex, String state, int page) {
        animalApi.requestAnimalList(provencial, city, kind, shelter, birth, sex, state, page, new ResultCallback<AbandonmentResponse>() {
            @Override
            public void onResult(AbandonmentResponse response) {
                // A null response means the request produced no result. It goes to the same
                // onAnimalListFail hook that every other request here uses, so the view cannot
                // tell from the call which request failed.
                if (response != null)
                    view.setAnimalAbandonmentList(response);
                else
                    view.onAnimalListFail();
            }
        });
    }

    /**
     * This sends its response to addAnimalAbandonmentList, so the view appends to the list it
     * already has. The arguments go to requestAnimalList by position in the order this method
     * declares them (state, sex, birth). That is not the order getAnimalList declares and forwards
     * them (birth, sex, state).
     */
    public void loadMoreAnimalList(String provencial, String city, String kind, String shelter, String state, String sex, String birth, int page) {
        animalApi.requestAnimalList(provencial, city, kind, shelter, state, sex, birth, page, new ResultCallback<AbandonmentResponse>() {
            @Override
            public void onResult(AbandonmentResponse response) {
                if (response != null)
                    view.addAnimalAbandonmentList(response);
                else
                    view.onAnimalListFail();
            }
        });
    }

    public void getAnimalSelectorList() {
        animalApi.requestAnimalSelectorList(new ResultCallback<List>() {
            @Override
            public void onResult(List response) {
                if (response != null)
                    view.setAnimalSelectorList(response);
                else
                    view.onAnimalListFail();
            }
        });
    }

    /**
     * The kind options are requested for the given type string, so they are fetched again whenever
     * the caller changes that type.
     */
    public void getKindSelectorList(String type) {
        animalApi.requestKindSelectorList(type, new ResultCallback<List>() {
            @Override
            public void onResult(List response) {
                if (response != null)
                    view.setKindSelectorList(response);
                else
                    view.onAnimalListFail();
            }
        });
    }

    public void getSidoList() {
        animalApi.requestSidoList(new ResultCallback<List>() {
            @Override
            public void onResult(List response) {
                if (response != null)
                    view.setSidoSelectorList(response);
                else
                    view.onAnimalListFail();
            }
        });
    }

    /**
     * The options returned depend on the provencial value the caller passes in.
     */
    public void getSigunguList(String provencial) {
        animalApi.requestSigunguList(provencial, new ResultCallback<List>() {
            @Override
            public void onResult(List response) {
                if (response != null)
                    view.setSigunguSelectorList(response);
                else
                    view.onAnimalListFail();
            }
        });
    }

    /**
     * The options returned depend on both the province and the city passed in.
     */
    public void getShelterList(String provncial, String city) {
        animalApi.requestShelterList(provncial, city, new ResultCallback<List>() {
            @Override
            public void onResult(List response) {
                if (response != null)
                    view.setShelterSelectorList(response);
                else
                    view.onAnimalListFail();
            }
        });
    }

    public void getWholeAnimalList() {
        // Empty strings go in for every filter, with page 1. The result goes to
        // setAnimalAbandonmentList, so it replaces the view's list just as getAnimalList does.
        animalApi.requestAnimalList("", "", "", "", "", "", "", 1, new ResultCallback<AbandonmentResponse>() {
            @Override
            public void onResult(AbandonmentResponse response) {
                if (response != null)
                    view.setAnimalAbandonmentList(response);
                else
                    view.onAnimalListFail();
            }
        });
    }
}
