/*
 * Wraps the "data" array as a list of CountryModel; the list stays null if the reply has no "data"
 * key.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.CountryModel;

import java.util.List;

public class CountryResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private List<CountryModel> country;

    public List<CountryModel> getCountry() {
        return country;
    }
}
