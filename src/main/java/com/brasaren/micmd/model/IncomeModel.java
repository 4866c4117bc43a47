/*
 * Gson model of an income total as BigDecimal plus a list of IncomeRecord entries.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class IncomeModel {

    @Expose
    @SerializedName("income")
    private BigDecimal income;

    /**
     * Read from income_list; nothing here limits it to seven entries despite the field name.
     */
    @Expose
    @SerializedName("income_list")
    private List<IncomeRecord> sevenDaysList;

    public BigDecimal getIncome() {
        return income;
    }

    public List<IncomeRecord> getSevenDaysList() {
        return sevenDaysList;
    }
}
