/*
 * Receives abandoned-animal list responses through a set method and an add method, and the option
 * lists for five selectors: sido, sigungu, animal, kind and shelter. Each selector list arrives
 * separately as SelectorViewObject items. onAnimalListFail signals a failed list load without any
 * detail.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.SelectorViewObject;
import com.belrelor.pet.domain.entity.response.AbandonmentResponse;

import java.util.List;

public interface AnimalAbandonmentView extends BaseView {
    void setAnimalAbandonmentList(AbandonmentResponse response);
    void addAnimalAbandonmentList(AbandonmentResponse response);
    void setSidoSelectorList(List<SelectorViewObject> list);
    void setSigunguSelectorList(List<SelectorViewObject> list);
    void setAnimalSelectorList(List<SelectorViewObject> list);
    void setKindSelectorList(List<SelectorViewObject> list);
    void setShelterSelectorList(List<SelectorViewObject> list);
    void onAnimalListFail();
}
