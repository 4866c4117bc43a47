/*
 * Holds a JSON response with two lists: doctors under "doctors" and permission entries under the
 * singular key "request". A getter returns null when its key is absent.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Permission {
    @Expose
    @SerializedName("doctors")
    private List<DoctorModel> doctors;

    @Expose
    @SerializedName("request")
    private List<PermissionModel> requests;

    public List<DoctorModel> getDoctors() {
        return doctors;
    }

    public List<PermissionModel> getRequests() {
        return requests;
    }
}
