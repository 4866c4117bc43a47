/*
 * Same pattern for pharmacies: Gson maps "data" to a PharmacyUser, which getPharmacyUser returns,
 * or null when the response lacks that key.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.PharmacyUser;

public class PharmacyResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private PharmacyUser pharmacyUser;

    public PharmacyUser getPharmacyUser() {
        return pharmacyUser;
    }
}
