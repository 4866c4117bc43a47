/*
 * Keeps the folder screen's back button, title and file list, passed in once by the subclass, plus
 * a view model slot.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.patient.PatientDocViewModel;

/**
 * The files of one document folder of a patient.
 */
public abstract class PatientDocFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Set through the subclass's setViewModel, which stores it without scheduling a rebind because
   * no layout expression reads it.
   */
  @Bindable
  protected PatientDocViewModel mViewModel;

  /**
   * Assigns views in parameter order; the subclass supplies them from slots 1, 2 and 3.
   */
  protected PatientDocFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton navBack, TextView navTitle, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.navTitle = navTitle;
    this.recycleView = recycleView;
  }
}
