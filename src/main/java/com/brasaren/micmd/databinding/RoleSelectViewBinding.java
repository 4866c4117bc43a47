package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

/**
 * First screen of the sign-in flow: choose to go on as a doctor or as a patient.
 */
public abstract class RoleSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout doctorSelect;

  @NonNull
  public final LinearLayout patientSelect;

  protected RoleSelectViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout doctorSelect, LinearLayout patientSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorSelect = doctorSelect;
    this.patientSelect = patientSelect;
  }
}
