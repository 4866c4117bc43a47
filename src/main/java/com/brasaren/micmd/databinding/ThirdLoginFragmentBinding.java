/*
 * Exposes the third-party login screen's views as final fields: the email, password and code
 * fields, two divider lines, the close and icon images, the login button and the mode and code
 * labels. It also holds a ThirdLoginViewModel reference marked @Bindable so data binding treats it
 * as a bindable property. Subclasses supply every view and the observable count through the
 * constructor.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasaren.micmd.ui.login.thirdlogin.ThirdLoginViewModel;

public abstract class ThirdLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountCode;

  @NonNull
  public final EditText accountEmail;

  @NonNull
  public final EditText accountPassword;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView vCode;

  /**
   * Not assigned in this class; it stays null until code with access to it sets a model.
   */
  @Bindable
  protected ThirdLoginViewModel mViewModel;

  protected ThirdLoginFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText accountCode, EditText accountEmail, EditText accountPassword,
      ImageView close, ImageView icon, View line1, View line2, Button login, TextView mode,
      TextView vCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCode = accountCode;
    this.accountEmail = accountEmail;
    this.accountPassword = accountPassword;
    this.close = close;
    this.icon = icon;
    this.line1 = line1;
    this.line2 = line2;
    this.login = login;
    this.mode = mode;
    this.vCode = vCode;
  }
}
