/*
 * Groups two immutable request value types. Upload carries a bucket, a local cache path, a local
 * file URI and a file type. Delete carries a bucket and an object name. All fields are final, set
 * only by the constructors, and not checked for null.
 */
package com.belrelor.pet.domain.entity;

public class AmazonS3Param {
    /**
     * Upload carries no target object name, only the bucket and local source details.
     */
    public static class Upload {
        private final String awsBucketName;
        private final String localCachePath;
        private final String localFileUri;
        private final String fileType;

        public Upload(String awsBucketName, String localCachePath, String localFileUri, String fileType) {
            this.awsBucketName = awsBucketName;
            this.localCachePath = localCachePath;
            this.localFileUri = localFileUri;
            this.fileType = fileType;
        }

        public String getAwsBucketName() {
            return awsBucketName;
        }

        public String getFileType() {
            return fileType;
        }

        public String getLocalCachePath() {
            return localCachePath;
        }

        public String getLocalFileUri() {
            return localFileUri;
        }
    }

    /**
     * Delete identifies the object by bucket and name only, with nothing local.
     */
    public static class Delete {
        private final String awsBucketName;
        private final String awsFileName;

        public Delete(String awsBucketName, String awsFileName) {
            this.awsBucketName = awsBucketName;
            this.awsFileName = awsFileName;
        }

        public String getAwsBucketName() {
            return awsBucketName;
        }

        public String getAwsFileName() {
            return awsFileName;
        }
    }

}
