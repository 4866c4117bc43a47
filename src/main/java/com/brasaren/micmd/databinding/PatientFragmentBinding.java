/*
 * Keeps the patient list screen's views, passed in once by PatientFragmentBindingImpl, and a view
 * model slot. Switching between the list and the empty note is left to the caller; the binding
 * sets no visibility.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.brasaren.micmd.ui.dashboard.patient.PatientViewModel;

import q.rorbin.qrefreshlayout.QRefreshLayout;

/**
 * The doctor's patients: a pull-to-refresh list, or a note when there are none.
 */
public abstract class PatientFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout recycleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QRefreshLayout refresh;

  /**
   * Stored by setViewModel only.
   */
  @Bindable
  protected PatientViewModel mViewModel;

  /**
   * Assigns views in parameter order. noDataLayout and recycleLayout are both LinearLayouts, so
   * swapping them would compile but bind each to the other's view.
   */
  protected PatientFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton navBack, LinearLayout noDataLayout,
      LinearLayout recycleLayout, RecyclerView recyclerView, QRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.noDataLayout = noDataLayout;
    this.recycleLayout = recycleLayout;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }
}
