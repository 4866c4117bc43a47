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
 * Views of the patient verification form that have ids, with the bound view model. The
 * subclass binds the warning, name and number views.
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

  @Bindable
  protected PatientAuthorizationViewModel mViewModel;

  protected PatientAuthorizationViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView nameLbl, ImageButton navBack, TextView numLbl, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLbl = nameLbl;
    this.navBack = navBack;
    this.numLbl = numLbl;
    this.save = save;
  }
}
