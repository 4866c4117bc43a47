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

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("flag")
    @Expose
    private Integer flag;

    /**
     * role 1 signs in as a doctor, 0 as a patient.
     */
    public SignInRequest(String phone, String password, Integer role) {
        this.phone = phone;
        this.password = password;
        this.role = role;
    }

    /**
     * Password sign-in without a role; the role stays null and is left out of the body.
     */
    public SignInRequest(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    /**
     * Sign-in with an SMS code instead of a password. flag is the value the code request answered
     * with; a null flag is left out of the body.
     */
    public SignInRequest(String phone, String code, Integer flag, Integer role) {
        this.phone = phone;
        this.code = code;
        this.flag = flag;
        this.role = role;
    }
}
