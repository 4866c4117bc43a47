/*
 * Exposes the income screen's five id views as final fields set once through the constructor;
 * unlike the form bindings, it declares no view model.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Income screen: the total, a bar chart of the income by day and the withdraw button.
 */
public abstract class IncomeFragmentBinding extends ViewDataBinding {
  /**
   * A bar chart view from MPAndroidChart; its data and styling must be applied in code, as the
   * binding sets none.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final Button deposit;

  @NonNull
  public final TextView income;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navSave;

  /**
   * Parameter order is alphabetical and must match the subclass's casts.
   */
  protected IncomeFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BarChart chart, Button deposit, TextView income, ImageButton navBack,
      TextView navSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.deposit = deposit;
    this.income = income;
    this.navBack = navBack;
    this.navSave = navSave;
  }
}
