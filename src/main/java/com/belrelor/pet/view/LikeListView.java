/*
 * Receives a LikeListItem through a set method or through an add method.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.LikeListItem;

public interface LikeListView extends BaseView {
    void setLikeList(LikeListItem response);
    void setLikeListAdd(LikeListItem response);
}
