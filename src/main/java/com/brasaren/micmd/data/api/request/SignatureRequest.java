/*
 * Single-field body whose signature stays null until setSignature is called.
 */
package com.brasaren.micmd.data.api.request;

public class SignatureRequest {
    private String signature;

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
