/*
 * Request body linking a patient id and a doctor id to a list of ids, which is sent under the key
 * directory.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectoryAppRequest {

    @SerializedName("doctor_id")
    @Expose
    private String doctorId;

    @SerializedName("patient_id")
    @Expose
    private String patientId;

    @SerializedName("directory")
    @Expose
    private List<String> ids;

    /**
     * Arguments come patient first, then doctor, the reverse of the field order.
     */
    public DirectoryAppRequest(String patientId, String doctorId, List<String> ids) {
        this.patientId = patientId;
        this.doctorId = doctorId;
        this.ids = ids;
    }

}
