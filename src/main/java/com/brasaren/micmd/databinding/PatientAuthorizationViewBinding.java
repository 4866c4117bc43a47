package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasaren.micmd.ui.userinfo.patient.PatientAuthorizationViewModel;

/**
 * Base binding for the patient authorization layout. It holds the views that have ids plus the
 * view-model variable; a subclass fills in the binding logic.
 */
public abstract class PatientAuthorizationViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameLbl;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView numLbl;

  @NonNull
  public final Button save;

  protected PatientAuthorizationViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView nameLbl, ImageButton navBack, TextView numLbl, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLbl = nameLbl;
    this.navBack = navBack;
    this.numLbl = numLbl;
    this.save = save;
  }

  @Bindable
  protected PatientAuthorizationViewModel mViewModel;
}
