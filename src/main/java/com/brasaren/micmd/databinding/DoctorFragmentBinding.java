/*
 * Holds five typed, non-null view references for one screen: an ImageButton, two TextViews, a
 * RecyclerView and a support-library SearchView. Each is final and assigned once by the
 * constructor, after ViewDataBinding receives the component, root and observed-field count.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public abstract class DoctorFragmentBinding extends ViewDataBinding {
    @NonNull

    public final ImageButton navBack;
    @NonNull

    public final TextView navLine;
    @NonNull

    public final TextView navTitle;
    @NonNull

    public final RecyclerView recyclerView;
    @NonNull

    public final SearchView searchView;
    /**
     * DoctorFragmentBindingImpl passes slot 1 as navBack and slot 5 as recyclerView, so argument
     * order and slot order differ.
     */
    protected DoctorFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton navBack, TextView navLine, TextView navTitle, RecyclerView recyclerView, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBack = navBack;
        this.navLine = navLine;
        this.navTitle = navTitle;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }
}
