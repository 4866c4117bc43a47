/*
 * Holds the doctor sign-up form's eleven views as public final fields and the view model as a
 * protected property. A subclass finds the views in the inflated layout and passes them in through
 * the constructor, which stores them and does nothing else.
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

import com.brasaren.micmd.ui.user.DoctorRegViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Doctor sign-up binding: avatar, name, sex, specialty, languages, licence number, password and terms.
 */
public abstract class DoctorSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button accountReg;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final CircleImageView headerImg;

  @NonNull
  public final TextView language;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView major;

  @NonNull
  public final EditText majorId;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText sex;

  @Bindable
  protected DoctorRegViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables a subclass will register with the base binding;
   * DoctorSignUpBindingImpl passes 0.
   */
  protected DoctorSignUpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button accountReg, TextView disclaimer, EditText firstName,
      CircleImageView headerImg, TextView language, EditText lastName, TextView major,
      EditText majorId, ImageButton navBack, EditText password, EditText sex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountReg = accountReg;
    this.disclaimer = disclaimer;
    this.firstName = firstName;
    this.headerImg = headerImg;
    this.language = language;
    this.lastName = lastName;
    this.major = major;
    this.majorId = majorId;
    this.navBack = navBack;
    this.password = password;
    this.sex = sex;
  }
}
