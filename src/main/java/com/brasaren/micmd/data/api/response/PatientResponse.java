/*
 * Wraps the "data" array as a list of User entries, the model that SignInResponse and
 * SignUpResponse each hold singly.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.User;

import java.util.List;

public class PatientResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<User> patients;

    public List<User> getPatients() {
        return patients;
    }
}
