/*
 * Holds the specialty picker's back button, save text and list as public final fields set once by
 * the constructor, plus a bindable view-model field that subclasses assign, so a fragment can wire
 * listeners and an adapter directly onto the views.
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

import com.brasaren.micmd.ui.user.MajorSelectViewModel;

/**
 * Specialty picker: the list of specialties and a done button.
 */
public abstract class MajorSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navSave;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MajorSelectViewModel mViewModel;

  protected MajorSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton navBack, TextView navSave, RecyclerView recyclerView) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.navSave = navSave;
    this.recyclerView = recyclerView;
  }
}
