/*
 * Carries one CommunityJoinComment payload; no setter is declared, so this class offers read
 * access only.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CommunityJoinComment;

public class CommunityJoinCommentResponse extends ApiResponse {
    private CommunityJoinComment data;

    public CommunityJoinComment getData() { return data; }
}
