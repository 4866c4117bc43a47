/*
 * Declares thirteen public final view fields for a doctor list-item layout, each holding one view
 * of that layout and read directly by callers. The protected constructor passes the binding
 * component, root view and localFieldCount up to ViewDataBinding, then stores each view argument
 * in the field of the same name. No data variable is declared, so a subclass only has to supply
 * the views.
 */
package com.brasaren.micmd.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

public abstract class DoctorItemNewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View center;
  @NonNull
  public final android.widget.TextView desc;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView img;
  @NonNull
  public final android.widget.RelativeLayout imgLay;
  @NonNull
  public final android.widget.TextView major;
  @NonNull
  public final android.widget.TextView majorTwo;
  @NonNull
  public final android.widget.TextView name;
  @NonNull
  public final android.widget.ImageView onlineView;
  @NonNull
  public final android.widget.TextView scoreTxt;
  @NonNull
  public final android.widget.TextView specialty;
  @NonNull
  public final com.willy.ratingbar.ScaleRatingBar star;
  @NonNull
  public final android.widget.TextView tvOnline;
  @NonNull
  public final android.widget.TextView tvSize;

  /**
   * DoctorItemNewBindingImpl calls this with views taken from its slot array, in exactly this
   * parameter order; a mismatch would put a view in the wrong field or fail its cast there.
   */
  protected DoctorItemNewBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
    , android.view.View center
    , android.widget.TextView desc
    , de.hdodenhof.circleimageview.CircleImageView img
    , android.widget.RelativeLayout imgLay
    , android.widget.TextView major
    , android.widget.TextView majorTwo
    , android.widget.TextView name
    , android.widget.ImageView onlineView
    , android.widget.TextView scoreTxt
    , android.widget.TextView specialty
    , com.willy.ratingbar.ScaleRatingBar star
    , android.widget.TextView tvOnline
    , android.widget.TextView tvSize
  ) {
    super(bindingComponent, root, localFieldCount);
    this.center = center;
    this.desc = desc;
    this.img = img;
    this.imgLay = imgLay;
    this.major = major;
    this.majorTwo = majorTwo;
    this.name = name;
    this.onlineView = onlineView;
    this.scoreTxt = scoreTxt;
    this.specialty = specialty;
    this.star = star;
    this.tvOnline = tvOnline;
    this.tvSize = tvSize;
  }
}
