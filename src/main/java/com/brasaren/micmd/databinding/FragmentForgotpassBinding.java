/*
 * Exposes the phone-step screen's inputs, relation row, title and next button as final fields,
 * plus a ForgotPassViewModel slot. The subclass finds the seven views, passes them to the
 * constructor and fills the slot through its setter.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaren.micmd.ui.user.ForgotPassViewModel;

/**
 * Phone step binding for sign-up and password reset: phone, relation and invite code.
 */
public abstract class FragmentForgotpassBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  /**
   * This field is a TextView, unlike the EditText types of etCode and etEmail.
   */
  @NonNull
  public final TextView etRelation;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final LinearLayout relationLy;

  /**
   * Stays null until setViewModel stores a model; nothing in the binding reads it.
   */
  @Bindable
  protected ForgotPassViewModel mViewModel;

  /**
   * Assigns views in parameter order, which the subclass builds from its slot table.
   */
  protected FragmentForgotpassBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etEmail, TextView etRelation,
      ImageButton navBack, TextView navTitle, Button nextBtn, LinearLayout relationLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etRelation = etRelation;
    this.navBack = navBack;
    this.navTitle = navTitle;
    this.nextBtn = nextBtn;
    this.relationLy = relationLy;
  }
}
