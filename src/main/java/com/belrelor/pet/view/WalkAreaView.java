/*
 * Callbacks for a walk screen: area, city and town lists at three levels, and the walk state list.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.WalkAreaItem;
import com.belrelor.pet.domain.entity.WalkStateItem;

import java.util.List;

public interface WalkAreaView extends BaseView {
    void setArea(List<WalkAreaItem> data);
    void setCity(List<WalkAreaItem> data);
    void setTown(List<WalkAreaItem> data);
    void setWalkState(List<WalkStateItem> data);
}
