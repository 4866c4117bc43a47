/*
 * Pairs one ItemModel, from the item key, with the User from the user key; both are null when
 * their key is absent.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemListModel {

    @Expose
    @SerializedName("item")
    private ItemModel itemModel;

    @Expose
    @SerializedName("user")
    private User user;

    public ItemModel getItemModel() {
        return itemModel;
    }

    public User getUser() {
        return user;
    }
}
