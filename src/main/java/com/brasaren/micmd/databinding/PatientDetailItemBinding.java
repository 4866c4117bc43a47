/*
 * Keeps the two views of one shared-document row, supplied once by PatientDetailItemBindingImpl
 * through the constructor and fixed afterwards.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One shared document of a patient: a thumbnail and its name.
 */
public abstract class PatientDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView files;

  @NonNull
  public final TextView name;

  /**
   * Both arguments arrive already cast from the subclass's slot array: files from slot 1 and name
   * from slot 2.
   */
  protected PatientDetailItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView files, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.files = files;
    this.name = name;
  }
}
