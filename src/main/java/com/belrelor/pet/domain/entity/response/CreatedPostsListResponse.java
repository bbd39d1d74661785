/*
 * Despite the list in its name, it carries a single CreatedPostsListItem object as payload, not a
 * collection.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CreatedPostsListItem;

public class CreatedPostsListResponse extends ApiResponse {
    private CreatedPostsListItem data;

    public CreatedPostsListItem getData() {
        return data;
    }

    public void setData(CreatedPostsListItem data) {
        this.data = data;
    }
}
