/*
 * Gives typed, final references to the views of a withdrawal confirmation layout: the amount, bank
 * number, email and time text, a done button, and a back button with title and line text. Code
 * using it sets text and click listeners on these fields instead of finding views by id.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public abstract class WithdrawSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankNumber;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navLine;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView withdrawMoney;

  /**
   * The super call must run first, as Java requires; after it, each view argument is stored in its
   * field unchanged.
   */
  protected WithdrawSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView bankNumber, Button doneBtn, TextView email,
      ImageButton navBack, TextView navLine, TextView navTitle, TextView time,
      TextView withdrawMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNumber = bankNumber;
    this.doneBtn = doneBtn;
    this.email = email;
    this.navBack = navBack;
    this.navLine = navLine;
    this.navTitle = navTitle;
    this.time = time;
    this.withdrawMoney = withdrawMoney;
  }
}
