/*
 * One permission entry read from JSON. It pairs the request object under "request" with the doctor
 * under "doctor". Permission keeps a list of these, and a missing key leaves its getter returning
 * null.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PermissionModel {
    @Expose
    @SerializedName("request")
    private PermissionRequest permissionRequest;

    @Expose
    @SerializedName("doctor")
    private DoctorModel doctorModel;

    public PermissionRequest getPermissionRequest() {
        return permissionRequest;
    }

    public DoctorModel getDoctorModel() {
        return doctorModel;
    }
}
