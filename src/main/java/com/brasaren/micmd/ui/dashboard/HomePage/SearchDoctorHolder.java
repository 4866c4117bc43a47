/*
 * Wraps one inflated search item, keeping its data binding so the adapter reaches the item's views
 * through the binding instead of looking them up.
 */
package com.brasaren.micmd.ui.dashboard.HomePage;

import android.support.v7.widget.RecyclerView;

import com.brasaren.micmd.databinding.HomeSearchDoctorItemBinding;

class SearchDoctorHolder extends RecyclerView.ViewHolder {
    HomeSearchDoctorItemBinding itemBinding;

    public SearchDoctorHolder(HomeSearchDoctorItemBinding homeSearchDoctorItemBinding) {
        super(homeSearchDoctorItemBinding.getRoot());
        this.itemBinding = homeSearchDoctorItemBinding;
    }

    public HomeSearchDoctorItemBinding getItemBinding() {
        return itemBinding;
    }
}
