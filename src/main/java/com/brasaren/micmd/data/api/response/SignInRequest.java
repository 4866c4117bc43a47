package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A request body, although it sits with the responses.
 */
public class SignInRequest {
    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("role")
    @Expose
    private Integer role;

    /**
     * role 1 signs in as a doctor, 0 as a patient.
     */
    public SignInRequest(String phone, String password, Integer role) {
        this.phone = phone;
        this.password = password;
        this.role = role;
    }
}
