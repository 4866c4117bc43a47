/*
 * Holds a DoctorLoginViewModel variable and ten public final view fields for a doctor login
 * layout. The constructor hands the binding component, root view and localFieldCount to
 * ViewDataBinding, then stores each view argument in the field of the same name. The view fields
 * are set once there and read directly by callers.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

public abstract class DoctorLoginViewBinding extends ViewDataBinding {
  @Bindable
  protected com.brasaren.micmd.ui.login.signin.DoctorLoginViewModel mViewModel;
  @NonNull
  public final android.widget.TextView changeMode;
  @NonNull
  public final android.widget.ImageView eyes;
  @NonNull
  public final android.widget.TextView forgetPwd;
  @NonNull
  public final android.widget.TextView getCode;
  @NonNull
  public final android.widget.Button login;
  @NonNull
  public final android.widget.ImageButton navBack;
  @NonNull
  public final android.view.View navLine;
  @NonNull
  public final android.widget.TextView navReg;
  @NonNull
  public final android.widget.ImageView p;
  @NonNull
  public final android.widget.TextView p2;

  protected DoctorLoginViewBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
    , android.widget.TextView changeMode
    , android.widget.ImageView eyes
    , android.widget.TextView forgetPwd
    , android.widget.TextView getCode
    , android.widget.Button login
    , android.widget.ImageButton navBack
    , android.view.View navLine
    , android.widget.TextView navReg
    , android.widget.ImageView p
    , android.widget.TextView p2
  ) {
    super(bindingComponent, root, localFieldCount);
    this.changeMode = changeMode;
    this.eyes = eyes;
    this.forgetPwd = forgetPwd;
    this.getCode = getCode;
    this.login = login;
    this.navBack = navBack;
    this.navLine = navLine;
    this.navReg = navReg;
    this.p = p;
    this.p2 = p2;
  }

}
