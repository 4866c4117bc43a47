/*
 * Gson model grouping one consultation with its order, item entries, patient and card, each mapped
 * from a nested JSON object or array of the same key.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsulationListModel {

    @Expose
    @SerializedName("consultation")
    private ConsulationModel consultation;

    @Expose
    @SerializedName("order")
    private OrderModel order;

    /**
     * Mapped from the items key; null rather than empty when the key is absent.
     */
    @Expose
    @SerializedName("items")
    private List<ItemListModel> itemList;

    @Expose
    @SerializedName("patient")
    private User patient;

    @Expose
    @SerializedName("card")
    private CardModel card;

    public ConsulationModel getConsultation() {
        return consultation;
    }

    public OrderModel getOrder() {
        return order;
    }

    public List<ItemListModel> getItemList() {
        return itemList;
    }

    public User getPatient() {
        return patient;
    }

    public CardModel getCard() {
        return card;
    }
}
