/*
 * Row holder for the language list that keeps the row's data binding, whose root view serves as
 * the item view, so the adapter can reach the row's widgets.
 */
package com.brasaren.micmd.ui.user;

import android.support.v7.widget.RecyclerView;

import com.brasaren.micmd.databinding.LanguageSelectItemBinding;

class LanguageItemHolder extends RecyclerView.ViewHolder {

    LanguageSelectItemBinding itemBinding;

    public LanguageItemHolder(LanguageSelectItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }

    public LanguageSelectItemBinding getItemBinding() {
        return itemBinding;
    }
}
