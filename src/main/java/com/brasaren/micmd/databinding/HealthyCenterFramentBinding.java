/*
 * Exposes the health-centre screen's eighteen views as public final fields and reserves a slot for
 * its view model. Four BarChart fields from the MPAndroidChart library sit beside TextView labels
 * and add* TextViews, and the header image is a CircleImageView. The constructor stores each view
 * it is handed; HealthyCenterFramentBindingImpl maps them from the layout in one pass.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterViewModel;
import com.github.mikephil.charting.charts.BarChart;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Health centre screen: the readings of the chosen period, one bar chart per kind of
 * reading and a button to add each.
 */
public abstract class HealthyCenterFramentBinding extends ViewDataBinding {
  /**
   * Each chart has an add* label paired with it by name: BMIChart and addBMI, bloodChart and
   * addBlood, heatChart and addHeat, heartChart and addHeart. In the slot table each label sits
   * directly before its chart.
   */
  @NonNull
  public final BarChart BMIChart;

  @NonNull
  public final TextView addBMI;

  @NonNull
  public final TextView addBlood;

  @NonNull
  public final TextView addHeart;

  @NonNull
  public final TextView addHeat;

  @NonNull
  public final TextView blood;

  @NonNull
  public final BarChart bloodChart;

  @NonNull
  public final CircleImageView headerImg;

  @NonNull
  public final TextView heart;

  @NonNull
  public final BarChart heartChart;

  @NonNull
  public final TextView heat;

  @NonNull
  public final BarChart heatChart;

  @NonNull
  public final TextView height;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navNote;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeSelect;

  @NonNull
  public final TextView weight;

  /**
   * Null until the subclass setter stores one.
   */
  @Bindable
  protected HealthyCenterViewModel mViewModel;

  /**
   * Parameters are in ASCII name order, capitals first, so BMIChart precedes addBMI and addHeart
   * precedes addHeat; the subclass casts follow this order.
   */
  protected HealthyCenterFramentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BarChart BMIChart, TextView addBMI, TextView addBlood,
      TextView addHeart, TextView addHeat, TextView blood, BarChart bloodChart,
      CircleImageView headerImg, TextView heart, BarChart heartChart, TextView heat,
      BarChart heatChart, TextView height, ImageButton navBack, TextView navNote,
      TextView timeLabel, TextView timeSelect, TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BMIChart = BMIChart;
    this.addBMI = addBMI;
    this.addBlood = addBlood;
    this.addHeart = addHeart;
    this.addHeat = addHeat;
    this.blood = blood;
    this.bloodChart = bloodChart;
    this.headerImg = headerImg;
    this.heart = heart;
    this.heartChart = heartChart;
    this.heat = heat;
    this.heatChart = heatChart;
    this.height = height;
    this.navBack = navBack;
    this.navNote = navNote;
    this.timeLabel = timeLabel;
    this.timeSelect = timeSelect;
    this.weight = weight;
  }
}
