/*
 * Carries an account number that Gson reads from the account_number key; no setter exists.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardModel {

    @Expose
    @SerializedName("account_number")
    private String accountNumber;

    public String getAccountNumber() {
        return accountNumber;
    }
}
