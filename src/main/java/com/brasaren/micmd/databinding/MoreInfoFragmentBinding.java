/*
 * Keeps the employeeYear input and the jump, money and navSave text views as public final fields
 * set once from the constructor, along with a bindable view-model field that subclasses fill in,
 * so the fragment can read input and attach click handlers directly.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brasaren.micmd.ui.user.userinfo.MoreInfoViewModel;

/**
 * Second sign-up step of a doctor: consultation fee and years of practice.
 */
public abstract class MoreInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText employeeYear;

  @NonNull
  public final TextView jump;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView navSave;

  @Bindable
  protected MoreInfoViewModel mViewModel;

  protected MoreInfoFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText employeeYear, TextView jump, TextView money,
      TextView navSave) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeYear = employeeYear;
    this.jump = jump;
    this.money = money;
    this.navSave = navSave;
  }
}
