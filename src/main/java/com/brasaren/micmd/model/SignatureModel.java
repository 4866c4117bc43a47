/*
 * Wraps a single string read from the JSON key "signature". The getter returns null when that key
 * is absent.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignatureModel {
    @Expose
    @SerializedName("signature")
    private String signature;

    public String getSignature() {
        return signature;
    }
}
