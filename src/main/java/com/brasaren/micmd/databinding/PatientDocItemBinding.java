package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One file of a patient folder: a PDF mark or an image thumbnail, and its title.
 */
public abstract class PatientDocItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView pdf;

  @NonNull
  public final TextView title;

  protected PatientDocItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView img, ImageView pdf, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.pdf = pdf;
    this.title = title;
  }
}
