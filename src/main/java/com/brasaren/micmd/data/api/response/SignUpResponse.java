/*
 * Wraps the User under "data", the same layout SignInResponse reads, beside the inherited status
 * and message.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.User;

public class SignUpResponse  extends BaseResponse{

    @SerializedName("data")
    @Expose
    private User user;

    public User getUser() {
        return user;
    }
}
