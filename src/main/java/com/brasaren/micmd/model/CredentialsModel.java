/*
 * Read-only Gson model of temporary access credentials: key id, key secret, security token and
 * expiration, mapped from PascalCase JSON keys.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CredentialsModel {

    @Expose
    @SerializedName("AccessKeyId")
    private String accessId;
    @Expose
    @SerializedName("AccessKeySecret")
    private String accessKey;
    @Expose
    @SerializedName("SecurityToken")
    private String token;
    /**
     * Expiration stays an unparsed string in whatever format the JSON sends.
     */
    @Expose
    @SerializedName("Expiration")
    private String expiration;

    public String getAccessId() {
        return accessId;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getToken() {
        return token;
    }

    public String getExpiration() {
        return expiration;
    }
}
