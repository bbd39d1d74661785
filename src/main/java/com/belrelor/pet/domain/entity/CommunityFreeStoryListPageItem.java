/*
 * Wraps a list of CommunityFreeStoryListItem under data; the list is null until setData is called.
 */
package com.belrelor.pet.domain.entity;

import java.util.List;

public class CommunityFreeStoryListPageItem {

    private List<CommunityFreeStoryListItem> data;

    public List<CommunityFreeStoryListItem> getData() {
        return data;
    }

    public void setData(List<CommunityFreeStoryListItem> data) {
        this.data = data;
    }
}
