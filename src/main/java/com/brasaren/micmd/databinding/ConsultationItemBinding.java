/*
 * Holds the views of one list row: a header part containing a nested RecyclerView, and an item
 * part with image, title, date, money and time, with a plain View between them. There is no
 * view-model variable, so every value is set by code that uses these public fields.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Consultation list row: either the pre-consultation header strip or one consultation record.
 */
public abstract class ConsultationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView preConsultationRecycle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View view;

  protected ConsultationItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView date, LinearLayout headerLayout, CircleImageView img,
      RelativeLayout itemLayout, TextView money, RecyclerView preConsultationRecycle, TextView time,
      TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.headerLayout = headerLayout;
    this.img = img;
    this.itemLayout = itemLayout;
    this.money = money;
    this.preConsultationRecycle = preConsultationRecycle;
    this.time = time;
    this.title = title;
    this.view = view;
  }
}
