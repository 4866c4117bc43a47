/*
 * Declares typed handles to the sign-in form's views and a bindable slot for its view model. A
 * concrete subclass fills every view field once, through the protected constructor. The view
 * fields are final, so they keep those views for the life of the binding.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasaren.micmd.ui.user.SignInViewModel;

/**
 * Sign-in form for either role; the fragment recolours it for the chosen role.
 */
public abstract class SignInBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEmail;

  @NonNull
  public final TextView accountForget;

  @NonNull
  public final ImageView accountImg;

  @NonNull
  public final TextView accountNew;

  @NonNull
  public final EditText accountPassword;

  @NonNull
  public final TextView accountReg;

  @NonNull
  public final TextView accountTitle;

  /**
   * line1 and line2 are typed as plain View, so only View methods can be used on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final View navLine;

  @NonNull
  public final TextView navTitle;

  /**
   * Written by the subclass's setViewModel. Bindable marks it as a property that the data binding
   * library can track by id.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields and are taken by position. Swapping two
   * arguments of the same type, such as two TextViews, would still compile but would bind the
   * wrong views.
   */
  protected SignInBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText accountEmail, TextView accountForget, ImageView accountImg,
      TextView accountNew, EditText accountPassword, TextView accountReg, TextView accountTitle,
      View line1, View line2, TextView login, ImageButton navBack, View navLine,
      TextView navTitle) {
    // The local field count tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEmail = accountEmail;
    this.accountForget = accountForget;
    this.accountImg = accountImg;
    this.accountNew = accountNew;
    this.accountPassword = accountPassword;
    this.accountReg = accountReg;
    this.accountTitle = accountTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.login = login;
    this.navBack = navBack;
    this.navLine = navLine;
    this.navTitle = navTitle;
  }
}
