/*
 * Exposes the views of the add-reading screen as public final fields, with a slot for an
 * AddChartViewModel. The second value and the BMI row each have their own LinearLayout field,
 * value2Layout and bmiLayout, so code can reach a whole row as well as its field. The constructor
 * only stores the ten views HealthyAddChartFragmentBindingImpl passes.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.healthycenter.AddChartViewModel;

/**
 * Health reading binding: date and time, one or two values and the BMI row.
 */
public abstract class HealthyAddChartFragmentBinding extends ViewDataBinding {
  /**
   * Upper-case name matching the view id BMI; fields are in ASCII order, so it sorts ahead of
   * bmiLayout.
   */
  @NonNull
  public final TextView BMI;

  @NonNull
  public final LinearLayout bmiLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final Button done;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final EditText value1;

  @NonNull
  public final EditText value2;

  @NonNull
  public final LinearLayout value2Layout;

  /**
   * Null until the subclass setter stores one.
   */
  @Bindable
  protected AddChartViewModel mViewModel;

  protected HealthyAddChartFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView BMI, LinearLayout bmiLayout, TextView date, Button done,
      ImageButton navBack, TextView navTitle, TextView time, EditText value1, EditText value2,
      LinearLayout value2Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BMI = BMI;
    this.bmiLayout = bmiLayout;
    this.date = date;
    this.done = done;
    this.navBack = navBack;
    this.navTitle = navTitle;
    this.time = time;
    this.value1 = value1;
    this.value2 = value2;
    this.value2Layout = value2Layout;
  }
}
