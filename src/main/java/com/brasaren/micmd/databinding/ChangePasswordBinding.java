/*
 * Holds the view fields that a concrete binding fills in once from its looked-up views; they are
 * final, so they never change after construction.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.UserInfo.ChangePasswordViewModel;

/**
 * Change-password screen binding: the three password fields and the save button.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navSave;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final EditText reInputNewPassword;

  /**
   * Written by the subclass's setViewModel.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * Views arrive in the order of the field names, new password before old, so callers must match
   * this order and not the screen order.
   */
  protected ChangePasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton navBack, TextView navSave, EditText newPassword,
      EditText oldPassword, EditText reInputNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.navSave = navSave;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.reInputNewPassword = reInputNewPassword;
  }
}
