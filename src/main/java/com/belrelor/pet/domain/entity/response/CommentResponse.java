package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.Comment;

/**
 * A comment written, edited or reported. On "0900" (banned word) data.message says why.
 */
public class CommentResponse extends ApiResponse {

    private Comment data;

    public Comment getData() {
        return data;
    }
}
