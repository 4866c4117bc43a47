/*
 * Gson model pairing the card and the charge of one payment record, read from the card and charge
 * keys.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRecordModel {

    @Expose
    @SerializedName("card")
    private CardModel card;

    @Expose
    @SerializedName("charge")
    private ChargeModel charge;

    public CardModel getCard() {
        return card;
    }

    public ChargeModel getCharge() {
        return charge;
    }
}
