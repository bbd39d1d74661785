package com.belrelor.pet.domain.entity.response;

/**
 * get-s3-image-resize-url: a presigned URL of the resized image.
 */
public class AwsImageResizeResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String s3PresignedUrl;

        public String getS3PresignedUrl() {
            return s3PresignedUrl;
        }
    }
}
