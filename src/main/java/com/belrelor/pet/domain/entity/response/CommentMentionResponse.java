/*
 * Adds a list of CommentMention entries to ApiResponse; the list reference is stored and returned
 * as given.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CommentMention;

import java.util.List;

public class CommentMentionResponse extends ApiResponse {
    private List<CommentMention> data;

    public List<CommentMention> getData() {
        return data;
    }

    public void setData(List<CommentMention> data) {
        this.data = data;
    }
}
