/*
 * Holds typed references to the views of one withdrawal item layout, so code filling the layout
 * can set the bank number, income, status and time text and reach the center view without looking
 * views up by id; the ViewDataBinding base keeps the root view and binding component.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class WithdrawItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankNumber;

  @NonNull
  public final View center;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Subclasses pass in views already found in the inflated layout; the fields are final, so these
   * references never change after construction.
   */
  protected WithdrawItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView bankNumber, View center, TextView income, TextView status,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNumber = bankNumber;
    this.center = center;
    this.income = income;
    this.status = status;
    this.time = time;
  }
}
