/*
 * Adds one CommentLike payload to ApiResponse; getData returns null until setData runs.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CommentLike;

public class CommentLikeResponse extends  ApiResponse {
    private CommentLike data;

        public CommentLike getData() {
        return data;
    }

    public void setData(CommentLike data) {
        this.data = data;
    }
}
