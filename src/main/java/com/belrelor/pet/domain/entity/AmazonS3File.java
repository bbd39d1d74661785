/*
 * Holds the bucket name and object name of a stored S3 file, with an optional local file path. The
 * two-argument constructor leaves localFilePath null.
 */
package com.belrelor.pet.domain.entity;

import android.text.TextUtils;

public class AmazonS3File {
    private String awsBucketName;
    private String awsFileName;
    private String localFilePath;

    public AmazonS3File(String awsBucketName, String awsFileName) {
        this.awsBucketName = awsBucketName;
        this.awsFileName = awsFileName;
    }

    public AmazonS3File(String awsBucketName, String awsFileName, String localFilePath) {
        this.awsBucketName = awsBucketName;
        this.awsFileName = awsFileName;
        this.localFilePath = localFilePath;
    }

    public String getAwsBucketName() {
        return awsBucketName;
    }

    public String getAwsFileName() {
        return awsFileName;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    /**
     * This is true only when both bucket and file name are non-null and non-empty; localFilePath
     * plays no part. Example: bucket set with file name "" gives false.
     */
    public boolean isValidAmazonS3Path () {
        return (!TextUtils.isEmpty(awsBucketName) && !TextUtils.isEmpty(awsFileName));
    }

    public void setAwsBucketName(String awsBucketName) {
        this.awsBucketName = awsBucketName;
    }

    public void setAwsFileName(String awsFileName) {
        this.awsFileName = awsFileName;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }
}
