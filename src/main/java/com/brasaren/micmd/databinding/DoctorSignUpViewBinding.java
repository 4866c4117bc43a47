/*
 * Declares the binding type for the doctor sign-up screen. It holds six views from the layout and
 * a bindable DoctorSignUpViewModel, and leaves view lookup and updates to a subclass.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasaren.micmd.ui.login.signup.DoctorSignUpViewModel;

public abstract class DoctorSignUpViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView listen;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final View navLine;

  @NonNull
  public final TextView p2;

  @NonNull
  public final Button signUp;

  @Bindable
  protected DoctorSignUpViewModel mViewModel;

  /**
   * A subclass passes in the views it located in the layout. _localFieldCount sets how many
   * observable slots the superclass tracks.
   */
  protected DoctorSignUpViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView getCode, TextView listen, ImageButton navBack, View navLine,
      TextView p2, Button signUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCode = getCode;
    this.listen = listen;
    this.navBack = navBack;
    this.navLine = navLine;
    this.p2 = p2;
    this.signUp = signUp;
  }
}
