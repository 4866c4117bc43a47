/*
 * Keeps the four views of one patient row, passed in once by PatientItemBindingImpl and fixed
 * afterwards.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One patient row: avatar, name, a short description and the message button.
 */
public abstract class PatientItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  /**
   * desc, message and name are all TextViews, taken from slots 3, 4 and 2, so their order here
   * must match the subclass's call.
   */
  protected PatientItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView desc, CircleImageView img, TextView message, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.img = img;
    this.message = message;
    this.name = name;
  }
}
