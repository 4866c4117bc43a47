/*
 * Holds the description step's views, an EditText desc and the TextViews jump and navSave, plus a
 * bindable view-model slot, all set by a subclass.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brasaren.micmd.ui.user.userinfo.UserDescInfoViewModel;

/**
 * Last sign-up step of a doctor: a short description of themselves.
 */
public abstract class UserDescFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText desc;

  @NonNull
  public final TextView jump;

  @NonNull
  public final TextView navSave;

  /**
   * Written by a subclass's setViewModel. Nothing in this class reads it.
   */
  @Bindable
  protected UserDescInfoViewModel mViewModel;

  /**
   * Arguments bind by position: desc, then jump, then navSave. Swapping the two TextViews would
   * compile but bind each field to the other's view.
   */
  protected UserDescFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText desc, TextView jump, TextView navSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.jump = jump;
    this.navSave = navSave;
  }
}
