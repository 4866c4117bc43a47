/*
 * Keeps direct references to the views of the patient registration layout, so callers reach them
 * without lookups, plus a view model slot that the implementation class fills. The implementation
 * finds each view by id, casts it and passes it to the protected constructor. That constructor
 * only stores the views, and each view field is final and set once there.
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

import com.brasaren.micmd.ui.user.PatientRegViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Patient registration form: avatar, name, sex, birthday, country and state, password and
 * the terms note.
 */
public abstract class PatientSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button accountReg;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final CircleImageView headerImg;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView state;

  /**
   * Written only through setViewModel in the implementation, and executeBindings never reads it,
   * so changing it redraws nothing.
   */
  @Bindable
  protected PatientRegViewModel mViewModel;

  /**
   * The local field count goes straight to the base class; the implementation passes 0 because the
   * layout observes no fields.
   */
  protected PatientSignUpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button accountReg, TextView birthday, TextView country,
      TextView disclaimer, EditText firstName, CircleImageView headerImg, EditText lastName,
      ImageButton navBack, EditText password, TextView sex, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountReg = accountReg;
    this.birthday = birthday;
    this.country = country;
    this.disclaimer = disclaimer;
    this.firstName = firstName;
    this.headerImg = headerImg;
    this.lastName = lastName;
    this.navBack = navBack;
    this.password = password;
    this.sex = sex;
    this.state = state;
  }
}
