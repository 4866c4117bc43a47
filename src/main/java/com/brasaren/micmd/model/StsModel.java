/*
 * Settings read from JSON with capitalized keys: a bucket name, a directory, an endpoint and a
 * nested credentials object. StsNotSignModel nests this object under "oss_setting", and each
 * getter returns null when its key is missing.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StsModel {

    @Expose
    @SerializedName("BucketName")
    private String bucketName;

    @Expose
    @SerializedName("Directory")
    private String directory;

    @Expose
    @SerializedName("Credentials")
    private CredentialsModel Credentials;

    @Expose
    @SerializedName("Endpoint")
    private String endPoint;

    public String getBucketName() {
        return bucketName;
    }

    public String getDirectory() {
        return directory;
    }

    public CredentialsModel getCredentials() {
        return Credentials;
    }

    public String getEndPoint() {
        return endPoint;
    }
}
