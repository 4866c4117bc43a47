/*
 * Row holder for the major selection list that keeps the inflated data binding, so the adapter can
 * rebind a recycled row through its generated fields.
 */
package com.brasaren.micmd.ui.user;

import android.support.v7.widget.RecyclerView;

import com.brasaren.micmd.databinding.MajorSelectItemBinding;

class MajorItemHolder extends RecyclerView.ViewHolder {

    MajorSelectItemBinding itemBinding;

    public MajorItemHolder(MajorSelectItemBinding itemBinding) {
        // The binding's root view becomes this holder's item view.
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }

    public MajorSelectItemBinding getItemBinding() {
        return itemBinding;
    }
}
