package com.brasaren.micmd.ui.dashboard;

import android.support.v7.widget.RecyclerView;

import com.brasaren.micmd.databinding.DrawerItemBinding;

/**
 * Keeps the DrawerItemBinding beside its root view, so DrawerAdapter can reach the named child
 * views when it binds a recycled row.
 */
class DrawerHolder extends RecyclerView.ViewHolder {
    DrawerItemBinding itemBinding;

    public DrawerHolder(DrawerItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }

    public DrawerItemBinding getItemBinding() {
        return itemBinding;
    }
}
