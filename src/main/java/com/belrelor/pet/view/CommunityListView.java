/*
 * Callbacks that take a page of posts, either to replace the shown list or to extend it.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.CreatedPostsListItem;

public interface CommunityListView extends BaseView {
    void setCommunityList(CreatedPostsListItem data);
    void setCommunityAddList(CreatedPostsListItem data);
}
