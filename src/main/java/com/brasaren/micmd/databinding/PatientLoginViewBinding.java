/*
 * Holds the sign-in layout's view references and the bound PatientLoginViewModel; a subclass
 * passes every view in once through the constructor and does the binding work. Because the view
 * fields are final and set before any binding pass, callers can read them directly without looking
 * views up.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasaren.micmd.ui.login.signin.PatientLoginViewModel;

public abstract class PatientLoginViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeMode;

  @NonNull
  public final ImageView eyes;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final Button login;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navReg;

  @NonNull
  public final ImageView p;

  @NonNull
  public final TextView p2;

  @NonNull
  public final TextView thLbl;

  @NonNull
  public final ImageView thirdLogin;

  /**
   * Stays null until a subclass assigns it; the subclass reads it on every binding pass and text
   * edit.
   */
  @Bindable
  protected PatientLoginViewModel mViewModel;

  protected PatientLoginViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView changeMode, ImageView eyes, TextView forgetPwd,
      TextView getCode, Button login, ImageButton navBack, TextView navReg, ImageView p,
      TextView p2, TextView thLbl, ImageView thirdLogin) {
    // _localFieldCount sizes the base class's table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeMode = changeMode;
    this.eyes = eyes;
    this.forgetPwd = forgetPwd;
    this.getCode = getCode;
    this.login = login;
    this.navBack = navBack;
    this.navReg = navReg;
    this.p = p;
    this.p2 = p2;
    this.thLbl = thLbl;
    this.thirdLogin = thirdLogin;
  }
}
