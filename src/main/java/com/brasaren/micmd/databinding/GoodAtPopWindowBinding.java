/*
 * Exposes the three views of a pop window layout, a done label, a back button and a RecyclerView,
 * as public final fields. It has no view model slot; the constructor stores what
 * GoodAtPopWindowBindingImpl maps from the layout.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Pop window to choose what a doctor is good at from a list.
 */
public abstract class GoodAtPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView done;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final RecyclerView recyclerView;

  protected GoodAtPopWindowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView done, ImageButton navBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.navBack = navBack;
    this.recyclerView = recyclerView;
  }
}
