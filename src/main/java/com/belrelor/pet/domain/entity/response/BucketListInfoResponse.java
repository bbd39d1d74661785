/*
 * Wraps a single Bucket directly as data; with no setter, getData returns null if nothing set it.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.Bucket;

/**
 * One bucket (get-bucket-info, set-bucket-like).
 */
public class BucketListInfoResponse extends ApiResponse {

    private Bucket data;

    public Bucket getData() {
        return data;
    }
}
