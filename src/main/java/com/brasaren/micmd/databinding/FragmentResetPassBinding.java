/*
 * Exposes the reset-password screen's views as public final fields, so a fragment can reach them
 * directly, and reserves a slot for the view model. The constructor only stores the views it
 * receives; FragmentResetPassBindingImpl finds them in the layout and passes them in name order.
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

import com.brasaren.micmd.ui.user.ResetPassViewModel;

/**
 * Reset-password binding: the new password typed twice and the done button.
 */
public abstract class FragmentResetPassBinding extends ViewDataBinding {
  @NonNull
  public final Button doneBtn;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etRetypePass;

  @NonNull
  public final ImageButton navBack;

  /**
   * Written by the subclass setter; null until a view model is set.
   */
  @Bindable
  protected ResetPassViewModel mViewModel;

  protected FragmentResetPassBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button doneBtn, EditText etNewPass, EditText etRetypePass,
      ImageButton navBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.etNewPass = etNewPass;
    this.etRetypePass = etRetypePass;
    this.navBack = navBack;
  }
}
