/*
 * Holds final references to six views of the sign-up layout and the bound PatientSignUpViewModel.
 * The views are passed in once through the constructor, and mViewModel is left for subclasses to
 * set and read.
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
import android.widget.TextView;

import com.brasaren.micmd.ui.login.signup.PatientSignUpViewModel;

public abstract class PatientSignUpViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView listen;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView p2;

  @NonNull
  public final EditText releation;

  @NonNull
  public final Button signUp;

  /**
   * Stays null until assigned.
   */
  @Bindable
  protected PatientSignUpViewModel mViewModel;

  protected PatientSignUpViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView getCode, TextView listen, ImageButton navBack, TextView p2,
      EditText releation, Button signUp) {
    // _localFieldCount sizes the base class's table of observable registrations before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.getCode = getCode;
    this.listen = listen;
    this.navBack = navBack;
    this.p2 = p2;
    this.releation = releation;
    this.signUp = signUp;
  }
}
