/*
 * Gathers the withdrawal's fields through setters and serializes them under snake_case names; only
 * user_id can be read back.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * A doctor's withdrawal to a bank card. amount keeps the digits as typed.
 */
public class WithdrawRequest {
    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("bank_name")
    @Expose
    private String bankName;

    /**
     * Kept as text, so leading zeros and long digit strings stay intact.
     */
    @SerializedName("card_number")
    @Expose
    private String cardNumber;

    @SerializedName("user_name")
    @Expose
    private String userName;

    /**
     * BigDecimal keeps the amount exact, without the rounding a double would bring, and it is
     * still written out as a JSON number.
     */
    @SerializedName("amount")
    @Expose
    private BigDecimal amount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
